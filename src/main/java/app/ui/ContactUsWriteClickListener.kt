package app.ui

import android.view.View
import com.milevo.payapp.menu.support.inquiry.write.ContactUsWriteActivity

class ContactUsWriteClickListener(private val activity: ContactUsWriteActivity) : View.OnClickListener {

	override fun onClick(view: View) {
		ContactUsWriteActivity.openImagePicker(activity)

	}
}
