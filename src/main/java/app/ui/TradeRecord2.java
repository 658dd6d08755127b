/*
 * Serializable Gson model of one trade: its name and date plus nested seller and refund details,
 * each mapped from a JSON key.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TradeRecord2 implements Serializable {
    @SerializedName("tradeName")
    public String tradeName;
    @SerializedName("tradeDate")
    public String tradeDate;
    @SerializedName("sellerDetailInfo")
    public BusinessInfo sellerDetail;
    @SerializedName("refundDetailInfo")
    public RefundInfo refundDetail;
}
