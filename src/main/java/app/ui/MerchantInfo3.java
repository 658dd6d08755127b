/*
 * Serializable holder of a merchant's name, merchantUrl and merchantBiUrl, filled by Gson. Only
 * the name has a getter, which reads it through dispatchInvoke.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MerchantInfo3 implements Serializable {
    @SerializedName("merchantBiUrl")
    public String merchantBiUrl;
    @SerializedName("merchantName")
    public String merchantName;
    @SerializedName("merchantUrl")
    public String merchantUrl;

    // Runs the member selected by the id.
    private Object dispatchInvoke(int i, Object... objArr) {
        // The id is taken modulo 0x586c8949 XOR SwitchSeed.value(). Remainder 1 returns
        // merchantName and any other remainder returns null.
        switch (i % (0x586c8949 ^ SwitchSeed.value())) {
            case 1:
                return this.merchantName;
            default:
                return null;
        }
    }

    public String getMerchantName() {
        return (String) dispatchInvoke(473071);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInvoke(i, objArr);
    }
}
