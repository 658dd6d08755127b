/*
 * Holds the filter categories and tags that Gson maps from the JSON keys named in the annotations.
 * The object is shown as the header filter row of a list, and each item can be parcelled with its
 * selection state.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FilterList(
    @SerializedName("categoryList")
    var categories: List<Item>,
    @SerializedName("tagList")
    var tags: List<Item>
) : BaseItem() {
    /**
     * The adapter uses this value to choose the header filter layout for this row.
     */
    override fun getViewType(): Int {
        return HeaderAdapterBinding.ViewType.HEADER_FILTER.getViewType()
    }

    data class Item(
        @SerializedName("name")
        val name: String,
        @SerializedName("code")
        val code: String,
        var selected: Boolean = false
    ) : Parcelable {
        /**
         * Fields are written in the order name, code, selected, with selected stored as 1 or 0.
         * ItemCreator must read them back in that same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(code)
            parcel.writeInt(if (selected) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Item> = ItemCreator()
        }
    }
}
