/*
 * Holds a passcode try count and its limit, which Gson fills from the JSON keys tryCnt and
 * maxTryCnt. Each setter boxes its value and calls setValue with a code, and the remainder after
 * reduction against MersenneRandom.nextInt() decides which field is written. A remainder other
 * than 3 or 4 is passed to the superclass dispatch.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class TryCountLimit extends BaseResponse {
    @SerializedName("tryCnt")
    public int tryCount;
    @SerializedName("maxTryCnt")
    public int maxTryCount;

    public void setTryCount(int tryCount) {
        setValue(1043184, Integer.valueOf(tryCount));
    }

    public void setMaxTryCount(int maxTryCount) {
        setValue(812713, Integer.valueOf(maxTryCount));
    }

    private Object setValue(int code, Object... ob) {
        Object result = null;
        int reducedCode = code % (MersenneRandom.nextInt() ^ 0x586c8949);
        switch (reducedCode) {
            case 3:
                // setMaxTryCount
                this.maxTryCount = (int) ob[0];
                break;
            case 4:
                // setTryCount
                this.tryCount = (int) ob[0];
                break;
            default:
                // The superclass gets the reduced code, and neither field changes in that case.
                return super.dispatch(reducedCode, ob);
        }
        return result;
    }

    @Override
    public Object dispatch(int code, Object... ob) {
        return setValue(code, ob);
    }
}
