/*
 * Captures the generic type TitleBannerCollection<CollectionEmptySpaceV2> in a Gson TypeToken
 * subclass, so the type argument is kept at runtime.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.common.collection.TitleBannerCollection;
import com.milevo.payapp.model.common.collection.banner.CollectionEmptySpaceV2;

public class TitleBannerTypeToken3 extends TypeToken<TitleBannerCollection<CollectionEmptySpaceV2>> {
}
