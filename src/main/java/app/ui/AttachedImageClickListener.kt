/*
 * Forwards any click to the attached image's clickHandler, passing that image view rather than the
 * clicked view v.
 */
package app.ui

import android.view.View

import com.milevo.payapp.menu.support.inquiry.write.widget.InquiryAttachedImageView

class AttachedImageClickListener(private val inquiryImage: InquiryAttachedImageView) : View.OnClickListener {
    override fun onClick(v: View?) {
        inquiryImage.clickHandler.invoke(inquiryImage)
    }
}
