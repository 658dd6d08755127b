/*
 * Gson model for a titled web link; the title and url setters both write through route.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WebLinkInfo {
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("url")
    @Expose
    public String url;

    private Object route(int opcode, Object... args) {
        // Both branches cast args[0] to String and return null. Any other remainder returns null
        // without setting a field.
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                this.title = (String) args[0];
                break;
            case 2:
                this.url = (String) args[0];
                break;
            default:
                return null;
        }
        return null;
    }

    public void setTitle(String title2) {
        route(715671, title2);
    }

    public void setUrl(String url2) {
        route(594372, url2);
    }

    public Object dispatch(int opcode, Object... args) {
        return route(opcode, args);
    }
}
