/*
 * Holds one automatic trade alarm as read by Gson, with each JSON key bound to a constructor
 * property through @SerializedName.
 */
package app.ui

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AutoTradeAlarm(
    @SerializedName("alarmSeq") val alarmSeq: String,
    @SerializedName("cycleInfo") val cycleInfo: CycleInfo2,
    @SerializedName("isOnlyAlarm") val isOnlyAlarm: Boolean,
    @SerializedName("isPaused") val isPaused: Boolean,
    @SerializedName("receiverInfo") val receiverInfo: Recipient,
    @SerializedName("senderMessage") val senderMessage: String,
    @SerializedName("statusMesage") val statusMessage: String,
    @SerializedName("statusType") val statusType: String,
    @SerializedName("tradeAmt") val tradeAmt: Long,
    @SerializedName("useRetryNextDay") val useRetryNextDay: Boolean,
    @SerializedName("nextExecutionYmd") val nextExecutionYmd: String,
    @Expose(serialize = false) var isReadOnly: Boolean = false,
    @Expose(serialize = false) var isHidden: Boolean = false
) : DispatchingBase()
