/*
 * Slider callback that raises a flag for values above 100. It stores the new value, capped at 100
 * when the flag reads true.
 */
package app.ui

import androidx.compose.runtime.MutableState

class SliderValueChangeHandler(
	val expandedState: MutableState<ActionEvent3<Boolean>>,
	val valueState: MutableState<Int>
) : (Int) -> Unit {

    override fun invoke(newValue: Int) {
        expandedState.value = ActionEvent3(newValue > 100)
        // For example, 150 sets the flag and stores 100, while 80 clears it and stores 80.
        if (InputField.getPinState(expandedState).content as Boolean) {
            InputField.setCount(valueState, 100)
        } else {
            InputField.setCount(valueState, newValue)
        }
    }
}
