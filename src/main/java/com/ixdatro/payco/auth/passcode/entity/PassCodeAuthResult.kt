package com.ixdatro.payco.auth.passcode.entity

import android.os.Parcel
import android.os.Parcelable
import app.ui.PassCodeAuthResultCreator

/**
 * 비밀번호(PassCode) 인증 결과 데이터 class.<br>
 *
 * @param authKey 인증 결과 키 값.
 * @param easyPaymentCertificateSeq 간편결제 인증서 순번 값.
 * @param cdata cdata 값.
 */
data class PassCodeAuthResult (

    val authKey : String,
    val easyPaymentCertificateSeq : Long,
    val cdata : String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(authKey)
        parcel.writeLong(easyPaymentCertificateSeq)
        parcel.writeString(cdata)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PassCodeAuthResult> = PassCodeAuthResultCreator()
    }
}
