package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.common.collection.SubTitleBannerCollection;
import com.milevo.payapp.model.common.collection.banner.CollectionCampusShortcutButton;

/**
 * 대학교 바로가기 메뉴 리스트 타입 토근
 */
public class CampusShortcutBannerTypeToken extends TypeToken<SubTitleBannerCollection<CollectionCampusShortcutButton>> {
}
