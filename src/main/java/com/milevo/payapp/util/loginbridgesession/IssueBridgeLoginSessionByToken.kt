/*
 * Parcels a bridge session response made of two nullable parts, each preceded by an int presence
 * marker. IssueBridgeLoginSessionByTokenCreator supplies CREATOR.
 */
package com.milevo.payapp.util.loginbridgesession

import android.os.Parcel
import android.os.Parcelable


import app.ui.IssueBridgeLoginSessionByTokenCreator

/**
 * 로그인 토큰으로 발급받은 브릿지 세션 응답
 */
data class IssueBridgeLoginSessionByToken(
    val header: Header?,
    val issueBridgeLoginSession: IssueBridgeLoginSession?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A marker of 1 means the header's own fields follow, and 0 means it was null and nothing
        // follows. The reader must check the marker before it reads a body.
        if (header != null) {
            parcel.writeInt(1)
            header.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (issueBridgeLoginSession != null) {
            parcel.writeInt(1)
            issueBridgeLoginSession.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IssueBridgeLoginSessionByToken> = IssueBridgeLoginSessionByTokenCreator()
    }
}
