/*
 * Handles the confirm and cancel buttons of a dialog on the register screen. On confirm it walks
 * the checkbox views inside each category view and collects their non-blank texts. If none are
 * found, it sends a keypad request to the screen's view model. Otherwise it asks the view model to
 * fetch a status for the collected texts.
 */
package app.ui

import androidx.core.view.children
import androidx.lifecycle.viewModelScope

import com.milevo.payapp.menu.invoice.main.view.v2.nationalsecretary.register.NationalSecretaryRegisterActivity
import com.milevo.payapp.widget.common.checkbox.CategorizedCheckboxListView
import com.milevo.payapp.widget.common.checkbox.CategorizedCheckboxView
import com.milevo.payapp.widget.common.checkbox.CheckboxItemView

import kotlinx.coroutines.launch

class RegisterPresenter(
    private val activity: NationalSecretaryRegisterActivity,
) : DialogButtonListener {

    /**
     * formState must be set before this is clicked; otherwise the !! throws.
     */
    override fun onClickPositiveButton() {
        val categories = mutableListOf<String>()
        activity.formState!!.categoryList.binding.container.children.forEach { view ->
            if (view is CategorizedCheckboxView) {
                val titles = mutableListOf<String>()
                view.binding.container.children.forEach { child ->
                    if (child is CheckboxItemView) {
                        // Blank or null labels are dropped, so a category whose checkboxes have no
                        // text adds nothing.
                        child.text?.takeIf { it.isNotBlank() }?.let { titles.add(it) }
                    }
                }
                categories.addAll(titles)
            }
        }

        // This branch is taken when no category view holds a labelled checkbox, including when the
        // container has no category views.
        if (categories.isEmpty()) {
            // the intent extra key is kept encoded
            val keySeed = KeySource.current()
            // The name defaults to empty when tempName is null. The secure flag defaults to false
            // when the intent lacks the extra.
            activity.obtainViewModel().onResult(
                KeypadRequest(
                    name = activity.tempName.orEmpty(),
                    title = activity.formState!!.categoryList.checkedTexts.join(),
                    certData = activity.certData,
                    secure = activity.intent.getBooleanExtra(
                        StringCodec.decode(
                            "\n\t",
                            ((26028.inv() and keySeed) or (keySeed.inv() and 0x65ac)).toShort(),
                            (KeySource.current() xor 0x75d6).toShort(),
                        ),
                        false,
                    ),
                )
            )
        } else {
            // Passes every collected label, in view order, across all categories.
            activity.obtainViewModel().fetchStatus(
                categories,
            )
        }
    }

    /**
     * Cancelling leaves the screen and view model untouched.
     */
    override fun onClickNegativeButton() {
        // nothing to do
    }
}
