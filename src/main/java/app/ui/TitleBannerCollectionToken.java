/*
 * Gson TypeToken subclass that carries TitleBannerCollectionForSwipeObjectSet as a runtime type
 * for parsing.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.common.collection.TitleBannerCollectionForSwipeObjectSet;

public class TitleBannerCollectionToken extends TypeToken<TitleBannerCollectionForSwipeObjectSet> {
}
