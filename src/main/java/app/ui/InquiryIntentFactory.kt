/*
 * Builds intents that open InquiryDetailActivity with the given content type as an extra. The
 * second variant also adds a boolean extra set to true.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.milevo.payapp.menu.support.inquiry.detail.InquiryDetailActivity

object InquiryIntentFactory {

    @JvmStatic
    fun createDetailIntent(context: Context, contentType: String?): Intent {
        return Intent(context, InquiryDetailActivity::class.java).apply {
            // The extra key is computed at runtime. A null contentType is stored as a null extra.
            putExtra(mCQ.XR("", (sJ.lR() xor 0x1cc8).toShort()), contentType)
        }
    }

    @JvmStatic
    fun createDetailIntentWithFlag(context: Context, contentType: String?): Intent {
        return Intent(context, InquiryDetailActivity::class.java).apply {
            putExtra(uCQ.zR("", (Wd.lR() xor 0x29e2).toShort()), contentType)
            // The key comes from a separate computation with two keys, and its value is always
            // true.
            putExtra(IntMath.decode("", (VY.lR() xor -0xf9).toShort(), (VY.lR() xor -0x407).toShort()), true)
        }
    }
}
