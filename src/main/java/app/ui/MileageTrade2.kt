/*
 * Holds one mileage trade record that Gson maps from JSON keys matching each property name.
 * Amounts, dates and codes stay as strings, so any parsing or formatting happens in the code that
 * reads them.
 */
package app.ui

import com.google.gson.annotations.SerializedName

/**
 * Unlike the read-only properties, the two var properties can be reassigned after deserialization.
 * Their JSON keys end in a _custom suffix, and the class extends ReceiveListCustom.
 */
data class MileageTrade2(
    @SerializedName("mileageTradeNo")
    val mileageTradeNo: String,
    @SerializedName("tradeTypeName")
    val tradeTypeName: String,
    @SerializedName("tradeMileage")
    val tradeMileage: String,
    @SerializedName("tradeMileageTextColor")
    val tradeMileageTextColor: String,
    @SerializedName("restMileage")
    val restMileage: String,
    @SerializedName("tradeName")
    val tradeName: String,
    @SerializedName("svcTradeRefNo")
    val svcTradeRefNo: String,
    @SerializedName("tradeDate")
    val tradeDate: String,
    @SerializedName("tradeCategoryCode")
    val tradeCategoryCode: String,
    @SerializedName("paymentDetailLinkYn")
    val paymentDetailLinkYn: String,
    @SerializedName("hasSameDate_custom")
    var hasSameDate: Boolean,
    @SerializedName("bottomLine_custom")
    var bottomLineType: Int
): ReceiveListCustom()
