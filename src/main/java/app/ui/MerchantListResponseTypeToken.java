/*
 * Gson type token that keeps the full ApiResponse3<MerchantListResponse2> generic type for
 * parsing; it also keeps a reference to the creating handler.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class MerchantListResponseTypeToken extends TypeToken<ApiResponse3<MerchantListResponse2>>  {
    public final NetworkResultHandler4 host;

    public MerchantListResponseTypeToken(NetworkResultHandler4 handler4) {
        host = handler4;
    }
}
