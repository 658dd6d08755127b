package app.ui

import com.google.gson.annotations.SerializedName

/**
 * 대상 코드와 결제 방식을 담는 결제 대상.
 */
data class PaymentTarget(
    @SerializedName("tcId")
    var targetCode: Int = 0,
    @SerializedName("pt")
    var payType: String = ""
) : CancelMarker
