# Run by Maven: unpacks the AARs' classes, links the app's resource apk and R classes for Robolectric.
set -e
cd target
mkdir -p classes/com/android/tools flat
for a in $(grep -o '/.*\.aar$' deps); do
  d=$(basename $a .aar)
  unzip -qqo $a classes.jar AndroidManifest.xml 'res/*' -d $d || [ $? = 11 ] # 11: no res
  unzip -qqo $d/classes.jar -d classes
  [ -d $d/res ] || continue
  # framework-res (API 29) lacks android:attr/lStar
  find $d/res -name values.xml -exec sed -i 's/"android:lStar"/"android_lStar" format="float"/' {} +
  aapt2 compile --dir $d/res -o flat/$d.zip
  packages=$packages:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)
done
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest ../src/main/AndroidManifest.xml \
  -A ../src/main/assets flat/*.zip --java gen --extra-packages ${packages#:} -o app.apk
javac -d classes $(find gen -name R.java)
printf '%s\n' android_merged_manifest=src/main/AndroidManifest.xml android_resource_apk=target/app.apk \
  android_merged_assets=src/main/assets > classes/com/android/tools/test_config.properties
