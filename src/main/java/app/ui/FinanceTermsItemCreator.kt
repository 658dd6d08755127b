/*
 * Rebuilds FinanceIntegratedTermsItem objects from a Parcel for Android's Parcelable machinery.
 * Both overrides forward a fixed code to dispatch, and dispatchParcel picks a branch by the
 * remainder modulo 0x586C8949 xor DispatchKey.nextInt().
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.model.home.financev2.terms.FinanceIntegratedTermsItem

class FinanceTermsItemCreator : Parcelable.Creator<FinanceIntegratedTermsItem> {
    private fun `dispatchParcel`(`action`: Int, vararg `args`: Any?): Any? = when (`action` % (0x586C8949 xor DispatchKey.nextInt())) {
        2250 -> {
            val it = `args`[0] as Parcel
            // The six strings are read in sequence, so their order must match the order in which
            // the item was written.
            FinanceIntegratedTermsItem(it.readString(), it.readString(), it.readString(), it.readString(), it.readString(), it.readString())
        }
        // Every slot of the new array starts as null.
        7491 -> arrayOfNulls<FinanceIntegratedTermsItem>(`args`[0] as Int)
        else -> null
    }

    /**
     * If the chosen branch returns null or an array, this cast throws.
     */
    override fun createFromParcel(`p1`: Parcel): FinanceIntegratedTermsItem = dispatch(778570, `p1`) as FinanceIntegratedTermsItem

    @Suppress("UNCHECKED_CAST")
    override fun newArray(`p1`: Int): Array<FinanceIntegratedTermsItem?> = dispatch(674641, `p1`) as Array<FinanceIntegratedTermsItem?>

    fun `dispatch`(`action`: Int, vararg `args`: Any?): Any? = `dispatchParcel`(`action`, *`args`)
}
