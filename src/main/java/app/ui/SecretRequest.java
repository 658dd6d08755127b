/*
 * Request body that adds a Gson-serialized secret field to BaseRequest; setSecret stores the value
 * through route.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class SecretRequest extends BaseRequest {
    @SerializedName("secret")
    public SecretData secret;

    // Routes a call index to its handler.
    private Object route(int i, Object... os) {
        // Other remainders return null without touching the field.
        switch (i % (0x586c8949 ^ DispatchSeed.getValue())) {
            case 1:
                // Stores the reference as given; null is accepted and replaces any previous value.
                secret = (SecretData) os[0];
                return null;
            default:
                return null;
        }
    }

    public void setSecret(SecretData secret) {
        route(594371, secret);
    }

    public Object dispatch(int i, Object... os) {
        return route(i, os);
    }
}
