package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.common.collection.TitleBannerCollection;
import com.milevo.payapp.model.common.collection.banner.CollectionSwipeImageText3;

/**
 * Gson type token for TitleBannerCollection&lt;CollectionSwipeImageText3&gt;.
 */
public class TitleBannerCollectionType extends TypeToken<TitleBannerCollection<CollectionSwipeImageText3>> {
}
