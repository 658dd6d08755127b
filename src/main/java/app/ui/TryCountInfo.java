/*
 * Gson-mapped authentication result carrying the current attempt count tryCnt and its limit
 * maxTryCnt; both fields stay 0 when the JSON omits them.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TryCountInfo extends GspAuthResult implements Serializable {
    @SerializedName("tryCnt")
    public int tryCount;
    @SerializedName("maxTryCnt")
    public int maxTryCount;

    private Object handleGet(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return Integer.valueOf(this.maxTryCount);
            case 2:
                return Integer.valueOf(this.tryCount);
            default:
                return null;
        }
    }

    public int getMaxTryCount() {
        // Unboxing assumes handleGet hit a case; a null result throws NullPointerException here,
        // and the same holds for getTryCount.
        return ((Integer) handleGet(72782, new Object[0])).intValue();
    }

    public int getTryCount() {
        return ((Integer) handleGet(291121, new Object[0])).intValue();
    }

    public Object dispatch(int i, Object... objArr) {
        return handleGet(i, objArr);
    }
}
