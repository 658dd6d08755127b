/*
 * Restores PaymentMethodSelectMethodInfo from a Parcel, where each of its three optional items
 * comes after an int presence flag.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.model.payment.method.registration.PaymentMethodSelectMethodInfo
import com.milevo.payapp.model.payment.method.registration.PaymentMethodSelectMethodItem

class PaymentMethodSelectInfoCreator : Parcelable.Creator<PaymentMethodSelectMethodInfo> {
    override fun createFromParcel(parcel: Parcel): PaymentMethodSelectMethodInfo {
        // Flags and items are read in the order methodInfo, selectedExtraMethod, selectedMethod,
        // and a flag of 0 gives null while any other value reads an item. For example, flags 1, 0,
        // 1 yield methodInfo and selectedMethod, with selectedExtraMethod null.
        return PaymentMethodSelectMethodInfo(
            methodInfo = if (parcel.readInt() == 0) null else PaymentMethodSelectMethodItem.CREATOR.createFromParcel(
                parcel
            ),
            selectedExtraMethod = if (parcel.readInt() == 0) null else PaymentMethodSelectMethodItem.CREATOR.createFromParcel(
                parcel
            ),
            selectedMethod = if (parcel.readInt() == 0) null else PaymentMethodSelectMethodItem.CREATOR.createFromParcel(
                parcel
            )
        )
    }

    override fun newArray(size: Int): Array<PaymentMethodSelectMethodInfo?> {
        return arrayOfNulls(size)
    }
}
