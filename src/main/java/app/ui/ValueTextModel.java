/*
 * Gson model with two exposed String fields whose setters go through handle; one branch assigns
 * limitValueText and the other assigns title from the first argument.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * ValueTextModel: title / limitValueText 를 담는 JSON 모델
 */
public class ValueTextModel {
    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("limitValueText")
    public String limitValueText;

    private Object handle(int code, Object... args) {
        // Which field a setter changes depends on its code's remainder against a
        // DispatchSeed-derived divisor; remainders matching neither case change nothing.
        switch (code % (0x586c8949 ^ DispatchSeed.value())) {
            case 1:
                // args must hold at least one element, and a non-String first element throws
                // ClassCastException; a null one is stored as null.
                limitValueText = (String) args[0];
                break;
            case 2:
                title = (String) args[0];
                break;
            default:
                return null;
        }
        return null;
    }

    public void setTitle(String title) {
        handle(194082, title);
    }

    public void setLimitValueText(String limit) {
        handle(133431, limit);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
