/*
 * Holds one mileage trade entry mapped by Gson, with each JSON key equal to its property name; all
 * fields are declared as non-null Strings except memberTitle, which may be null.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class MileageTradeRecord2(
    @SerializedName("mileageTradeNo")
    val mileageTradeNo: String,
    @SerializedName("tradeMileageText")
    val tradeMileageText: String,
    @SerializedName("tradeName")
    val tradeName: String,
    @SerializedName("svcTradeRefNo")
    val svcTradeRefNo: String,
    @SerializedName("tradeDate")
    val tradeDate: String,
    @SerializedName("tradeTypeCode")
    val tradeTypeCode: String,
    @SerializedName("memberTitle")
    val memberTitle: String?
)
