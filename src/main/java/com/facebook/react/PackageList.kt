/*
 * Supplies a mutable, one-entry list of React packages holding only the core MainReactPackage.
 */
package com.facebook.react

import com.facebook.react.shell.MainReactPackage

/** The app's native packages, as React Native's autolinking would list them. */
class PackageList(reactNativeHost: ReactNativeHost) {
  val packages = arrayListOf<ReactPackage>(MainReactPackage())
}
