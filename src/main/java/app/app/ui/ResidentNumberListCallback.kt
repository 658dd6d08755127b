/*
 * Shows any returned messages in the resident-number input layout through the confirm view model,
 * and finishes the input when the list is null or empty.
 */
package app.ui

import com.milevo.payapp.menu.common.residentnumber.ResidentNumberInputActivity

class ResidentNumberListCallback(activity: ResidentNumberInputActivity) : ResultListener4 {
    @JvmField
    val activity: ResidentNumberInputActivity = activity

    override fun showMessages(messages: List<*>?) {
        if (!messages.isNullOrEmpty()) {
            (this.activity.viewModel as ConfirmViewModel).bindMessages(this.activity.inputLayout, messages)
        } else {
            this.activity.finishResidentNumberInput()
        }
    }
}
