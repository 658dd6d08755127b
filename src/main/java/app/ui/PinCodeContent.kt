/*
 * Draws the PIN code entry as a lazy list item. On each recomposition it reads the text, the
 * selected chip and the view model's state. It then passes them to the shared PIN code field along
 * with handlers built from the view model and focus manager.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.milevo.payapp.menu.coupon.bizcompany.auth.compose.AuthBizCompanyPinCodeValue

class PinCodeContent(
    val textState: MutableState<TextFieldValue>,
    val viewModel: CouponInquiryViewModel3,
    val pinCodeState: MutableState<AuthBizCompanyPinCodeValue?>,
    val onComplete: () -> Unit,
    val focusManager: FocusManager
) {
    @Composable
    fun LazyItemScope.renderItem() {
        val modifier = Modifier.padding(horizontal = 24.dp).fillMaxWidth().wrapContentHeight()
        val textValue = textState.value
        // The field can be edited only while the view model's pinReset flag is false.
        val isPinNotSet = !viewModel.pinReset.value
        // This value is passed to the field as minInputCount.
        val maxPinInputCount = viewModel.dummyPinVal.value
        val pinValue = pinCodeState.value

        // Value changes go to PinCodeResetLambda and keyboard actions to PinCodeFocusClearAction.
        // Completion runs the onComplete callback that was passed in.
        ContentComposables.PinCodeField(
            modifier = modifier,
            value = textValue,
            onValueChange = PinCodeResetLambda(viewModel),
            onAction = PinCodeFocusClearAction(focusManager, viewModel),
            isEditable = isPinNotSet,
            selectedChipValue = pinValue,
            minInputCount = maxPinInputCount,
            onComplete = { onComplete() }
        )
    }
}
