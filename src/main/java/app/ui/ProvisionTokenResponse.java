/*
 * Provision response subclass that adds a token field, set through setToken, which routes to
 * dispatchField.
 */
package app.ui;

import com.pelvinex.cbp.external.enp.ProvisionResponse;

public class ProvisionTokenResponse extends ProvisionResponse {
    public String token;

    public void setToken(String token) {
        dispatchField(206211, token);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchField(code, args);
    }

    private Object dispatchField(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // Key 1 stores args[0] as the token; any other key leaves the field unchanged.
            case 1:
                this.token = (String) args[0];
                return null;
            default:
                return null;
        }
    }
}
