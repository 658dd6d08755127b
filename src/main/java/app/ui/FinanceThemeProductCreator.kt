/*
 * Rebuilds a FinanceThemeProduct from a Parcel. A leading int of zero yields null categories;
 * otherwise a size int follows, and that many ThemeCategory entries are read in order through
 * ThemeCategory.CREATOR.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.model.home.financev2.products.theme.FinanceThemeProduct
import com.milevo.payapp.model.home.financev2.products.theme.ThemeCategory

internal class FinanceThemeProductCreator : Parcelable.Creator<FinanceThemeProduct?> {
    override fun createFromParcel(source: Parcel): FinanceThemeProduct {
        val categories = if (source.readInt() == 0) {
            null
        } else {
            // Fields must be read in exactly the order they were written, or every later value is
            // misread.
            val size = source.readInt()
            ArrayList<ThemeCategory?>(size).apply {
                repeat(times = size) {
                    add(ThemeCategory.CREATOR.createFromParcel(source))
                }
            }
        }

        return FinanceThemeProduct(categories)
    }

    override fun newArray(size: Int): Array<FinanceThemeProduct?> = arrayOfNulls(size)
}
