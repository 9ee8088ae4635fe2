/*
 * Sets up the app process for React Native. A DefaultReactNativeHost supplies autolinked packages
 * and the "index" JS entry module, with Hermes on and new architecture and developer support off.
 * reactHost is built from that host, and onCreate initializes SoLoader, logging each step.
 */
package com.alvavo

import android.app.Application
import android.util.Log
import com.facebook.react.PackageList
import com.facebook.react.ReactApplication
import com.facebook.react.ReactHost
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.defaults.DefaultReactHost.getDefaultReactHost
import com.facebook.react.defaults.DefaultReactNativeHost
import com.facebook.soloader.SoLoader

class MainApplication : Application(), ReactApplication {

  override val reactNativeHost: ReactNativeHost =
      object : DefaultReactNativeHost(this) {
        // PackageList gathers the autolinked packages; the apply block is where manually linked
        // packages would be appended.
        override fun getPackages(): List<ReactPackage> =
            PackageList(this).packages.apply {
              // Packages that cannot be autolinked yet can be added manually here
            }

        override fun getJSMainModuleName(): String = "index"

        override fun getUseDeveloperSupport(): Boolean = false

        override val isNewArchEnabled: Boolean = false
        override val isHermesEnabled: Boolean = true
      }

  /**
   * Because this is a getter, getDefaultReactHost is called on every access.
   */
  override val reactHost: ReactHost
    get() = getDefaultReactHost(applicationContext, reactNativeHost)

  override fun onCreate() {
    try {
      Log.d("BeautyOSMainApplication", "onCreate - Inicializando aplicación")
      super.onCreate()
      
      // Inicializar SoLoader (requerido para carga de bibliotecas nativas)
      SoLoader.init(this, false)
      Log.d("BeautyOSMainApplication", "SoLoader inicializado")

      Log.d("BeautyOSMainApplication", "Aplicación inicializada correctamente")
    } catch (e: Exception) {
      Log.e("BeautyOSMainApplication", "Error fatal en onCreate", e)
      // Rethrowing after logging keeps the startup failure fatal.
      throw e
    }
  }
}
