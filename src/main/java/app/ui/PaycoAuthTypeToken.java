/*
 * Gson TypeToken capturing PaycoAuthResponse2 as a generic type, holding its PaycoAuthRequester.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class PaycoAuthTypeToken extends TypeToken<PaycoAuthResponse2> {
    public final PaycoAuthRequester parent;

    public PaycoAuthTypeToken(PaycoAuthRequester requester) {
        this.parent = requester;
    }
}
