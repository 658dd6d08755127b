/*
 * Gson model for a link with a title and a url, each serialized under that name and marked
 * @Expose; callDispatch gives selector access to both setters.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LinkInfo4 {
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("url")
    @Expose
    public String url;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Object callDispatch(int p, Object... args) {
        // Remainder 2 sets url and remainder 1 sets title from the first argument; any other
        // remainder changes nothing.
        switch (p % (0x586c8949 ^ RuntimeKey.value())) {
            case 2:
                url = (String)args[0];
                return null;
            case 1:
                title = (String)args[0];
                return null;
        }
        return null;
    }
}
