/*
 * Captures ApiResponse57<EasyPayCertificate> as a runtime Type through Gson's TypeToken
 * subclassing.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class ResponseTypeToken11 extends TypeToken<ApiResponse57<EasyPayCertificate>> {
    public final CardRegistrationHandler2 owner;

    public ResponseTypeToken11(CardRegistrationHandler2 owner) {
        this.owner = owner;
    }
}
