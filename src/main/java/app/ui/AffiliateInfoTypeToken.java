/*
 * Gson type token that captures the generic type ApiResponse3 of AffiliateInfoWithTheme for
 * parsing, and keeps an AffiliateDetailCallback reference.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.shoppingsaving.AffiliateInfoWithTheme;

public class AffiliateInfoTypeToken extends TypeToken<ApiResponse3<AffiliateInfoWithTheme>> {
    public final AffiliateDetailCallback host;

    public AffiliateInfoTypeToken(AffiliateDetailCallback host) {
        this.host = host;
    }

}
