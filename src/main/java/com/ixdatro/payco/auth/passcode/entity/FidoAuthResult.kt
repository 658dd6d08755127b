package com.ixdatro.payco.auth.passcode.entity

import android.os.Parcel
import android.os.Parcelable
import app.ui.FidoAuthResultCreator

/**
 * Fido 인증 결과 데이터 class.<br> 
 * 
 * @param extensionData fido extension 값.
 * @param encFidoOperationUuid fidoOperationUuid 값 암호화 문자.
 * @param encSignData signData 암호화 값.<br> 
 * @param easyPaymentCertificateSeq 	간편결제 인증서 순번 값.<br>  
 * @param otcTradeRequestNo OTC 거래 요청 번호 (없으면 null)  
 */
data class FidoAuthResult (

    val extensionData : String,
    val encFidoOperationUuid : String,
    val encSignData : String,
    val easyPaymentCertificateSeq : Long,
    val otcTradeRequestNo : String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(extensionData)
        parcel.writeString(encFidoOperationUuid)
        parcel.writeString(encSignData)
        parcel.writeLong(easyPaymentCertificateSeq)
        parcel.writeString(otcTradeRequestNo)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FidoAuthResult> = FidoAuthResultCreator()
    }
}
