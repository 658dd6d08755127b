/*
 * Mirrors the checkbox state onto the bottom bar's positive button only when the attachment list
 * has children and is not invalid; otherwise the button is left unchanged.
 */
package app.ui

import android.widget.CompoundButton
import com.milevo.payapp.menu.support.inquiry.write.InquiryWriteActivity

class ContactUsCheckListener(val activity: InquiryWriteActivity) :
  CompoundButton.OnCheckedChangeListener {
  override fun onCheckedChanged(
    compoundButton: CompoundButton,
    b: Boolean,
  ) {
    if ((activity.binding!! as ContactUsWriteBinding).attachmentList.childCount != 0) {
      if (!(activity.binding!! as ContactUsWriteBinding).attachmentList.isInvalid()) {
        (activity.binding!! as ContactUsWriteBinding).bottomBar.setPositiveButtonEnable(b)
      }
    }
  }
}
