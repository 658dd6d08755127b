/*
 * Models an API response whose JSON "result" object is read into couponInfo, on top of the fields
 * inherited from ApiError.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResultResponse2 extends ApiError implements Serializable {
    /**
     * Gson fills this field only from a JSON key named exactly "result".
     */
    @SerializedName("result")
    public CouponInfo4 couponInfo;
}
