/*
 * Exposes FeatureFlags.enabled as isAutoFillEnabled, routing the read through a dispatch whose
 * divisor comes from DispatchKey.
 */
package app.ui

class FeatureFlagHolder {
  private fun dispatchFlag(i: Int, vararg params: Any?): Any? {
    return when (i % (0x586c8949 xor DispatchKey.value())) {
      1 -> FeatureFlags.enabled
      else -> null
    }
  }

  val isAutoFillEnabled: Boolean
    get() = dispatchFlag(800581) as Boolean

    fun dispatch(code: Int, vararg args: Any?): Any? {
      return dispatchFlag(code, *args)
    }
}
