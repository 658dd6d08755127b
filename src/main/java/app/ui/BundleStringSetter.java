/*
 * Relays string callback events to a host fragment. Each of the three callbacks and dispatch
 * passes its arguments into one switch. The matching branch stores a string argument as the host's
 * url and then asks the host to load content with the bundle captured at construction. Which
 * branch runs depends on the event code and on a value drawn from MersenneRandom.
 */
package app.ui;

import android.os.Bundle;

public class BundleStringSetter implements StringEventCallback {
	public final ContentWebViewFragment3 host;
	public final Bundle bundle;

	/**
	 * Cases 11025 and 11475 take the second argument as the new url and ignore the first. Case
	 * 6142 takes the first argument. Any other remainder changes nothing. The method always
	 * returns null, so the callbacks have no result to use.
	 */
	private Object handleStringEvent(int i, Object... args) {
		switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 6142:
				String newUrl = (String) args[0];

				ContentWebViewFragment3 contentWebViewFragment = host;
				contentWebViewFragment.url = newUrl;
				host.loadContent(bundle);
				break;
			case 11025:
				String value = (String) args[0];
				String defaultValue = (String) args[1];

				contentWebViewFragment = host;
				contentWebViewFragment.url = defaultValue;
				host.loadContent(bundle);
				break;
			case 11475:
				String key1 = (String) args[0];
				String defaultValue1 = (String) args[1];

				contentWebViewFragment = host;
				contentWebViewFragment.url = defaultValue1;
				host.loadContent(bundle);
				break;
		}
		return null;
	}

	@Override
	public void onItemSelected(String key) {
		handleStringEvent(321522, key);
	}

	public BundleStringSetter(ContentWebViewFragment3 l, Bundle bundle) {
		this.host = l;
		this.bundle = bundle;
	}

	@Override
	public void onPairUpdated(String key, String value) {
		handleStringEvent(1114855, key, value);
	}

	@Override
	public Object dispatch(int i, Object... args) {
		return handleStringEvent(i, args);
	}

	@Override
	public void onPairChanged(String key, String value) {
		handleStringEvent(654365, key, value);
	}
}
