/*
 * Holds three Gson-mapped strings for a background view: its data, its type and a simple logo
 * image URL. Each getter and setter passes a fixed selector to accessField, which reduces it
 * modulo a value built from MersenneRandom.nextInt(). Remainders 1 to 3 return a field, 4 to 6
 * store args[0] into one, and any other remainder returns null without effect.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BackgroundViewInfo {
    @Expose
    @SerializedName("bgViewData")
    public String bgViewData;

    @Expose
    @SerializedName("bgViewType")
    public String bgViewType;

    @Expose
    @SerializedName("simpleLogoImageUrl")
    public String simpleLogoImageUrl;

    
    private Object accessField(int clarity, Object... args) {
        switch (clarity % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return this.bgViewData;
            case 2:
                return this.bgViewType;
            case 3:
                return this.simpleLogoImageUrl;
            case 4:
                this.bgViewData = (String) args[0];
                return null;
            case 5:
                this.bgViewType = (String) args[0];
                return null;
            case 6:
                this.simpleLogoImageUrl = (String) args[0];
                return null;
        }
        return null;
    }

    public void setSimpleLogoImageUrl(String simpleLogoImageUrl) {
        accessField(218346, simpleLogoImageUrl);
    }

    public void setBgViewType(String bgViewType) {
        accessField(1103835, bgViewType);
    }

    public void setBgViewData(String bgViewData) {
        accessField(145564, bgViewData);
    }

    public String getBgViewType() {
        return (String) accessField(873362);
    }

    public String getSimpleLogoImageUrl() {
        return (String) accessField(509463);
    }

    public String getBgViewData() {
        return (String) accessField(921881);
    }

    /**
     * Hands any selector and arguments to accessField unchanged, so a caller reads or writes
     * whichever field its reduced selector matches.
     */
    public Object dispatch(int i, Object... args) {
        return accessField(i, args);
    }
}
