/*
 * Reacts to a banner from a PaycoSwipeBannerView. The banner goes through route, which notifies
 * the view's optional swipe listener and then uses DynamicMenuLauncher with the view's context to
 * launch the banner's destination.
 */
package app.ui;

import com.milevo.payapp.model.common.banner.Banner;
import com.milevo.payapp.widget.common.banner.swipebanner.PaycoSwipeBannerView;

public class BannerClickListener implements BannerListener3 {
	public final PaycoSwipeBannerView bannerView;

	public BannerClickListener(PaycoSwipeBannerView bannerView) {
		this.bannerView = bannerView;
	}

	@Override
	public void onBannerReady(Banner banner) {
		Object[] args = new Object[]{banner};
		this.route(867709, args);
	}

	private Object route(int id, Object ... args) {
		switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 6479: {
				Banner banner = (Banner)args[0];
				// A null banner stops here, so neither the listener nor the launcher is called.
				if (banner == null) {
					return null;
				}
				if (this.bannerView.swipeBannerListener != null) {
					this.bannerView.swipeBannerListener.onBannerClick(banner);
				}
				// The launch runs whether or not a swipe listener is set, and it passes the URL
				// and login type twice: once from the getters and once from the raw fields.
				DynamicMenuLauncher.launch(this.bannerView.getContext(), banner, DynamicMenuLauncher.Where.None, banner.getUrl(), banner.mUrl, banner.mLoginType, banner.getLoginType());
				return null;
			}
		}
		return null;
	}

	@Override
	public Object dispatch(int id, Object ... args) {
		return this.route(id, args);
	}
}
