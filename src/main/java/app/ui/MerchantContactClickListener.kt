/*
 * Handles a tap on a merchant contact row by acting on the row's text according to its type.
 * Browser entries open the text as a URL, phone entries pass the raw text to openTextScreen, and
 * copy entries copy it with a completion message.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import android.view.View
import com.milevo.payapp.menu.store.v2.onlineoffline.offline.merchant.MerchantContactItemView

class MerchantContactClickListener(
    private val type: MerchantContactItemView.TextType,
    private val context: Context,
    private val text: String,
    private val contactView: MerchantContactItemView
) : View.OnClickListener {
        override fun onClick(v: View) {
            when (type) {
                MerchantContactItemView.TextType.BROWSER -> {
                    ActivityTransitions.openUrl2(context, text)
                }
                MerchantContactItemView.TextType.TEL -> {
                    ActivityTransitions.openTextScreen(context, text)
                }
                MerchantContactItemView.TextType.COPY_TEXT -> {
                    // The message resource is shown after the text is copied through the contact
                    // view.
                    contactView.copyText(text, R.string.store_offline_merchant_copy_address_complete)
                }
                else -> {}
            }
        }
    }
