package app.ui

import androidx.compose.runtime.MutableState

// Records whether the new value is over 100 and stores the value, capped at 100.
class SliderChangeHandler(
    @JvmField val overLimitState: MutableState<ActionEvent<Boolean>>,
    @JvmField val valueState: MutableState<Int>
) : Function1<Int, Unit> {

    override fun invoke(p1: Int) { dispatch(491863, p1) }

    fun dispatchCall(code: Int, vararg args: Any?): Any? = dispatch(code, *args)

    // Routes a call code to its implementation.
    private fun dispatch(code: Int, vararg args: Any?): Any? {
        when (code % (0x586c8949 xor MersenneRandom.nextInt())) {
            6663 -> { // invoke impl
                val value = (args[0] as Number).toInt()
                val exceeds = value > 100
                overLimitState.value = ActionEvent(exceeds)
                val flag = getPinState(overLimitState).content as Boolean
                if (flag) {
                    setCount(valueState, 100)
                } else {
                    setCount(valueState, value)
                }
                return Unit
            }
        }
        return null
    }
}
