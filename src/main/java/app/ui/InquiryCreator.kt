package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.model.support.inquiry.Inquiry

class InquiryCreator : Parcelable.Creator<Inquiry> {

    private fun create(i: Int, vararg os: Any?): Any? {
        return when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            2250 -> Inquiry(os[0] as Parcel)
            7491 -> arrayOfNulls<Inquiry>(os[0] as Int)
            else -> null
        }
    }

    override fun createFromParcel(parcel: Parcel): Inquiry = create(620880, parcel) as Inquiry

    override fun newArray(size: Int): Array<Inquiry?> = create(662511, size) as Array<Inquiry?>

    /** Routes an operation code to [create]. */
    fun dispatch(i: Int, vararg os: Any?): Any? = create(i, *os)
}
