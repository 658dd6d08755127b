/*
 * Menu item data with textType, color and biType fields, mapped to JSON keys through Gson's
 * SerializedName. It is Serializable so it can be passed between components.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MenuItemModel implements Serializable {
    @SerializedName("textType")
    public String textType;

    @SerializedName("color")
    public String color;

    @SerializedName("biType")
    public String biType;

    /**
     * Returns biType only in case 1; every other computed case yields null, so getBiType can
     * return null even when the field is set.
     */
    private Object dispatch(final int code, final Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return biType;
            default:
                return null;
        }
    }

    public String getBiType() {
        return (String) dispatch(1);
    }

    public Object invoke(final int code, final Object... args) {
        return dispatch(code, args);
    }
}
