/*
 * Shows a notice dialog whose links go back to the fragment; throws unless the fragment is
 * attached and the model is non-null.
 */
package app.ui

import com.milevo.payapp.model.common.dialog.PaycoSimpleNoticeForDialog

class NoticeDialogShower(private val fragment: NoticeHostFragment) : (PaycoSimpleNoticeForDialog?) -> Unit {
    override fun invoke(model: PaycoSimpleNoticeForDialog?) {
        SimpleNoticeDialogHelper.show(fragment.requireContext(), model!!, LinkClickHandler(fragment))
    }
}
