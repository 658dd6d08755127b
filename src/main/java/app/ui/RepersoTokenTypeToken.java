/*
 * Gson type token for ApiResponse3 wrapping RepersoTokenResponse, holding the TokenIssueCallback
 * given at construction.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.pelvinex.cbp.external.enp.RepersoTokenResponse;

public class RepersoTokenTypeToken extends TypeToken<ApiResponse3<RepersoTokenResponse>> {
    public final TokenIssueCallback callback;

    public RepersoTokenTypeToken(TokenIssueCallback tokenIssueCallback) {
        this.callback = tokenIssueCallback;
    }
}
