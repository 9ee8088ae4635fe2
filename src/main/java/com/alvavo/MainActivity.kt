package com.alvavo

import android.os.Bundle
import android.util.Log
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.facebook.react.defaults.DefaultReactActivityDelegate

class MainActivity : ReactActivity() {

    companion object {
        private const val TAG = "BeautyOSMainActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            Log.d(TAG, "MainActivity onCreate - Iniciando aplicación")
        } catch (e: Exception) {
            Log.e(TAG, "Error en onCreate", e)
            // Rethrowing keeps a failed creation fatal, so the activity never continues
            // half-initialised; the log only records the cause first.
            throw e
        }
    }

    /**
     * Returns the name of the main component registered from JavaScript. This is used to schedule
     * rendering of the component.
     */
    override fun getMainComponentName(): String {
        Log.d(TAG, "getMainComponentName: AlvaVo")
        // This must equal the name registered from JavaScript through AppRegistry, or no root
        // component is found to render.
        return "AlvaVo"
    }

    /**
     * Returns the instance of the `ReactActivityDelegate`. There the RootView is created and
     * you can specify the renderer you wish to use - the new renderer (Fabric) or the old renderer
     * (Paper).
     */
    override fun createReactActivityDelegate(): ReactActivityDelegate {
        Log.d(TAG, "createReactActivityDelegate")
        try {
            // The renderer follows the fabricEnabled flag, so Fabric versus Paper is chosen from
            // the entry point rather than here.
            return DefaultReactActivityDelegate(
                this,
                mainComponentName,
                DefaultNewArchitectureEntryPoint.fabricEnabled
            )
        } catch (e: Exception) {
            Log.e(TAG, "Error creando ReactActivityDelegate", e)
            throw e
        }
    }
}
