/*
 * Fills the PayPal point charge confirmation screen from a set of payment amounts. One format text
 * is decoded at runtime and joined to each amount through TextFormatter2.concatInt. The charge
 * point amount goes into a formatted title, and the before, charge, fee and after amounts fill
 * their own views.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.menu.point.charge.paypal.confirm.PointChargePaypalConfirmActivity

class PaypalConfirmTextBinder(
    @JvmField val activity: PointChargePaypalConfirmActivity
) : (PaymentAmounts2?) -> Unit {
    override fun invoke(
        param1: PaymentAmounts2?
    ) {
        // A null argument throws here, before any view text is changed.
        val amounts = param1!!

        // Decodes the format used for every amount.
        val amountFormatBase = (CharSeed.value() xor 0xffff9701.toInt()).toShort().toInt()
        val amountFormatSeed = CharSeed.value()
        val amountFormatOffset = (amountFormatSeed xor -184).toShort().toInt()
        val amountFormatCodes = IntArray("".length)
        val amountFormatReader = CodePointReader("")
        var amountFormatLength = 0
        while (amountFormatReader.hasNext()) {
            val codePoint = amountFormatReader.next()
            val codec = GlyphCodec.of(codePoint)
            amountFormatCodes[amountFormatLength] =
                codec.encode(codec.decode(codePoint) - (amountFormatBase + amountFormatLength) - amountFormatOffset)
            amountFormatLength++
        }
        // Decoded once and reused for all five amounts so they share one format.
        val amountFormat = String(amountFormatCodes, 0, amountFormatLength)

        // Only the title passes through StringUtils2.normalize, while the four amount views get
        // the joined text directly.
        activity.viewHolder.titleView.text = StringUtils2.normalize(
            activity.getString(
                R.string.point_charge_paypal_confirm_title_format,
                TextFormatter2.concatInt(amounts.chargePointAmount, amountFormat)
            )
        )
        activity.viewHolder.beforeRestView.text = TextFormatter2.concatInt(amounts.beforeRestAmount, amountFormat)
        activity.viewHolder.chargeView.text = TextFormatter2.concatInt(amounts.chargeAmount, amountFormat)
        activity.viewHolder.feeView.text = TextFormatter2.concatInt(amounts.feePoint, amountFormat)
        activity.viewHolder.afterRestView.text = TextFormatter2.concatInt(amounts.afterRestAmount, amountFormat)
    }

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return when (code % (0x586c8949 xor BaseSeed.value())) {
            6663 -> invoke(args[0] as PaymentAmounts2?)
            else -> null
        }
    }
}
