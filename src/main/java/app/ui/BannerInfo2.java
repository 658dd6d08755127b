/*
 * Holds banner display settings that Gson fills from the JSON keys named in each annotation. Plain
 * getters and an integer-code dispatch expose the same fields. Because it is Serializable, it can
 * travel through Java serialization.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BannerInfo2 implements Serializable {

    @SerializedName("bannerColor")
    public String bannerColor;
    @SerializedName("textColor")
    public String textColor;
    @SerializedName("linkTextColor")
    public String linkTextColor;
    @SerializedName("text")
    public String text;
    @SerializedName("linkText")
    public String linkText;
    @SerializedName("contId")
    public String contId;


    public String getBannerColor() {
        return this.bannerColor;
    }

    public String getTextColor() {
        return this.textColor;
    }

    public String getLinkTextColor() {
        return this.linkTextColor;
    }

    public String getText() {
        return this.text;
    }

    public String getLinkText() {
        return this.linkText;
    }

    public String getContId() {
        return this.contId;
    }

    // routes an operation code to the matching getter
    public Object dispatch(int code, Object... args) {
        // Cases 1 to 6 return the fields in alphabetical order of their names. The divisor mixes a
        // constant with MersenneRandom.nextInt(), and any other remainder, including a negative
        // one, yields null.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return this.bannerColor;
            case 2:
                return this.contId;
            case 3:
                return this.linkText;
            case 4:
                return this.linkTextColor;
            case 5:
                return this.text;
            case 6:
                return this.textColor;
            default:
                return null;
        }
    }

}
