/*
 * Gson type token that captures the full generic type
 * ApiResponse<CampusItems<CollectionCampusSquareImageText>> so banner JSON can be parsed into it,
 * and keeps a reference to the BannerLoadTask that created it.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.common.collection.banner.CollectionCampusSquareImageText;

public class CampusSquareBannerTypeToken extends TypeToken<ApiResponse<CampusItems<CollectionCampusSquareImageText>>> {
    public final BannerLoadTask owner;

    public CampusSquareBannerTypeToken(BannerLoadTask task) {
        owner = task;
    }
}
