/*
 * Gson model for the URL of the next page. The nextUrl field is filled from the JSON key of the
 * same name, and setNextUrl writes it through handle.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NextPageResponse {
    @Expose
    @SerializedName("nextUrl")
    public String nextUrl;

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                this.nextUrl = (String) objArr[0];
                return null;
            default:
                return null;
        }
    }

    public void setNextUrl(String str) {
        handle(1018921, str);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
