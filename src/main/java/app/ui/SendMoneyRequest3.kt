package app.ui

import com.google.gson.annotations.SerializedName

data class SendMoneyRequest3(
    @SerializedName("memberName")
    val sendMoneyName: String,
    @SerializedName("registerdAccountList")
    val accountList: List<RemitCorporation>?,
    @SerializedName("sendMoneyNo")
    val sendMoneyNo: String,
    @SerializedName("timeCheck")
    var timeCheck: MenuItem2,
)
