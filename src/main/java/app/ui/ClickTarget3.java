/*
 * Gson model for a clickable target with title, code, description, URL and type strings, each read
 * from the JSON key of the same name. Each setter passes its value with its own token to one
 * private switch, whose case is picked by token modulo a DispatchSeed-derived value.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class ClickTarget3 {

    @SerializedName("title")
    public String title;

    @SerializedName("code")
    public String code;

    @SerializedName("desc")
    public String desc;

    @SerializedName("url")
    public String url;

    @SerializedName("type")
    public String type;

    /**
     * Cases 1 to 5 write args[0] into code, desc, title, type and url respectively. Any other
     * remainder leaves the object unchanged, so a setter only takes effect when its token reaches
     * the matching case.
     */
    private final Object dispatchSetField(int token, Object... args) {
        switch (token % (0x586c8949 ^ DispatchSeed.value())) {
            case 0x1:
                this.code = (String) args[0];
                return null;
            case 0x2:
                this.desc = (String) args[0];
                return null;
            case 0x3:
                this.title = (String) args[0];
                return null;
            case 0x4:
                this.type = (String) args[0];
                return null;
            case 0x5:
                this.url = (String) args[0];
                return null;
            default:
                return null;
        }
    }

    public void setCode(String code) {
        dispatchSetField(0x10D7D7, code);
    }

    public void setDesc(String desc) {
        dispatchSetField(0xFEAEE, desc);
    }

    public void setTitle(String title) {
        dispatchSetField(0x2C6C1, title);
    }

    public void setType(String type) {
        dispatchSetField(0xF8C2C, type);
    }

    public void setUrl(String url) {
        dispatchSetField(0x4FF5B, url);
    }

    public Object dispatch(int token, Object... args) {
        return dispatchSetField(token, args);
    }
}
