/*
 * Rebuilds PassCodeRequest objects from a Parcel by reading fourteen values in one fixed order
 * that the writing side must match exactly. Callback lambdas and the payment method come back
 * through Java serialization and are cast to their expected types.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

import com.ixdatro.payco.auth.passcode.PassCodeAuthType
import com.ixdatro.payco.auth.passcode.entity.PassCodeRequest

class PassCodeRequestCreator : Parcelable.Creator<PassCodeRequest> {

    /**
     * The auth type is read back by its enum name. Each optional long is preceded by an int flag,
     * where zero means null and no long follows.
     */
    override fun createFromParcel(source: Parcel) = PassCodeRequest(
        source.readString(),
        PassCodeAuthType.valueOf(source.readString()),
        source.readInt() != 0,
        source.readSerializable() as ((PassCodeContent) -> Unit)?,
        source.readSerializable() as ((Any?) -> Unit)?,
        source.readSerializable() as ((String) -> Unit)?,
        source.readString(),
        source.readString(),
        source.readString(),
        source.readSerializable() as PaymentMethod?,
        if (source.readInt() == 0) null else source.readLong(),
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else source.readLong()
    )

    override fun newArray(size: Int) = arrayOfNulls<PassCodeRequest?>(size)
}
