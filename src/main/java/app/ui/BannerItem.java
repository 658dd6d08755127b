/*
 * Holds one banner entry as deserialized by Gson, with each field bound to the JSON name in its
 * SerializedName annotation; the class is Serializable so it can be passed between components. Its
 * accessor methods do not touch the fields directly. Each one passes a fixed operation number to
 * dispatch, where the reduced number selects a case that either returns contId or stores the
 * single argument in one field.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BannerItem implements Serializable {
    @SerializedName("imgUrl") public String imageUrl;
    @SerializedName("url") public String url;
    @SerializedName("title") public String title;
    @SerializedName("linkType") public String linkType;
    @SerializedName("loginType") public String loginType;
    @SerializedName("contId") public String contId;

    private Object dispatch(int op, Object... args) {
        String result = null;
        // Only the case that returns contId sets result. The setter cases leave it null, and a
        // number matching no case returns null from default.
        switch (op % (0x586c8949 ^ DispatchSeed.value())) {
            case 1:
                result = contId;
                break;
            case 2:
                contId = (String) args[0];
                break;
            case 3:
                imageUrl = (String) args[0];
                break;
            case 4:
                linkType = (String) args[0];
                break;
            case 5:
                loginType = (String) args[0];
                break;
            case 6:
                title = (String) args[0];
                break;
            case 7:
                url = (String) args[0];
                break;
            default:
                return null;
        }
        return result;
    }
    /**
     * Exposes the same dispatch to outside callers, so any field can be set by passing a number
     * that reduces to its case.
     */
    public Object dispatchCall(int op, Object... args) { return dispatch(op, args); }

    public void setImageUrl(String imageUrl) {
        dispatch(121303, imageUrl);
    }

    public String getContId() {
        return (String) dispatch(1140221);
    }

    public void setLoginType(String loginType) {
        dispatch(836975, loginType);
    }

    public void setTitle(String title) {
        dispatch(788456, title);
    }

    public void setUrl(String url) {
        dispatch(982537, url);
    }

    public void setLinkType(String linkType) {
        dispatch(48524, linkType);
    }

    public void setContId(String contId) {
        dispatch(266862, contId);
    }
}
