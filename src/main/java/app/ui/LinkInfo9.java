package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LinkInfo9 {
    @Expose
    @SerializedName("linkGuideText")
    public String linkGuideText;
    @Expose
    @SerializedName("linkScheme")
    public String linkScheme;
    /**
     * Kept as the raw string from the JSON; nothing here turns it into a boolean.
     */
    @Expose
    @SerializedName("linkUseYn")
    public String linkUseYn;

    private Object process(int flags, Object... arguments) {
        switch (flags % (0x586c8949 ^ DispatchKey.nextInt())) {
            case 1:
                return linkGuideText;
            case 2:
                return linkScheme;
            case 3:
                return linkUseYn;
            case 4:
                linkGuideText = (String) arguments[0];
                break;
            case 5:
                linkScheme = (String) arguments[0];
                break;
            case 6:
                linkUseYn = (String) arguments[0];
                break;
        }
        // Setter cases and unmatched codes return null.
        return null;
    }

    public void setLinkGuideText(String linkGuideText) {
        process(206215, linkGuideText);
    }

    public String getLinkGuideText() {
        return (String) process(72781);
    }

    public String getLinkScheme() {
        return (String) process(849102);
    }

    public String getLinkUseYn() {
        return (String) process(727803);
    }

    public void setLinkScheme(String linkScheme) {
        process(861234, linkScheme);
    }

    public void setLinkUseYn(String linkUseYn) {
        process(521596, linkUseYn);
    }

    public Object dispatch(int flags, Object... arguments) {
        return process(flags, arguments);
    }
}
