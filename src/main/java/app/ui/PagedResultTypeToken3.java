/*
 * Subclassing TypeToken lets Gson read the full generic type ApiResponse3<ApplyData> at runtime;
 * the handler passed in is kept in source.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class PagedResultTypeToken3 extends TypeToken<ApiResponse3<ApplyData>> {
    public final AgreementResponseHandler source;

    public PagedResultTypeToken3(AgreementResponseHandler responseHandler) {
        this.source = responseHandler;
    }
}
