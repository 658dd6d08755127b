/*
 * Captures the generic type TitleBannerCollection of the swipe banner class so Gson can
 * deserialize it despite type erasure.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.common.collection.TitleBannerCollection;
import com.milevo.payapp.model.common.collection.banner.CollectionBannerForSwipeImageTextBigBannerV2;

public class TitleBannerCollectionType3
extends TypeToken<TitleBannerCollection<CollectionBannerForSwipeImageTextBigBannerV2>> {
}
