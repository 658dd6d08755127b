/*
 * Captures the full generic type SubTitleBannerCollection<CollectionCampusSquareImageText> so Gson
 * can deserialize it without erasure losing the element type.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.common.collection.SubTitleBannerCollection;
import com.milevo.payapp.model.common.collection.banner.CollectionCampusSquareImageText;

public class SubTitleBannerCampusSquareToken extends TypeToken<SubTitleBannerCollection<CollectionCampusSquareImageText>> {
}
