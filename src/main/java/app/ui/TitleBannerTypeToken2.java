package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.common.collection.TitleBannerCollection;
import com.milevo.payapp.model.common.collection.banner.CollectionImageText3GridV2;

/**
 * Gson type token for a {@link TitleBannerCollection} of {@link CollectionImageText3GridV2} banners.
 */
public class TitleBannerTypeToken2 extends TypeToken<TitleBannerCollection<CollectionImageText3GridV2>> {
}
