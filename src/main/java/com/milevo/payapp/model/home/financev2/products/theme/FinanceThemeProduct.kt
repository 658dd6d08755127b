/*
 * Holds a nullable list of theme categories, which defaults to an empty list, and flattens it into
 * a Parcel for FinanceThemeProductCreator.
 */
package com.milevo.payapp.model.home.financev2.products.theme

import android.os.Parcel
import android.os.Parcelable
import app.ui.FinanceThemeProductCreator

data class FinanceThemeProduct(
    val categories: List<ThemeCategory?>? = arrayListOf()
) : Parcelable {

    /**
     * Returns false both when the list is null and when it is empty.
     */
    fun hasCategories(): Boolean = !categories.isNullOrEmpty()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 marks a null list. A 1 is followed by the size and then by each category's
        // own parcel data.
        if (categories == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(categories.size)
            for (category in categories) {
                category?.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FinanceThemeProduct?> = FinanceThemeProductCreator()
    }
}
