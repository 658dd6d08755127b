/*
 * Ignores the dialog message and switches the result fragment to its offline error panel, with a
 * refresh button.
 */
package app.ui

import android.view.View

class OfflineErrorBinder(private val owner: ResultFragment) : (DialogMessage) -> Unit {

    override fun invoke(message: DialogMessage) {
        // Throws if the fragment's binding is null, so call it only while the fragment's view
        // exists.
        owner.binding!!.run {
            errorTitle.text = owner.getString(AppResources.string.offline_payment_member_common_error_title)
            errorMessage.text = owner.getString(AppResources.string.offline_payment_member_common_error_message)
            refreshButton.text = owner.getString(AppResources.string.refresh)
            refreshButton.setOnClickListener(RefreshClickListener(owner))
            errorLayout.visibility = View.VISIBLE
            contentLayout.visibility = View.GONE
            loadingView.visibility = View.INVISIBLE
        }
    }
}
