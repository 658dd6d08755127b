package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.common.collection.TitleBannerCollection;
import com.milevo.payapp.model.common.collection.banner.CollectionRollingImageText2MoreFixed;

import java.util.List;

/**
 * TitleBannerCollection<List<CollectionRollingImageText2MoreFixed>> 타입 정보를 제공한다.
 */
public class CollectionBannerTypeToken extends
        TypeToken<TitleBannerCollection<List<CollectionRollingImageText2MoreFixed>>> {
}
