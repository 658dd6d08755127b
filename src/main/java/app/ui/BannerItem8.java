/*
 * Holds two strings, an image address and a target address, filled by Gson from the imgUrl and url
 * JSON keys, with setters that a code-driven dispatch method also reaches.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class BannerItem8 {
    @SerializedName("imgUrl")
    public String imgUrl;

    @SerializedName("url")
    public String url;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * Casts the first argument to String and passes it to one of the two setters, chosen by the
     * computed code; every path returns null.
     */
    public Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                setImgUrl((String) args[0]);
                break;
            case 2:
                setUrl((String) args[0]);
                break;
            default:
                return null;
        }
        return null;
    }
}
