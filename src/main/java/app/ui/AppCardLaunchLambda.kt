/*
 * Takes a CardReserveInfo and starts an activity from the terms screen. The intent's action is
 * rebuilt from shifted code points, its data is the info's decoded URL scheme, and it gets two
 * decoded categories. If building or starting the intent throws, an alert offers an install page
 * through OpenTermsLinkAction, or cancel.
 */
package app.ui

import android.content.Intent
import android.net.Uri
import com.milevo.payapp.menu.payment.method.registration.appcard.terms.PaymentMethodAppCardTermsActivity
import kotlin.jvm.internal.Lambda

class AppCardLaunchLambda(
    val activity: PaymentMethodAppCardTermsActivity
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Any argument of another type throws ClassCastException here.
        val data = p1 as CardReserveInfo
        // Decode the intent action, shifting each code point by the runtime key
        val actionShift = (RuntimeKey.value() xor -23554).toShort()
        val actionSource = ""
        val actionCodes = IntArray(actionSource.length)
        val reader = CodePointReader(actionSource)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.of(codePoint)
            // Each code point drops by twice the shift plus its position, so with a shift of 5 the
            // code point at index 2 drops by 12.
            actionCodes[index] = codec.fromValue(codec.toValue(codePoint) - (actionShift + actionShift + index))
            index++
        }
        // Only the first index entries are used, one for each code point the reader returned.
        val action = String(actionCodes, 0, index)
        try {
            val intent = Intent(action, Uri.parse(StringUtils2.decode(data.urlScheme)))
            intent.addCategory(StringDecoderR.decodeText("", (RuntimeKey.value() xor -15478).toShort()))
            intent.addCategory(ByteUtils2.decodeWithShift("", (RuntimeSalt.value() xor 0x3f7a).toShort()))
            activity.startActivity(intent)
        } catch (e: Exception) {
            AppAlertDialog.showWithCallbacks(
                activity,
                activity.getString(Res.string.payment_method_app_card_apk_not_found),
                positiveText = activity.getString(Res.string.payment_method_app_card_go_install_page),
                negativeText = activity.getString(Res.string.cancel),
                onPositive = OpenTermsLinkAction(activity)
            )
        }
        // The lambda always returns Unit, so callers get no result to check.
        return Unit
    }
}
