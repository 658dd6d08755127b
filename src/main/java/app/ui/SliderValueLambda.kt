/*
 * Slider callback that keeps two Compose states: an ActionEvent flag written through
 * LimitColumnContent, and the value, chosen from the flag read back.
 */
package app.ui

import androidx.compose.runtime.MutableState

public class SliderValueLambda(
  val flagState: MutableState<ActionEvent<Boolean>>,
  val valueState: MutableState<Int>,
) : Function1<Int, Unit> {
  public override fun invoke(value: Int) {
    // 350000을 넘으면 플래그를 세우고 값을 350000으로 제한
    LimitColumnContent.writeFlag(flagState, ActionEvent(value > 350000))
    // For example, 400000 is stored as 350000, while 350000 itself is kept because the check is
    // strict.
    valueState.value = if (LimitColumnContent.readFlag(flagState).content) 350000 else value
  }
}
