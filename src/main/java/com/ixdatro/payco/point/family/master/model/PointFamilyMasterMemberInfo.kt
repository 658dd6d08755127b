/*
 * Holds one family member's data, mapped from JSON by Gson through the serialized names, and
 * flattens it into an Android Parcel. Reading it back is left to
 * PointFamilyMasterMemberInfoCreator, which must read fields in the same order writeToParcel
 * writes them. The status stays a raw string and is turned into an enum only when asked.
 */
package com.ixdatro.payco.point.family.master.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.ixdatro.payco.point.family.input.model.PointFamilyInputTransferInfo
import app.ui.PointFamilyMasterMemberInfoCreator

data class PointFamilyMasterMemberInfo(
        @SerializedName("memberTitle") val memberTitle: String?,
        @SerializedName("maskedPhoneNo") val maskedPhoneNo: String?,
        @SerializedName("familyMemberSeq") val familyMemberSeq: Long,
        @SerializedName("memberStatusCode") val memberStatusCode: String,
        @SerializedName("thumbColor") val thumbColor: String,
        @SerializedName("transferInfo") val transferInfo: PointFamilyInputTransferInfo?
) : Parcelable {

    // Unknown status codes map to null
    fun getMemberStatus(): PointFamilyMemberStatus? = try {
        PointFamilyMemberStatus.valueOf(memberStatusCode)
    } catch (e: Exception) {
        null
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(memberTitle)
        writeString(maskedPhoneNo)
        writeLong(familyMemberSeq)
        writeString(memberStatusCode)
        writeString(thumbColor)
        // A 0 or 1 marker tells the reader whether transfer fields follow, so a null writes only
        // the marker.
        if (transferInfo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            transferInfo.writeToParcel(this, flags)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable machinery
         * requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PointFamilyMasterMemberInfo> = PointFamilyMasterMemberInfoCreator()
    }

}
