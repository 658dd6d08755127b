package app.ui

import android.widget.CompoundButton
import com.milevo.payapp.menu.support.inquiry.write.ContactUsWriteActivity

class ContactUsCheckListener(val activity: ContactUsWriteActivity) :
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
