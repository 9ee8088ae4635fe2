/*
 * Robolectric tests that check the app starts, logs how startup went, and shows a React root view
 * tied to the host's instance manager and the packaged JavaScript bundle. The application loads
 * lazily, so onCreate runs at each test's first getApplication call, after that test has set
 * SoLoader's mode.
 */
package com.alvavo

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.facebook.react.ReactRootView
import com.facebook.react.shell.MainReactPackage
import com.facebook.soloader.SoLoader
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppTest {

  /**
   * Reads a field declared on the receiver's own class by reflection, overriding its access
   * modifier; inherited fields are not found.
   */
  private fun Any.field(name: String) = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)

  /**
   * True when any captured log entry has exactly this message, whatever its tag or level.
   */
  private fun logged(message: String) = ShadowLog.getLogs().any { it.msg == message }

  @Test
  fun appStart() {
    SoLoader.setInTestMode()
    assertTrue(RuntimeEnvironment.getApplication() is MainApplication)
    assertTrue(logged("Aplicación inicializada correctamente"))
  }

  @Test
  fun appStartFailureIsLoggedAndRethrown() {
    SoLoader.deinitForTest()
    assertThrows(NullPointerException::class.java) { RuntimeEnvironment.getApplication() }
    assertTrue(logged("Error fatal en onCreate"))
  }

  @Test
  fun mainScreen() {
    SoLoader.setInTestMode()
    val app = RuntimeEnvironment.getApplication() as MainApplication
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    // setup drives the activity through create, start and resume, which the lifecycle check below
    // depends on.
    val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)
    val root = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ReactRootView
    assertEquals("AlvaVo", root.jsModuleName)
    val manager = app.reactNativeHost.reactInstanceManager
    assertSame(manager, root.reactInstanceManager)
    assertTrue(manager.packages.any { it is MainReactPackage })
    // Reads the loader's assetUrl field to confirm the bundle is read from the packaged assets.
    assertEquals("assets://index.android.bundle", manager.field("mBundleLoader")!!.field("val\$assetUrl"))
    assertTrue(app.assets.open("index.android.bundle").reader().readText().contains("registerComponent('AlvaVo'"))
  }
}
