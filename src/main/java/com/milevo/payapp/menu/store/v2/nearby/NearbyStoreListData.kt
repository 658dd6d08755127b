/*
 * Nearby-store list response holding Store entries; each Store is Parcelable so it can go into an
 * Intent or Bundle, and it writes its fields in a fixed order that its CREATOR, a StoreCreator,
 * has to read back.
 */
package com.milevo.payapp.menu.store.v2.nearby

import android.os.Parcel
import android.os.Parcelable
import app.ui.StoreCreator

/**
 * 주변 매장 목록 응답.
 */
data class NearbyStoreListData(
    val storeList: List<Store> = emptyList()
) {
    /**
     * Returns storeList itself, which is an empty list when the object is built without one.
     */
    fun getStores(): List<Store> = storeList

    /**
     * 주변 매장 하나 (위치, 표시 이름, 주소, 태그, 상세 화면 링크).
     */
    data class Store(
        val storeId: String?,
        val latitude: Double,
        val longitude: Double,
        val displayName: String?,
        val address: String?,
        val tagList: List<String>?,
        val detailScheme: String?
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * The order is storeId, latitude, longitude, displayName, address, tagList, detailScheme;
         * any field added here must be read at the same place by the creator.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(storeId)
            dest.writeDouble(latitude)
            dest.writeDouble(longitude)
            dest.writeString(displayName)
            dest.writeString(address)
            dest.writeStringList(tagList)
            dest.writeString(detailScheme)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Store> = StoreCreator()
        }
    }
}
