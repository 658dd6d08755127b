/*
 * Rebuilds InquiryQuestionCategory objects from a Parcel and allocates arrays of them for
 * Android's Parcelable machinery.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.model.support.inquiry.write.InquiryQuestionCategory

class InquiryQuestionCategoryCreator : Parcelable.Creator<InquiryQuestionCategory> {
    /**
     * Both overrides route through here. The branch is picked by the remainder of id against a
     * seed-derived divisor, and any unmatched remainder returns null.
     */
    fun dispatch(id: Int, vararg args: Any?): Any? {
        val cond = id % (0x586c8949 xor DispatchSeed.value())
        when (cond) {
            2250 -> {
                val parcel = args[0] as Parcel
                return InquiryQuestionCategory(parcel)

            }
            7491 -> {
                val size = args[0] as Int
                return arrayOfNulls<InquiryQuestionCategory>(size)

            }
        }
        return null
    }


    override fun newArray(size: Int): Array<InquiryQuestionCategory?> {
        return dispatch(56011, size) as Array<InquiryQuestionCategory?>
    }

    override fun createFromParcel(source: Parcel): InquiryQuestionCategory {
        return dispatch(754310, source) as InquiryQuestionCategory
    }
}
