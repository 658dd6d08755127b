/*
 * Holds one family record whose fields map to JSON keys through Gson, and turns its status and
 * user-type codes into enums when they match a known name. It writes itself to an Android Parcel
 * in a fixed order: user-type code, sequence, status code, then each optional info block behind a
 * presence flag. Any reader of that parcel has to follow the same order.
 */
package com.ixdatro.payco.point.family.base.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.ixdatro.payco.point.family.master.model.PointFamilyMasterInfo
import com.ixdatro.payco.point.family.master.model.PointFamilyStatus
import com.ixdatro.payco.point.family.master.model.PointFamilyUserType
import com.ixdatro.payco.point.family.member.model.PointFamilyMemberInfo

import app.ui.PointFamilyHomeCreator

data class PointFamilyHome(
    @SerializedName("familyUserTypeCode") val familyUserTypeCode: String,
    @SerializedName("familySeq") val familySeq: Long,
    @SerializedName("familyStatusCode") val familyStatusCode: String,
    @SerializedName("ownerHomeInfo") val ownerHomeInfo: PointFamilyMasterInfo?,
    @SerializedName("memberHomeInfo") val memberHomeInfo: PointFamilyMemberInfo?
) : Parcelable {

    // Returns null when the code does not match any known status
    fun getFamilyStatus(): PointFamilyStatus? {
        return try{
            // valueOf needs the exact, case-sensitive constant name, and any other code throws,
            // which the catch turns into null.
            PointFamilyStatus.valueOf(familyStatusCode)
        }catch (ex: Exception) {
            null
        }
    }

    // Returns null when the code does not match any known user type
    fun getFamilyUserType(): PointFamilyUserType? {
        return try{
            PointFamilyUserType.valueOf(familyUserTypeCode)
        }catch (ex: Exception) {
            null
        }
    }

    /**
     * Gives the raw code even when getFamilyStatus returns null for it.
     */
    fun getFamilyStatusCodeString(): String {
        return familyStatusCode
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PointFamilyHome> = PointFamilyHomeCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(familyUserTypeCode)
        parcel.writeLong(familySeq)
        parcel.writeString(familyStatusCode)

        // A 0 flag means the block is absent and a 1 flag means its fields follow. For example, an
        // owner with no member writes 1, then the owner fields, then 0.
        if (ownerHomeInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested fields go between the owner flag and the member flag, using the same
            // flags value.
            ownerHomeInfo.writeToParcel(parcel, flags)
        }

        if (memberHomeInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            memberHomeInfo.writeToParcel(parcel, flags)
        }
    }
}
