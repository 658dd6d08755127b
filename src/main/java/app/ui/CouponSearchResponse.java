/*
 * Gson-mapped search reply extending ErrorResponse5, whose "result" field is parsed into a
 * TradeRecord2.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CouponSearchResponse extends ErrorResponse5 implements Serializable {
    @SerializedName("result")
    public TradeRecord2 result;
}
