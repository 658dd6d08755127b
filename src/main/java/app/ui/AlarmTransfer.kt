package app.ui

import com.google.gson.annotations.SerializedName

/**
 * 알림 정보
 */
data class AlarmTransfer(
    @SerializedName(value = "alarmSeq") val alarmSeq : String,
    @SerializedName(value = "cycleInfo") val cycleInfo : CycleInfo,
    @SerializedName(value = "isOnlyAlarm") val isOnlyAlarm : Boolean,
    @SerializedName(value = "isPaused") val isPaused : Boolean,
    @SerializedName(value = "receiverInfo") val receiverInfo : ReceiverInfo2,
    @SerializedName(value = "registerYmdt") val registerYmdt : String,
    @SerializedName(value = "senderInfo") val senderInfo : TransferInfo2,
    @SerializedName(value = "senderMessage") val senderMessage : String?,
    @SerializedName(value = "tradeAmt") val tradeAmt : Long,
    @SerializedName(value = "useRetryNextDay") val useRetryNextDay : Boolean,
    @SerializedName(value = "statusType") val statusType : String
)
