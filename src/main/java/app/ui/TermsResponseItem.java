/*
 * A serializable Gson model for a terms item with name, url and newYN fields. The setters write
 * name or url through a keyed dispatch. The case chosen by the key modulo a generator value
 * decides which field is set, and an unmatched remainder leaves both fields unchanged.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TermsResponseItem implements Serializable {

    @SerializedName("name")
    public String name;

    @SerializedName("url")
    public String url;

    /**
     * newYn has no setter and is filled only by Gson or by direct field access.
     */
    @SerializedName("newYN")
    public String newYn;

    public void setName(String name) {
        dispatch(254731, name);
    }

    public void setUrl(String url) {
        dispatch(121302, url);
    }

    private Object dispatch(int dynamicKey, Object... args) {
        switch (dynamicKey % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                name = (String) args[0];
                break;
            case 2:
                url = (String) args[0];
                break;
            default:
                return null;
        }
        return null;
    }

    /**
     * Exposes the keyed field writes to callers outside the class.
     */
    public Object invokeDispatch(int dynamicKey, Object... args) {
        return dispatch(dynamicKey, args);
    }
}
