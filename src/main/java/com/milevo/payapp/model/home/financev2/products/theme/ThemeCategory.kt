/*
 * Holds one themed product category, filled from JSON by the Gson field names and passed between
 * Android components as a Parcelable. The has-methods report which fields carry content, and
 * getItems gives list screens the products, with an empty list in place of null. writeToParcel
 * writes four strings, then a presence flag, size and products, so any reader must follow that
 * order.
 */
package com.milevo.payapp.model.home.financev2.products.theme

import com.milevo.payapp.model.home.financev2.products.benefit.Product

import android.os.Parcel
import android.os.Parcelable
import app.ui.ItemListSource
import app.ui.ThemeCategoryCreator
import com.google.gson.annotations.SerializedName

data class ThemeCategory(
    @SerializedName("categoryName") private val categoryName: String = "",
    @SerializedName("categoryCode") private val categoryCode: String = "",
    @SerializedName("categoryTitle") private val categoryTitle: String = "",
    @SerializedName("categorySubtitle") private val categorySubtitle: String = "",
    @SerializedName("products") private val products: List<Product>? = arrayListOf()
) : Parcelable, ItemListSource<Product> {

    /**
     * any() is true for at least one character, so whitespace-only text counts as present.
     */
    fun hasCategoryName() = categoryName.any()
    fun hasCategoryCode() = categoryCode.any()
    fun hasCategoryTitle() = categoryTitle.any()
    fun hasCategorySubtitle() = categorySubtitle.any()
    fun hasProducts() = !products.isNullOrEmpty()

    fun getCategoryName() = categoryName
    fun getCategoryCode() = categoryCode
    fun getCategoryTitle() = categoryTitle
    fun getCategorySubtitle() = categorySubtitle
    fun getProducts() = products

    override fun getLabel(): String = categoryName

    /**
     * Returns the code, not categoryTitle.
     */
    override fun getTitle(): String = categoryCode

    override fun getItems(): List<Product> = products ?: arrayListOf()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryName)
        parcel.writeString(categoryCode)
        parcel.writeString(categoryTitle)
        parcel.writeString(categorySubtitle)
        // Flag 0 marks null; an empty list writes 1 then size 0, keeping the two apart.
        if (products == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(products.size)
            for (product in products) {
                product.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ThemeCategory> = ThemeCategoryCreator()
    }

}
