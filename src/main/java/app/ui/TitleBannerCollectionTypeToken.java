/*
 * Gson TypeToken subclass that captures the full generic type
 * TitleBannerCollection<CollectionTitleData> for deserialization.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.common.collection.TitleBannerCollection;

public class TitleBannerCollectionTypeToken extends TypeToken<TitleBannerCollection<CollectionTitleData>> { }
