/*
 * Fills the PayPal point-charge screen from a PaypalChargeableInfo when invoked with one. It loads
 * the thumbnail, sets the amount input's limits, texts and starting amount, and shows or hides the
 * guide list. It then hands the reservation order number to ChargeOrderSender. Several strings are
 * rebuilt at run time from seed values and code points, including the class and method names used
 * to format the maximum-amount label by reflection.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import android.widget.ImageView
import com.milevo.payapp.menu.point.charge.paypal.main.PointChargePaypalMainActivity
import com.milevo.payapp.menu.point.charge.paypal.main.model.PaypalChargeableInfo
import java.lang.reflect.InvocationTargetException

class PaypalChargeableBinder(activity: PointChargePaypalMainActivity) :
        Function1<PaypalChargeableInfo, Unit> {
    val activity: PointChargePaypalMainActivity = activity

    override fun invoke(info: PaypalChargeableInfo) {
        val instance = ImageLoader2.getInstance()
        val context = activity as Context
        val binding = activity.binding
        val dataItem = binding.thumbnail
        instance.loadImage(context, dataItem as ImageView, info.getImageUrl())
        val inputView = binding.inputView
        // The input's ceiling comes from getChargeableAmount(), while the label below is formatted
        // from chargeMaxAmt.
        inputView.maxAmount = info.getChargeableAmount()
        inputView.minAmount = info.chargeMinAmt
        val inputContext = inputView.context
        val formatRes = R.string.point_charge_paypal_chargeable_max_amt_format
        val formatArgs = arrayOfNulls<Any>(1)
        val amountText = AmountFormatter.formatObject(info.chargeMaxAmt)
        val suffixSeed = SeedSource.value()
        formatArgs[0] = amountText + StringDecoderM.decodeStringB(
            "",
            ((4100.inv() and suffixSeed) or (suffixSeed.inv() and 0x1004)).toShort()
        )
        val shiftSeed = ShiftSource.value()
        // This equals shiftSeed xor 0x6426, narrowed to a signed 16-bit value.
        val classKey = ((shiftSeed or 0x6426) and (shiftSeed.inv() or 25638.inv())).toShort().toInt()
        val classCodes = IntArray("".length)
        val classIterator = CodePointIterator("")
        var classIndex = 0
        while (classIterator.hasNext()) {
            val codePoint = classIterator.nextChar()
            val codec = CharCodec.of(codePoint)
            // Each code point is lowered by three times classKey plus its index.
            classCodes[classIndex] = codec.charOf(
                codec.codeOf(codePoint) - (classKey + classKey + classKey + classIndex)
            )
            classIndex = (classIndex and 1) + (classIndex or 1)
        }
        val name = String(classCodes, 0, classIndex)
        // Class.forName and getMethod throw if the built names don't resolve, and the method must
        // be public and take an int and an Object array.
        val cls = Class.forName(name)
        val clsArr = arrayOfNulls<Class<*>>(2)
        clsArr[0] = Integer.TYPE
        val declaredClasses = Array<Any>::class.java
        clsArr[1] = declaredClasses
        val objArr = arrayOf<Any?>(formatRes, formatArgs)
        val methodName = StringDecoderH.decode("", (SeedSource.value() xor 0x40aa).toShort())
        val declaredMethod = cls.getMethod(methodName, *clsArr)
        val invoke = try {
            declaredMethod.isAccessible = true
            declaredMethod.invoke(inputContext, *objArr)
        } catch (e: InvocationTargetException) {
            // The callee's own exception is rethrown in place of the reflective wrapper.
            throw e.cause ?: e
        }
        inputView.paymentMethodInfo = invoke as String
        inputView.minAmountText = info.chargeMinAmtText
        inputView.hintText = info.chargeMinAmtText
        inputView.setAmount(0L)
        val aList = info.chargeAmtGuideTexts
        // Old guide texts are replaced only when a list arrives. With null they stay in place, but
        // the view is set to GONE (8); otherwise it is VISIBLE (0).
        if (aList != null) {
            binding.guideView.clearGuideTexts()
            binding.guideView.addGuideTexts(aList)
        }
        binding.guideView.setVisibility(if (aList != null) 0 else 8)
        val r = ChargeOrderSender()
        val ctx = activity as Context
        val reserveOrderNo = info.reserveOrderNo
        val maskSeed = MaskSource.value()
        // With K = 0x6e41, (~K and m) or (~m and ~K) is the inverse of m xor K; for example, m = K
        // gives -1.
        val orderKey = (((-28226).inv() and maskSeed) or (maskSeed.inv() and 0x6e41.inv())).toShort().toInt()
        val factorSeed = MaskSource.value()
        val orderFactor = (((-28280).inv() and factorSeed) or (factorSeed.inv() and 0x6e77.inv())).toShort().toInt()
        val orderCodes = IntArray("".length)
        val orderIterator = CodePointIterator("")
        var orderIndex = 0
        while (orderIterator.hasNext()) {
            val codePoint = orderIterator.nextChar()
            val codec = CharCodec.of(codePoint)
            val code = codec.codeOf(codePoint)
            val product = orderIndex * orderFactor
            // Each code drops by orderKey xor (index * orderFactor), so the shift differs per
            // position.
            orderCodes[orderIndex] = codec.charOf(code - ((orderKey.inv() and product) or (product.inv() and orderKey)))
            orderIndex = (orderIndex and 1) + (orderIndex or 1)
        }
        val orderLabel = String(orderCodes, 0, orderIndex)
        r.send(ctx, reserveOrderNo, orderLabel)
    }
}
