/*
 * Gson-mapped message with a title and description read from the JSON keys title and desc,
 * settable directly or through dispatch.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class MessageInfo {

    @SerializedName("title")
    public String title;

    @SerializedName("desc")
    public String description;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    // Routes an encoded call code to the matching setter.
    public Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchSeed.value())) {
            // Remainder 1 sets description and 2 sets title, each from args[0] cast to String.
            case 1:
                description = (String) args[0];
                break;
            case 2:
                title = (String) args[0];
                break;
            default:
                return null;
        }
        return null;
    }
}
