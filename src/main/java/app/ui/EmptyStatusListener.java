/*
 * Forwards empty-status events from an EmptyFactoryView to a LifeRecommendFragment. On any status
 * value, it calls refresh on the fragment's locator, but only when the fragment is not invalid and
 * the locator is non-null.
 */
package app.ui;

import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;

public class EmptyStatusListener implements EmptyStatusHandler {
	public final LifeRecommendFragment host;

	public EmptyStatusListener(LifeRecommendFragment presenter) {
		this.host = presenter;
	}

	@Override
	public void onEmptyStatus(EmptyFactoryView.EmptyStatus emptyStatus) {
		if (!host.isInvalid() && host.locator != null) {
			host.locator.refresh();
		}
	}

	@Override
	public Object dispatch(int i, Object... args) {
		switch (i % (0x586c8949 ^ DispatchKey.value())) {
			case 7092:
				onEmptyStatus((EmptyFactoryView.EmptyStatus) args[0]);
				return null;
			default:
				return null;
		}
	}
}
