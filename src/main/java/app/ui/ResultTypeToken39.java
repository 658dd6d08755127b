/*
 * Gson type token for ApiResponse57<KcpSessionInfo>, also holding the handler it is given.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class ResultTypeToken39 extends TypeToken<ApiResponse57<KcpSessionInfo>> {

    public final CardCertificationHandler handler;

    public ResultTypeToken39(CardCertificationHandler handler) {
        this.handler = handler;
    }
}
