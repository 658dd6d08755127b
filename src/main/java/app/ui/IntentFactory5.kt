/*
 * Builds the intent that opens InquiryTermsActivity, carrying the inquiry code as its single
 * extra.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.milevo.payapp.menu.support.inquiry.terms.InquiryTermsActivity

object IntentFactory5 {
    @JvmStatic
    fun createInquiryTermsIntent(context: Context, inquiryCode: String): Intent {
        val intent = Intent(context, InquiryTermsActivity::class.java)
        // The extra's name is decoded from two keys derived from process key values, and the
        // receiving activity must read that same name.
        val firstKey = (ProcessKey.value() xor 0xffffa8c8.toInt()).toShort()
        val seed = ProcessKey.value()
        val secondKey = ((-1530).inv() and seed or (seed.inv() and 0x5f9.inv())).toShort()
        intent.putExtra(KeyCodec.decode("", firstKey, secondKey), inquiryCode)
        return intent
    }
}
