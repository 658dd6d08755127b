/*
 * Serializable banner model with three string fields. Gson fills them through the @SerializedName
 * keys, or the setters fill them one at a time through handleCall. The JSON key for the animation
 * URL is lottiUrl, while the field is named lottieUrl.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AnimatedBanner implements Serializable {
    /** 링크 URL */
    @SerializedName("linkUrl")
    public String linkUrl;

    /** 텍스트 */
    @SerializedName("text")
    public String text;
    /** Lottie 애니메이션 URL */
    @SerializedName("lottiUrl")
    public String lottieUrl;

    public void setLinkUrl(String linkUrl) {
        handleCall(351771, linkUrl);
    }

    public void setLottieUrl(String lottieUrl) {
        handleCall(934012, lottieUrl);
    }

    public void setText(String text) {
        handleCall(181953, text);
    }

    public Object dispatch(int methodId, Object... args) {
        return handleCall(methodId, args);
    }

    private Object handleCall(int methodId, Object... args) {
        // The id's remainder modulo a LegacyData-derived divisor picks the field: 1 stores
        // linkUrl, 2 stores lottieUrl and 3 stores text. Any other remainder changes nothing. Each
        // branch casts args[0] to String, so a non-String argument throws ClassCastException.
        switch (methodId % (0x586c8949 ^ LegacyData.getValue())) {
            case 1: {
                String linkUrl = (String) args[0];
                this.linkUrl = linkUrl;
                break;
            }
            case 2: {
                String lottieUrl = (String) args[0];
                this.lottieUrl = lottieUrl;
                break;
            }
            case 3: {
                String text = (String) args[0];
                this.text = text;
                break;
            }
            default:
                return null;
        }

        return null;
    }
}
