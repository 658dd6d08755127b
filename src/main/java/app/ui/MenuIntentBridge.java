/*
 * Opens a link carried in an intent by reading a string extra, under a name rebuilt at run time,
 * and passing it with the activity to ActivityLauncher7.openUrl2.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

public class MenuIntentBridge implements MenuLauncher {

	public final MenuHost menuListener;

	public MenuIntentBridge(MenuHost menuHost) {
		menuListener = menuHost;
	}

	@Override
	public void launchMenuIntent(Activity activity, Intent intent, MenuHost.MenuItentType type) {
		dispatch(472403, activity, intent, type);
	}

	@Override
	public Object dispatch(int a, Object... args) {
		switch (a % (0x586c8949 ^ MersenneRandom.nextInt())) {
		case 11463:
			Activity activity = (Activity) args[0];
			Intent intent = (Intent) args[1];
			MenuHost.MenuItentType paramIntent = (MenuHost.MenuItentType) args[2];
			
			// decode the name of the intent extra
			short key = (short)(RandomGenerator.getSeedInt() ^ 0xffffe4de);
			short step = (short)(RandomGenerator.getSeedInt() ^ 0xffffec6b);
			int[] codePoints = new int["".length()];
			CodePointIterator iterator = new CodePointIterator("");
			int index = 0;
			while (iterator.hasNext()) {
				int codePoint = iterator.next();
				CodePointCodec codec = CodePointCodec.of(codePoint);
				// Subtracts (index * step) XOR key from each code point; Java evaluates the
				// multiplication before the XOR, so index 2 subtracts (2 * step) ^ key.
				codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (index * step ^ key));
				index++;
			}
			
			// If the intent lacks that extra, getStringExtra returns null and openUrl2 receives
			// null.
			ActivityLauncher7.openUrl2(activity, intent.getStringExtra(new String(codePoints, 0, index)));
		break;
		default: break;
		}
		return null;
	}
	
}
