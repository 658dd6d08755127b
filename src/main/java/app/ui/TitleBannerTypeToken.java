/*
 * A Gson TypeToken subclass that captures TitleBannerCollectionSwipeMenuV2 as the target type.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.common.collection.TitleBannerCollectionSwipeMenuV2;

public class TitleBannerTypeToken extends TypeToken<TitleBannerCollectionSwipeMenuV2> {

}
