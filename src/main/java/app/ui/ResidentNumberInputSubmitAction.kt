/*
 * Decides what follows a resident number submission. invoke forwards to onSubmit, which marks the
 * activity as submitting and then takes the first path that matches. A non-blank scheme URL goes
 * to UrlHandler. Otherwise, a popup with a non-blank title is shown in a SUBMIT bottom sheet. In
 * every other case the activity finishes.
 */
package app.ui

import android.app.Activity
import android.content.Context
import com.milevo.payapp.menu.common.residentnumber.ResidentNumberInputActivity
import com.milevo.payapp.menu.common.residentnumber.view.ResidentNumberAgreedPopupView

class ResidentNumberInputSubmitAction(val activity: ResidentNumberInputActivity) : (PopupHolder?) -> kotlin.Unit {
    override fun invoke(response: PopupHolder?) {
        this.onSubmit(response)
    }

    fun onSubmit(confirmationResponse: PopupHolder?) {
        this.activity.isSubmitting = true
        val schemeUrl = this.activity.schemeUrl
        if (!schemeUrl.isNullOrBlank()) {
            // If UrlHandler returns false, the main menu opens and this activity is not finished.
            // If it returns true, the activity finishes. Either way, the popup is ignored.
            if (!UrlHandler.handleUrlOrFallback(
                    this.activity as Activity,
                    null,
                    this.activity.schemeUrl,
                    null,
                    true
                )
            ) {
                ActivityLauncher7.openMainMenu(activity as Context)
                return
            } else {
                this.activity.finish()
                return
            }
        }
        val popup = confirmationResponse?.popup
        if (popup != null) {
            val title = popup.title
            // A null response, a null popup, and a popup whose title is null or blank all fall
            // through to finish.
            if (!title.isNullOrBlank()) {
                val agreedPopupView = ResidentNumberAgreedPopupView(this.activity as Context)
                agreedPopupView.bindPopup(popup)
                BottomSheetDialogFactory.createBottomSheetWithView(
                    activity as Context,
                    DialogOptions(DialogType2.DIALOG_TYPE.SUBMIT),
                    ResidentNumberDialogListener(this.activity),
                    agreedPopupView,
                    false
                )
                return
            }
        }
        this.activity.finish()
    }
}
