/*
 * View contract for a full-screen feature banner page, with loading-indicator toggles, an empty
 * state and the display of one banner, layered on PageView with a SessionBridge.
 */
package app.ui;

import com.milevo.payapp.model.common.banner.featurebanner.FullScreenFeatureBanner;

public interface FeatureBannerContract extends PageView<SessionBridge> {
	void showLoading();

	void hideLoading();

	void showEmptyState();

	void showBanner(FullScreenFeatureBanner banner);

	@Override
	Object dispatch(int op, Object... args);
}
