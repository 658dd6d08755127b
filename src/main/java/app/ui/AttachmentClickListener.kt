/*
 * Opens the attachment's download URL in a web view when the clicked view is tapped, using the
 * list view's context.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.support.inquiry.detail.view.AttachmentListView

class AttachmentClickListener(
    val attachmentView: AttachmentListView,
    val attachmentInfo: Attachment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        ActivityLauncher7.openWebView(attachmentView.context, attachmentInfo.downloadUrl, true)
    }
}
