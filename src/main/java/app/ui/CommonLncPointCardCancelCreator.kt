/*
 * Rebuilds CommonLncPointCardCancel objects from a Parcel for Android's Parcelable machinery. Both
 * creator methods forward to dispatch with a fixed code. The branch chosen by the remainder
 * against a SeedGenerator-derived mask either reads one object from the parcel or allocates an
 * array.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.menu.point.card.configuration.cancel.CommonLncPointCardCancel
import com.milevo.payapp.menu.point.card.configuration.cancel.CommonPointCardCancelBottomSheet

class CommonLncPointCardCancelCreator : Parcelable.Creator<CommonLncPointCardCancel> {
    /**
     * A null from dispatch makes the non-null cast throw.
     */
    override fun createFromParcel(source: Parcel): CommonLncPointCardCancel =
        dispatch(
            354020,
            source,
        ) as CommonLncPointCardCancel

    override fun newArray(size: Int): Array<CommonLncPointCardCancel?> =
        dispatch(
            553341,
            size,
        ) as Array<CommonLncPointCardCancel?>

    fun dispatch(
        _opq: Int,
        vararg _args: Any?,
    ): Any? {
        when (_opq % (0x586C8949 xor SeedGenerator.getCachedInt())) {
            2250 -> {
                val source = _args[0] as Parcel
                // Reads the string list first, then the nested bottom-sheet object via its own
                // CREATOR; this order must match the order in which the object was written to the
                // parcel.
                return CommonLncPointCardCancel(
                    source.createStringArrayList(),
                    CommonPointCardCancelBottomSheet.CREATOR.createFromParcel(source),
                )
            }

            7491 -> {
                val size = _args[0] as Int
                // Returns an array of size nulls, as newArray requires; a negative size throws.
                return arrayOfNulls<CommonLncPointCardCancel>(size)
            }

            else -> return null
        }
    }
}
