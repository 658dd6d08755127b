/*
 * Serializable key and value pair whose two string fields Gson maps to the JSON names key and
 * value.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ItemInfo implements Serializable {
    @SerializedName("key")
    public String key;

    @SerializedName("value")
    public String value;

    public ItemInfo() {
    }

    public ItemInfo(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Code 1 returns key, code 2 returns value, and any other code returns null; args is never
     * read.
     */
    public Object dispatch(int code, Object... args) {
        switch (code) {
            case 1:
                return this.key;
            case 2:
                return this.value;
            default:
                return null;
        }
    }
}
