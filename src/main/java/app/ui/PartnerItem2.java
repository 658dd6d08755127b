/*
 * Serializable partner entry whose seven fields Gson fills from the JSON names given. Every
 * accessor calls handle with a fixed id, and handle reduces that id modulo a divisor computed at
 * run time. Remainders 1 and 2 read contId and paycoPromotion. Remainders 3 to 9 each write one
 * field, in alphabetical order of field name: contId, imgUrl, linkType, loginType, paycoPromotion,
 * title and url. Unmatched remainders return null.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PartnerItem2 implements Serializable {
    @SerializedName("paycoPromotion")
    public boolean paycoPromotion;
    @SerializedName("title")
    public String title;
    @SerializedName("contId")
    public String contId;
    @SerializedName("linkType")
    public String linkType;
    @SerializedName("loginType")
    public String loginType;
    @SerializedName("url")
    public String url;
    @SerializedName("imgUrl")
    public String imgUrl;

    private Object handle(int id, Object... args) {
        switch (id % (0x586c8949 ^ PushBackStreamWriter.getIntValueOf())) {
            case 1:
                return this.contId;
            case 2:
                // The boolean is boxed to Boolean to fit the Object return type, and
                // isPaycoPromotion unboxes it again.
                return this.paycoPromotion;
            case 3:
                this.contId = (String) args[0];
                return null;
            case 4:
                this.imgUrl = (String) args[0];
                return null;
            case 5:
                this.linkType = (String) args[0];
                return null;
            case 6:
                this.loginType = (String) args[0];
                return null;
            case 7:
                // Unboxing means a null args[0] would throw NullPointerException here;
                // setPaycoPromotion passes a boxed primitive, so on that path the argument is
                // never null.
                this.paycoPromotion = (Boolean) args[0];
                return null;
            case 8:
                this.title = (String) args[0];
                return null;
            case 9:
                this.url = (String) args[0];
                return null;
            default:
                // isPaycoPromotion unboxes whatever comes back, so a null from this branch would
                // raise NullPointerException there, while getContId would just return null.
                return null;
        }
    }

    public void setPaycoPromotion(boolean paycoPromotion) {
        handle(691417, paycoPromotion);
    }

    public void setLinkType(String linkType) {
        handle(218345, linkType);
    }

    public void setImgUrl(String imgUrl) {
        handle(60654, imgUrl);
    }

    public String getContId() {
        return (String) handle(788451);
    }

    public void setContId(String contId) {
        handle(836973, contId);
    }

    public boolean isPaycoPromotion() {
        return (Boolean) handle(679282);
    }

    public void setLoginType(String loginType) {
        handle(1031056, loginType);
    }

    public void setUrl(String url) {
        handle(618639, url);
    }

    public void setTitle(String title) {
        handle(521598, title);
    }

    /**
     * dispatch opens the same id table to outside callers, who can read or write any of these
     * fields by id without going through the typed accessors.
     */
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
