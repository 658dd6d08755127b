/*
 * When the positive button is pressed, collects the codes of agreed terms from the bottom sheet
 * and passes them, in layout order, to the listener's showMessages; the negative button does
 * nothing.
 */
package app.ui

import androidx.core.view.children
import com.milevo.payapp.widget.common.terms.CheckboxTermsView
import com.milevo.payapp.widget.common.terms.DirectCheckedTermsBottomSheetView

class TermsBottomSheetCallback(
    val bottomSheetView: DirectCheckedTermsBottomSheetView
) : DialogButtonListener2 {

    override fun onClickPositiveButton() {
        // If listener is null, the list is not built and nothing is sent.
        bottomSheetView.listener?.showMessages(
            with(bottomSheetView) {
                buildList {
                    // isDirectChecked chooses the layout to scan: directLayout when true,
                    // termsLayout otherwise. Children that are not CheckboxTermsView are skipped.
                    if (isDirectChecked)
                        binding.directLayout.children.forEach {
                            if (it is CheckboxTermsView) {
                                // A code is added only if the box is checked and agreed and the
                                // code is non-null and not blank; a code of " " is skipped.
                                if (it.isChecked && it.isAgreed()) {
                                    it.getCode()?.run {
                                        if (isNotBlank()) add(this)
                                    }
                                }
                            }
                        }
                    else if (!isDirectChecked)
                        binding.termsLayout.children.forEach {
                            if (it is CheckboxTermsView) {
                                if (it.isChecked && it.isAgreed()) {
                                    it.getCode()?.run {
                                        if (isNotBlank()) add(this)
                                    }
                                }
                            }
                        }
                }
            }
        )
    }

    override fun onClickNegativeButton() {
    }
}
