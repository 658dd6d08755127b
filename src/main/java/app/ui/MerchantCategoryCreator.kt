/*
 * Rebuilds a MealTicketMerchantCategory from a Parcel and creates arrays for it. An integer-keyed
 * dispatch also exposes both members.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.model.mealticket.map.MealTicketMerchantCategory

// MerchantCategoryCreator
// Parcel에서 식권 가맹점 카테고리 복원
class MerchantCategoryCreator : Parcelable.Creator<MealTicketMerchantCategory> {
    /**
     * Reads two strings and then an int, in that order, which must match the order they were
     * written; any nonzero int becomes true.
     */
    override fun createFromParcel(parcel: Parcel): MealTicketMerchantCategory =
        MealTicketMerchantCategory(parcel.readString(), parcel.readString(), parcel.readInt() != 0)

    override fun newArray(size: Int): Array<MealTicketMerchantCategory?> =
        arrayOfNulls(size)

    // 정수 식별자로 멤버 호출을 분기
    fun dispatch(id: Int, vararg args: Any?): Any? =
        when (id % (0x586c8949 xor DispatchSeed.value())) {
            // Remainder 2250 treats the first argument as a Parcel and 7491 treats it as an array
            // size. Any other remainder returns null.
            2250 -> createFromParcel(args[0] as Parcel)
            7491 -> newArray(args[0] as Int)
            else -> null
        }
}
