/*
 * Gson type token that captures the generic response type for a list of campus shortcut buttons.
 * The banner loader is only stored.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.common.collection.banner.CollectionCampusShortcutButton;

public class CampusShortcutButtonListType extends TypeToken<ApiResponse3<CampusItems<CollectionCampusShortcutButton>>> {
	public final BannerLoader6 banner;

	public CampusShortcutButtonListType(BannerLoader6 banner) {
		this.banner = banner;
	}
}
