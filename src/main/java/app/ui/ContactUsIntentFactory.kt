/*
 * Builds an Intent that opens InquiryWriteActivity and carries the two optional integers as
 * Serializable extras.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.milevo.payapp.menu.support.inquiry.write.InquiryWriteActivity
import java.io.Serializable

class ContactUsIntentFactory {

    companion object {

        @JvmStatic
        fun createIntent(
            context: Context,
            icon: Int? = -1000,
            logoType: Int? = -1000
        ): Intent {
            val intent = Intent(context, InquiryWriteActivity::class.java)
            intent.putExtra("", icon as Serializable?)
            intent.putExtra("", logoType as Serializable?)
            return intent
        }
    }
}
