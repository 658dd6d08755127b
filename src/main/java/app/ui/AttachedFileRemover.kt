/*
 * Holds one container and, as a (View) -> Unit, forwards each received view to that container's
 * removeView.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.support.inquiry.write.widget.InquiryAttachedFileItemContainer

/**
 * Removes the given attached-file view from [InquiryAttachedFileItemContainer].
 */
class AttachedFileRemover(
    private val container: InquiryAttachedFileItemContainer
) : (View) -> Unit {

    override fun invoke(view: View) {
        container.removeView(view)
    }
}
