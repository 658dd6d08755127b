/*
 * A Serializable Gson model for a link with type and url strings, whose setters route through
 * dispatchSet instead of assigning directly.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Link model holding the type and URL of a resource link.
 */
public class LinkModel implements Serializable {

    @Expose
    @SerializedName("type")
    public String type;

    @Expose
    @SerializedName("url")
    public String url;

    public void setType(String type) {
        dispatchSet(873361, type);
    }

    public void setUrl(String url) {
        dispatchSet(739932, url);
    }

    /**
     * Case 1 casts args[0] to String and stores it in type, and case 2 stores it in url; a
     * non-String argument throws ClassCastException.
     */
    private Object dispatchSet(int method, Object... args) {
        switch (method % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: { // setType
                type = (String) args[0];
                return null;
            }
            case 2: { // setUrl
                url = (String) args[0];
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int method, Object... args) {
        return dispatchSet(method, args);
    }

}
