/*
 * Handles clicks on the main point-info view by reporting a charge-account click and then sending
 * a click log chosen by the displayed text.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View
import com.milevo.payapp.menu.main.v5.services.point.widget.point.info.PaycoMainPointInfoView
import java.lang.reflect.InvocationTargetException

class PointInfoClickListener5(private val pointInfoView: PaycoMainPointInfoView) : View.OnClickListener {

    override fun onClick(view: View?) {
        handleClick(view)
    }

    private fun handleClick(view: View?) {
        pointInfoView.let {
            // With no card info nothing happens, neither the action nor any log.
            it.cardInfo?.let { cardInfo ->
                it.actionHandler?.onChargeAccountClick(cardInfo.chargeAccount?.url.orEmpty())
                val text = it.binding.textView.text.toString()
                // The compared message is looked up reflectively on the view's context by resource id
                val method = Class.forName("").getMethod("", Int::class.javaPrimitiveType)
                val message = try {
                    method.isAccessible = true
                    method.invoke(it.context, R.string.payco_main_point_info_view_not_linked_account_message_unformatted) as String?
                } catch (e: InvocationTargetException) {
                    // Rethrows whatever the reflected method itself threw, rather than the
                    // reflection wrapper.
                    throw e.cause!!
                }
                // Matching the not-linked-account message sends one encoded log value; any other
                // text sends an empty string.
                if (text == message) {
                    it.actionHandler?.sendClickLog(StringCipher.decode("", (CipherSeed.value() xor 0x4222).toShort()))
                } else {
                    it.actionHandler?.sendClickLog("")
                }
            }
        }
    }
}
