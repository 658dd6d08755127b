/*
 * Fills a lazy list for a PIN code screen, with items laid out in call order. The PIN input comes
 * first, then an error field only while the view model's error flag is set, then two fixed slots.
 * The class is used as the LazyListScope content lambda, so populate runs whenever the list
 * content is built.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue
import com.milevo.payapp.menu.coupon.bizcompany.auth.compose.AuthBizCompanyPinCodeValue

internal class PinCodeLazyListContent(
    private val viewModel: PinCodeState,
    private val pinCodeInput: MutableState<TextFieldValue>,
    private val pinCodeValue: MutableState<AuthBizCompanyPinCodeValue>,
    private val onComplete: () -> Unit,
    private val focusManager: FocusManager,
    private val errorMessage: MutableState<String>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        populate(scope)
    }

    private fun populate(scope: LazyListScope) {
        scope.item {
            PinCodeContent(pinCodeInput, viewModel, pinCodeValue, onComplete, focusManager)
        }

        // The flag is read each time the content is built. When it is false, the header and footer
        // sit one position higher.
        if (viewModel.errorVisible.value) {
            scope.item {
                InquiryTextFieldItem(errorMessage, viewModel, focusManager)
            }
        }

        // Despite their names, the header and footer slots always come after the PIN item and any
        // error item.
        scope.item(content = LazyItemSlots.headerSlot)
        scope.item(content = LazyItemSlots.footerSlot)
    }
}
