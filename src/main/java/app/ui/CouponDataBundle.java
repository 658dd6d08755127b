/*
 * Serializable holder that Gson fills from the JSON keys couponData, pointData and header. Each
 * setter routes its value through dispatch instead of assigning it directly.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Coupon, point and header data
 */
public class CouponDataBundle implements Serializable {

    @Expose
    /** Coupon Information */
    @SerializedName("couponData")
    public CouponDetail couponData;

    /** Point Information */
    @Expose
    @SerializedName("pointData")
    public RegistrationResult pointData;

    @Expose
    @SerializedName("header")
    public PaymentResult7 header;

    public void setCouponData(CouponDetail couponData) {
        dispatch ( 0xEFE03, couponData );
    }

    public void setPointData(RegistrationResult pointData) {
        dispatch ( 0x1d9d7, pointData );
    }

    public void setHeader(PaymentResult7 header) {
        dispatch ( 0x3E30C, header );
    }

    /**
     * Assigns args[0] to one field, cast to that field's type, when the id's remainder against a
     * MersenneRandom-mixed divisor is 1, 2 or 3. Any other remainder leaves all fields unchanged,
     * and null is returned either way.
     */
    public Object dispatch(int id, Object... args) {

        switch (id % (0x586C8949 ^ MersenneRandom.nextInt())) {

            case 1:
                couponData = (CouponDetail) args[0];
                break;

            case 2:
                header = (PaymentResult7) args[0];
                break;

            case 3:
                pointData = (RegistrationResult) args[0];
                break;

        }

        return null;
    }
}
