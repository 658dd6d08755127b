/*
 * Gson model holding the JSON "nextUrl" value. setNextUrl stores its argument only when
 * dispatchAccess's remainder, from the code modulo (0x586c8949 ^ MersenneRandom.nextInt()), is 1.
 * There is no getter, so readers use the public field.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class NextUrlResponse {

    @SerializedName("nextUrl")
    public String nextUrl;

    private Object dispatchAccess(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                nextUrl = (String) objArr[0];
                return null;
            default:
                return null;
        }
    }

    public void setNextUrl(String str) {
        dispatchAccess(388161, str);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchAccess(i, objArr);
    }
}
