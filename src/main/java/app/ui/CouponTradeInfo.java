/*
 * Gson-mapped trade record whose two getters go through getFieldValue: remainder 1 returns mallId,
 * remainder 2 returns paycoMileageWillSaveYmd, and any other remainder is handed to
 * DispatchingBase.dispatch.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Trade information model with dispatch-based accessors for the mall id and the
 * planned mileage save date.
 */
public class CouponTradeInfo extends DispatchingBase implements Serializable {

    @SerializedName("tradeStatus")
    public String tradeStatus;
    @SerializedName("mallName")
    public String mallName;
    @SerializedName("tradeRegisterYmdt")
    public String tradeRegisterYmdt;
    @SerializedName("userCommission")
    public String userCommission;
    @SerializedName("paycoMileageWillSaveYmd")
    public String paycoMileageWillSaveYmd;
    @SerializedName("mallId")
    public String mallId;

    public String getMallId() { return (String) getFieldValue(230471); }
    public String getMileageWillSaveYmd() { return (String) getFieldValue(946142); }

    private Object getFieldValue(int selector, Object... args)
    {
        // The modulus depends on MersenneRandom.nextInt(), so which field a getter returns depends
        // on that value at call time, and a miss returns whatever the superclass dispatch gives,
        // cast to String.
        int reduced = selector % (0x586C8949 ^ MersenneRandom.nextInt());
        switch (reduced)
        {
            case 1: { return mallId; }
            case 2: { return paycoMileageWillSaveYmd; }
            default: return super.dispatch(reduced, args);
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return getFieldValue(selector, args);
    }
}
