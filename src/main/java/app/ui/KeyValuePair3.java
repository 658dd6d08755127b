/*
 * Holds a key and value pair that Gson reads and writes through the exposed, named fields. The
 * setters route through the private handle method with fixed selectors, and the remainder of each
 * selector against a runtime modulus picks which field is assigned.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KeyValuePair3 {

    @Expose
    @SerializedName("key")
    public String key;

    @Expose
    @SerializedName("value")
    public String value;

    // The selector is reduced by a runtime-derived modulus to pick the case.
    private Object handle(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ SeedGenerator.getCachedInt())) {
            case 1:
                // A non-String argument passed through invoke fails here with ClassCastException;
                // a null is stored as is.
                key = (String) args[0];
                break;
            case 2:
                value = (String) args[0];
                break;
            default:
                return null;
        }
        return null;
    }

    public void setKey(String key) {
        handle(521591, key);
    }

    public void setValue(String value) {
        handle(752062, value);
    }

    public Object invoke(int selector, Object... args) {
        return handle(selector, args);
    }
}
