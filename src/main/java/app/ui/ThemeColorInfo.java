/*
 * Serializable Gson model holding a theme type and a background color as strings. Both getters
 * read their fields through dispatch using fixed codes. After reduction by the divisor computed at
 * run time, remainder 1 returns bgColor, remainder 2 returns type, and any other remainder returns
 * null.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ThemeColorInfo implements Serializable {
    @SerializedName("type")
    public String type;

    @SerializedName("bgColor")
    public String bgColor;

    private Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return bgColor;
            case 2:
                return type;
            default:
                return null;
        }
    }

    public String getType() {
        return (String) dispatch(897622);
    }

    public String getBgColor() {
        return (String) dispatch(436681);
    }

    public Object dispatchCode(int code, Object... args) {
        return dispatch(code, args);
    }
}
