/*
 * Recreates PaypalChargeableInfo from a Parcel for Android's Parcelable machinery. Both creator
 * methods route a tag through one dispatcher. One case reads every field in sequence and builds
 * the object; another allocates a typed array of the requested size.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.menu.point.charge.paypal.main.model.PaypalChargeableInfo

class PaypalChargeableInfoCreator : Parcelable.Creator<PaypalChargeableInfo> {
    override fun createFromParcel(parcel: Parcel): PaypalChargeableInfo {
        return buildFromParcel(14380, parcel) as PaypalChargeableInfo
    }

    override fun newArray(size: Int): Array<PaypalChargeableInfo?> {
        return buildFromParcel(650381, size) as Array<PaypalChargeableInfo?>
    }

    fun dispatch(tag: Int, vararg args: Any?): Any? = buildFromParcel(tag, *args)

    private fun buildFromParcel(tag: Int, vararg args: Any?): Any? {
        // The tag is reduced by a runtime key before a case is chosen.
        when (tag % (DispatchSeed.get() xor 0x586c8949)) {
            2250 -> {
                val parcel = args[0] as Parcel
                // Fields must be read in the exact order they were written. A null string here
                // makes !! throw, so the writer must always supply the logo URL, min-amount text
                // and order number.
                val logoImageUrl = parcel.readString()!!
                val chargeMaxAmt = parcel.readInt()
                val chargeMinAmt = parcel.readInt()
                val retentionLimitAmt = parcel.readInt()
                val restPaycoPoint = parcel.readInt()
                // createStringArrayList returns null if a null list was written, so
                // chargeAmtGuideTexts may be null.
                val chargeAmtGuideTexts = parcel.createStringArrayList()
                val chargeMinAmtText = parcel.readString()!!
                val reserveOrderNo = parcel.readString()!!
                // The nested mileage info is read last by its own creator, after all flat fields
                // have been consumed.
                val mileageInfo = PaypalChargeableInfo.MileageInfo.CREATOR.createFromParcel(parcel)

                return PaypalChargeableInfo(
                    logoImageUrl = logoImageUrl,
                    chargeMaxAmt = chargeMaxAmt,
                    chargeMinAmt = chargeMinAmt,
                    retentionLimitAmt = retentionLimitAmt,
                    restPaycoPoint = restPaycoPoint,
                    chargeAmtGuideTexts = chargeAmtGuideTexts,
                    chargeMinAmtText = chargeMinAmtText,
                    reserveOrderNo = reserveOrderNo,
                    mileageInfo = mileageInfo
                )
            }
            7491 -> {
                val size = args[0] as Int
                // newArray returns an array of the given size with every slot null; the framework
                // fills it later.
                return arrayOfNulls<PaypalChargeableInfo>(size)
            }
            else -> return null
        }
    }
}
