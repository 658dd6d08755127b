package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.common.collection.TitleBannerCollection;
import com.milevo.payapp.model.common.collection.banner.CollectionTextButtonV2;

/* Type token. */
public class TitleBannerCollectionTypeToken2 extends TypeToken<TitleBannerCollection<CollectionTextButtonV2>> {
}
