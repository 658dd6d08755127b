package app.ui

import com.google.gson.annotations.SerializedName

// A data class representing a scheduled transfer, matching the JSON structure.
data class ScheduledTransfer(
    @SerializedName("alarmSeq") val alarmSeq: String,
    @SerializedName("statusType") val statusType: String,
    @SerializedName("cycleInfo")  val cycleInfo: CycleInfo3,
    @SerializedName("isOnlyAlarm") val isOnlyAlarm: Boolean,
    @SerializedName("isPaused") val isPaused: Boolean,
    @SerializedName("receiverInfo") val receiverInfo: TransferReceiver,
    @SerializedName("registerYmdt") val registerYmdt: String,
    @SerializedName("senderInfo") val senderInfo: PaymentAccount,
    @SerializedName("senderMessage") val senderMessage: String,
    @SerializedName("sendMoneyNo") val sendMoneyNo: String,
    @SerializedName("tradeAmt") val tradeAmt: Long,
    @SerializedName("feeAmt") val feeAmt: Long,
    @SerializedName("useRetryNextDay") val useRetryNextDay: Boolean,
    @SerializedName("nextExecutionYmd") val nextExecutionYmd: String
)
