/*
 * Holds an auth URL that Gson fills from the JSON key "authUrl", with a setter that writes it
 * through a keyed handler.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class AuthUrlHolder {
    @SerializedName(
        value = "authUrl"
    )
    public String authUrl;

    /**
     * Only a key that reduces to 1 stores args[0] as the URL; every other key does nothing and
     * returns null.
     */
    private Object handleAuthUrl(int dispatchKey, Object... args) {
        int id = dispatchKey % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (id) {
            case 1:
                this.authUrl = (String) args[0];
                return null;
            default:
                return null;
        }
    }

    public void setAuthUrl(String authUrl) {
        handleAuthUrl(715671, authUrl);
    }

    public Object dispatch(int callSite, Object... args) {
        return handleAuthUrl(callSite, args);
    }
}
