package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.common.collection.TitleBannerCollection;
import com.milevo.payapp.model.common.collection.banner.CollectionSwipeImageText2;

/**
 * Type token for TitleBannerCollection<CollectionSwipeImageText2>.
 */
public class TitleBannerCollectionType2 extends TypeToken<TitleBannerCollection<CollectionSwipeImageText2>> {
}
