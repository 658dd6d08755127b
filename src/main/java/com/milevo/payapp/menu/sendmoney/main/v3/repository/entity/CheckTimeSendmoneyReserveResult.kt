/*
 * Holds the result of a reserved-transfer time check, which Gson fills from the JSON keys named in
 * each SerializedName, and lets it pass between Android components as a Parcelable. writeToParcel
 * writes every property in declaration order, and the creator in the companion object rebuilds
 * instances, so both sides must agree on that order.
 */
package com.milevo.payapp.menu.sendmoney.main.v3.repository.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.ui.SendmoneyReserveResultCreator

/**
 * 예약 송금 시간 확인 결과 모델
 */
data class CheckTimeSendmoneyReserveResult(
        /**
         * 하단 설명 문구
         */
        @SerializedName("bottomDesc")
        val bottomDesc: String,
        /**
         * 수수료
         */
        @SerializedName("feeAmt")
        val feeAmt: Int,
        /**
         * 작성한 메모
         */
        @SerializedName("memo")
        val memo: String,
        /**
         * 받는사람 전화번호
         */
        @SerializedName("receiverPhoneNumber")
        val receiverPhoneNumber: String?,
        /**
         * 받는사람 계좌번호
         */
        @SerializedName("receiverAccountNo")
        val receiverAccountNo: String?,
        /**
         * 받는사람 금융기관 코드
         */
        @SerializedName("receiverBankCode")
        val receiverBankCode: String?,
        /**
         * 받는사람 금융기관 이름
         */
        @SerializedName("receiverBankName")
        val receiverBankName: String?,
        /**
         * 받는사람 금융기관 표시명
         */
        @SerializedName("receiverBankViewName")
        val receiverBankViewName: String?,
        /**
         * 받는사람 타입
         */
        @SerializedName("receiverKindCode")
    val receiverKindCode: String,
        /**
         * 받는사람
         */
        @SerializedName("receiverName")
        val receiverName: String,
        /**
         * 결제수단명
         */
        @SerializedName("senderPaymentMethodName")
        val senderPaymentMethodName: String,
        /**
         * 이체금액
         */
        @SerializedName("tradeAmt")
        val tradeAmt: Int
) : Parcelable {
        companion object {
                @JvmField
        val CREATOR: Parcelable.Creator<CheckTimeSendmoneyReserveResult> = SendmoneyReserveResultCreator()
        }

        /**
         * Zero means the parcel carries no file descriptors.
         */
        override fun describeContents(): Int {
                return 0
        }

        /**
         * The order of writes is the format: adding, removing or reordering a property needs the
         * same change in the creator's reads, or later values are read into the wrong fields.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(bottomDesc)
                parcel.writeInt(feeAmt)
                parcel.writeString(memo)
                // These five nullable strings are written as they are, and writeString records
                // null, so an absent receiver field survives the round trip.
                parcel.writeString(receiverPhoneNumber)
                parcel.writeString(receiverAccountNo)
                parcel.writeString(receiverBankCode)
                parcel.writeString(receiverBankName)
                parcel.writeString(receiverBankViewName)
                parcel.writeString(receiverKindCode)
                parcel.writeString(receiverName)
                parcel.writeString(senderPaymentMethodName)
                parcel.writeInt(tradeAmt)
        }
}
