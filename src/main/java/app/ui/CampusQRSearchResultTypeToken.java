/*
 * Captures the generic type ApiResponse3<CampusQRSearchResult> as a Gson TypeToken subclass,
 * keeping the creating handler in source.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.campus.CampusQRSearchResult;

public class CampusQRSearchResultTypeToken extends TypeToken<ApiResponse3<CampusQRSearchResult>> {
    public final CampusAuthHandler2 source;

    public CampusQRSearchResultTypeToken(CampusAuthHandler2 source) {
        super();
        this.source = source;
    }
}
