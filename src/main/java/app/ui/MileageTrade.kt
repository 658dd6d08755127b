/*
 * Holds one mileage trade record parsed by Gson, with each property read from the JSON key of the
 * same name; amounts, dates and flags all stay strings.
 */
package app.ui

import com.google.gson.annotations.SerializedName

/**
 * Each key is set by its SerializedName annotation, so renaming a property keeps parsing intact,
 * but changing an annotation string changes which JSON key is read.
 */
data class MileageTrade(

    @SerializedName("mileageTradeNo")
    val mileageTradeNo: String,

    @SerializedName("tradeTypeName")
    val tradeTypeName: String,

    @SerializedName("tradeMileage")
    val tradeMileage: String,

    @SerializedName("restMileage")
    val restMileage: String,

    @SerializedName("tradeName")
    val tradeName: String,

    @SerializedName("svcTradeRefNo")
    val svcTradeRefNo: String,

    @SerializedName("tradeDate")
    val tradeDate: String,

    @SerializedName("paymentDetailLinkYn")
    val paymentDetailLinkYn: String
)
