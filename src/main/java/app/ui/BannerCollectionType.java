/*
 * Captures the full generic type, a TitleBannerCollection of CollectionBanner, so Gson can
 * deserialize into it even though Java erases type arguments.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.common.collection.TitleBannerCollection;
import com.milevo.payapp.model.common.collection.banner.CollectionBanner;

public class BannerCollectionType extends TypeToken<TitleBannerCollection<CollectionBanner>> {
}
