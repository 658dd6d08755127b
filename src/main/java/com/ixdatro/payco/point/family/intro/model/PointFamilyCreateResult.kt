/*
 * Holds the server's reply to creating a point family: Gson fills it from JSON, and Parcelable
 * lets Android components pass it along.
 */
package com.ixdatro.payco.point.family.intro.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.ixdatro.payco.point.family.master.model.PointFamilyMasterInfoLinkedAccount
import com.ixdatro.payco.point.family.master.model.PointFamilyStatus

import kotlinx.parcelize.Parcelize

import java.util.Locale

/**
 * Only the constructor properties are parcelled; familyStatus is recomputed from familyStatusCode
 * on each read.
 */
@Parcelize
data class PointFamilyCreateResult(
    @SerializedName("familySeq") val familySeq: Long,
    @SerializedName("familyStatusCode") val familyStatusCode: String,
    @SerializedName("maxInviteMemberCount") val maxInviteMemberCount: Int,
    @SerializedName("familyLinkedAccountInfo") val familyLinkedAccountInfo: PointFamilyMasterInfoLinkedAccount?,
) : Parcelable {

    // A status code that matches no known status yields null instead of throwing.
    val familyStatus: PointFamilyStatus?
        get() = try {
            // Locale.ROOT keeps the uppercasing the same on every device locale, so "abc" always
            // becomes "ABC".
            PointFamilyStatus.valueOf(familyStatusCode.uppercase(Locale.ROOT))
        } catch (e: Exception) {
            null
        }
}
