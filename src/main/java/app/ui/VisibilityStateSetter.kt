package app.ui

import androidx.compose.runtime.MutableState

class VisibilityStateSetter(
  val visibleState: MutableState<Boolean>,
) : (Boolean) -> Unit {

  private fun setVisibleValue(p0: Boolean) {
    val booleanValue = p0
    visibleState.value = booleanValue
  }

  override fun invoke(p1: Boolean) {
    setVisibleValue(p1)
  }

  // The key is reduced modulo a runtime value before it selects an entry point.
  fun dispatch(p0: Int, vararg template: Any?): Any? = when (p0 % (0x586c8949 xor DispatchSeed.current())) {
    6663 -> {
      val booleanValue = template[0] as Boolean
      setVisibleValue(booleanValue)
      Unit
    }
    else -> null
  }
}
