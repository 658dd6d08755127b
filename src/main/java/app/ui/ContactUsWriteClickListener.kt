/*
 * Any click on the attached view makes the inquiry activity open its image picker.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.support.inquiry.write.InquiryWriteActivity

class ContactUsWriteClickListener(private val activity: InquiryWriteActivity) : View.OnClickListener {

	override fun onClick(view: View) {
		activity.openImagePicker()

	}
}
