/*
 * Gson TypeToken that captures ApiResponse3<CampusSearchResult> for parsing and keeps the
 * CampusAuthCallback2 that created it.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.campus.CampusSearchResult;

public class CampusSearchResultToken extends TypeToken<ApiResponse3<CampusSearchResult>> {
    public final CampusAuthCallback2 owner;

    public CampusSearchResultToken(CampusAuthCallback2 campusAuthCallback2) {
        this.owner = campusAuthCallback2;
    }
}
