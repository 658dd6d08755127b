package app.ui

import com.google.gson.annotations.SerializedName

data class PaymentBlockOptions(
    @SerializedName("blockOverseasPayment")
    // 해외 결제 차단 여부. false가 default 값
    var blockOverseasPayment: Boolean = false,

    @SerializedName("blockDCC")
    // 해외 원화 결제(DCC) 차단 여부. false가 default 값
    var blockDcc: Boolean = false
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PaymentBlockOptions) return false

        val that = other as PaymentBlockOptions?

        if (this.blockOverseasPayment != that!!.blockOverseasPayment) return false

        if (this.blockDcc != that.blockDcc) return false

        return true
    }

    override fun hashCode(): Int {
        return blockOverseasPayment.hashCode() * 31 + blockDcc.hashCode()
    }
}
