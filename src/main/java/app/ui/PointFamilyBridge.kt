/*
 * An interceptor whose intercept call routes through dispatch to open PointFamilyBridgeActivity
 * and report the call as handled.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.milevo.payapp.menu.point.family.bridge.PointFamilyBridgeActivity

class PointFamilyBridge : ActivityInterceptor {

  /**
   * Starts the bridge activity with a bare Intent and returns true to mark the call as handled.
   */
  private fun openFamilyBridge(activity: Activity, s: String?, bundle: Bundle?): Boolean {
    val intent = Intent(activity, PointFamilyBridgeActivity::class.java)
    activity.startActivity(intent)
    return true
  }

  override fun intercept(
    activity: Activity, s: String?, bundle: Bundle?
  ): Boolean = dispatch(
    0x99b0b,
    activity,
    s,
    bundle
  ) as Boolean

  override fun dispatch(i: Int, vararg args: Any?): Any? {
    // A remainder that matches no branch gives null.
    return when (i % (MersenneRandom.nextInt() xor 0x586c8949)) {
      0x2a85 -> openFamilyBridge(args[0] as Activity, args[1] as String?, args[2] as Bundle?)
      else -> null
    }
  }
}
