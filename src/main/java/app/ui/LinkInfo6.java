/*
 * Gson model whose url and title fields map to JSON keys of the same names; both setters pass
 * their argument to handle, whose cases assign title or url, and any other key changes neither
 * field.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class LinkInfo6 {
    @SerializedName("url")
    public String url;
    @SerializedName("title")
    public String title;

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ SwitchKey.get())) {
            case 1:
                this.title = (String) objArr[0];
                break;
            case 2:
                this.url = (String) objArr[0];
                break;
            default:
                return null;
        }
        return null;
    }

    public void setTitle(String str) {
        handle(48521, str);
    }

    public void setUrl(String str) {
        handle(1006792, str);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
