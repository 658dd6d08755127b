/*
 * Subclasses Gson's TypeToken so the full generic type
 * SubTitleBannerCollection<CollectionCampusZoneBanner> survives erasure and can be handed to Gson
 * for parsing.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.common.collection.SubTitleBannerCollection;
import com.milevo.payapp.model.common.collection.banner.CollectionCampusZoneBanner;

public class BannerCollectionTypeToken extends TypeToken<SubTitleBannerCollection<CollectionCampusZoneBanner>> {
    public BannerCollectionTypeToken() {
    }
}
