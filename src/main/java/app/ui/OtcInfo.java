/*
 * Gson-mapped record of a one-time code: member key, code, expiry text and a validity period in
 * seconds that defaults to 150. The getters and the setter each pass through dispatchInternal,
 * whose branches return or set a single field. A key whose remainder matches no label yields null.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OtcInfo implements Serializable {

    @SerializedName("memberKey")
    public String memberKey = "";

    @SerializedName("otcCode")
    public String otcCode = "";

    @SerializedName("expireYmdt")
    public String expireYmdt = "";

    /**
     * Gson keeps this default when the JSON lacks the field, since it builds the object through
     * the implicit no-argument constructor.
     */
    @SerializedName("validSecond")
    public int validSecond = 150;

    private Object dispatchInternal(int key, Object... args) {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return expireYmdt;
            case 2:
                return memberKey;
            case 3:
                return otcCode;
            case 4:
                return validSecond;
            case 5:
                // Unboxes args[0], so a null or non-Integer argument throws here.
                validSecond = (Integer) args[0];
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int n, Object... args) {
        return dispatchInternal(n, args);
    }

    public String getExpireYmdt() {
        return (String) dispatchInternal(448811, new Object[0]);
    }

    public String getOtcCode() {
        return (String) dispatchInternal(582243, new Object[0]);
    }

    public void setValidSecond(int n) {
        dispatchInternal(800585, n);
    }

    public String getMemberKey() {
        return (String) dispatchInternal(121302, new Object[0]);
    }

    public int getValidSecond() {
        return ((Integer) dispatchInternal(521594, new Object[0])).intValue();
    }
}
