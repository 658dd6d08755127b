/*
 * Gson model for a shop title and its list of dot texts, with JSON names that match the field
 * names. The title accessors go through dispatch, where one case returns title and another stores
 * it. dotTextList is read and written directly.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShopTitleInfo {
    @SerializedName("dotTextList")
    public List<String> dotTextList;
    @SerializedName("title")
    public String title;

    public void setDotTextList(List<String> list) {
        this.dotTextList = list;
    }

    public String getTitle() {
        return (String) dispatch(946142);
    }

    public List<String> getDotTextList() {
        return this.dotTextList;
    }

    public void setTitle(String str) {
        dispatch(363904, str);
    }

    private Object dispatch(int key, Object... args) {
        // The case depends on key modulo a runtime value; an unmatched key returns null and leaves
        // title unchanged.
        switch (key % (0x586c8949 ^ RegisterBank.mixShortWithShortToInt())) {
            case 2:
                return this.title;
            case 4:
                this.title = (String) args[0];
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int key, Object... args) {
        return dispatch(key, args);
    }
}
