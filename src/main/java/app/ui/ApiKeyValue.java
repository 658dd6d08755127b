/*
 * Gson-mapped key and name pair whose setters can be called directly or through a numeric dispatch
 * method.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class ApiKeyValue {


    @SerializedName("key")
    public String key;

    @SerializedName("name")
    public String name;

    public void setKey(String key) {


        this.key = key;
    }

    public void setName(String name) {


        this.name = name;
    }

    // Invokes a member by its dispatch code.
    public Object dispatch(int i, Object... args) {
        // Remainder 1 routes to setKey and 2 to setName; any other remainder returns null and
        // leaves both fields unchanged.
        switch (i % (0x586c8949 ^ KeySource.value())) {
            case 1:
                setKey((String) args[0]);
                return null;
            case 2:
                setName((String) args[0]);
                return null;
            default:
                return null;
        }
    }
}
