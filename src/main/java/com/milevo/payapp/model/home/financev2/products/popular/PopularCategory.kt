/*
 * Holds one category of Product entries, mapped from JSON by Gson and passed between Android
 * components as a Parcelable, and serves it as an ItemListSource whose label is the name and title
 * is the code. writeToParcel and createFromParcel must keep the same field order: code, name, url,
 * the products null flag with count and entries, then index.
 */
package com.milevo.payapp.model.home.financev2.products.popular

import com.milevo.payapp.model.home.financev2.products.benefit.Product

import android.os.Parcel
import android.os.Parcelable
import app.ui.ItemListSource
import com.google.gson.annotations.SerializedName

/**
 * index defaults to -1 and is carried through the parcel unchanged.
 */
data class PopularCategory(
    @SerializedName("categoryCode")
    private val categoryCode: String = "",
    @SerializedName("categoryName")
    private val categoryName: String = "",
    @SerializedName("url")
    val url: String? = "",
    @SerializedName("products")
    private val products: List<Product>? = arrayListOf(),
    var index: Int = -1
) : Parcelable, ItemListSource<Product> {

    /**
     * A null products list, such as a JSON null, yields a new empty list, so callers never get
     * null.
     */
    override fun getItems(): List<Product> = products ?: arrayListOf()

    override fun getLabel(): String = categoryName

    override fun getTitle(): String = categoryCode

    fun hasCategoryCode(): Boolean = categoryCode.isNotEmpty()

    fun hasCategoryName(): Boolean = categoryName.isNotEmpty()

    fun hasProducts(): Boolean = !products.isNullOrEmpty()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryCode)
        parcel.writeString(categoryName)
        parcel.writeString(url)
        // 0 marks a null list; otherwise 1, the size, then each product
        if (products == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(products.size)
            products.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeInt(index)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PopularCategory> {
        override fun createFromParcel(parcel: Parcel): PopularCategory {
            // orEmpty turns a null read into an empty string for the two non-null String fields,
            // while url keeps null.
            val categoryCode = parcel.readString().orEmpty()
            val categoryName = parcel.readString().orEmpty()
            val url = parcel.readString()
            val products = if (parcel.readInt() == 0) {
                null
            } else {
                // With flag 1 and a count of 3, exactly three products are read back, each using
                // up only the bytes that Product wrote.
                val count = parcel.readInt()
                ArrayList<Product>(count).apply {
                    repeat(count) { add(Product.CREATOR.createFromParcel(parcel)) }
                }
            }
            // index is read last, as writeToParcel writes it last.
            return PopularCategory(categoryCode, categoryName, url, products, parcel.readInt())
        }

        override fun newArray(size: Int): Array<PopularCategory?> {
            return arrayOfNulls(size)
        }
    }

}
