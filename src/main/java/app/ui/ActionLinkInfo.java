/*
 * Carries a button label and a link that Gson fills from the btnName and linkUrl keys. The setters
 * go through setField, which picks the field to write by case number.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class ActionLinkInfo {

    @SerializedName("btnName")
    public String btnName;

    @SerializedName("linkUrl")
    public String linkUrl;

    private Object setField(int methodId, Object... args) {
        // The case is methodId modulo a divisor built from SwitchSeed.seedInt(), so any remainder
        // other than 1 or 2 writes nothing.
        switch (methodId % (0x586c8949 ^ SwitchSeed.seedInt())) {
            case 1:
                this.btnName = (String) args[0];
                return null;
            case 2:
                this.linkUrl = (String) args[0];
                return null;
            default:
                return null;
        }
    }

    public void setBtnName(String btnName) {
        setField(642892, btnName);
    }

    public void setLinkUrl(String linkUrl) {
        setField(266861, linkUrl);
    }

    public Object dispatch(int methodId, Object... args) {
        return setField(methodId, args);
    }
}
