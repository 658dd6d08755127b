/*
 * Serializable Gson model of a corporation: its code, name, logo URL, store URL, URL scheme and
 * terms view type. The URL scheme is read back through a private action switch, not by a direct
 * getter body.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CorporationInfo2 implements Serializable {

    @Expose
    @SerializedName("corporationCode")
    public String corporationCode;

    @Expose
    @SerializedName("corporationName")
    public String corporationName;

    @Expose
    @SerializedName("corporationLogoImageUrl")
    public String corporationLogoImageUrl;

    @Expose
    @SerializedName("aosStoreUrl")
    public String aosStoreUrl;

    @Expose
    @SerializedName("urlScheme")
    public String urlScheme;

    @Expose
    @SerializedName("termsViewType")
    public String termsViewType;

    public CorporationInfo2() {}

    /**
     * Sets every field except aosStoreUrl, which stays null. The arguments go in order to code,
     * name, logo URL, URL scheme and terms view type.
     */
    public CorporationInfo2(String str, String str2, String str3, String str4, String str5) {
        this.corporationCode = str;
        this.corporationName = str2;
        this.corporationLogoImageUrl = str3;
        this.urlScheme = str4;
        this.termsViewType = str5;
    }

    /**
     * Returns urlScheme only when the fixed code's remainder lands on case 1. Any other remainder
     * yields null, so callers must handle a null scheme.
     */
    public String getUrlScheme() {
        return (String) handleAction(218341, new Object[0]);
    }

    /**
     * The case is picked by action modulo the constant xored with MersenneRandom.nextInt(), and
     * only remainder 1 returns a value.
     */
    private Object handleAction(int action, Object... args) {
        switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return this.urlScheme;
            default:
                return null;
        }
    }

    public Object dispatch(int action, Object... args) {
        return handleAction(action, args);
    }
}
