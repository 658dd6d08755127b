package com.milevo.payapp.model.sendmoney

import com.google.gson.annotations.SerializedName

/**
 * 출금계좌 목록
 */
data class WithdrawalAccountList(
    @SerializedName("paymentMethodList") val paymentMethodList: List<WithdrawAccount>?
)
