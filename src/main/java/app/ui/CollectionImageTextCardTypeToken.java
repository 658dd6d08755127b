/*
 * Gson TypeToken subclass that captures TitleBannerCollection<CollectionImageTextCardV2>, so the
 * full generic type survives erasure when it is deserialized.
 */
package app.ui;

import com.milevo.payapp.PaycoApplication;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.common.collection.TitleBannerCollection;
import com.milevo.payapp.model.common.collection.banner.CollectionImageTextCardV2;

public class CollectionImageTextCardTypeToken extends TypeToken<TitleBannerCollection<CollectionImageTextCardV2>> {
}
