/*
 * Handles an intercepted activity request by starting WelfareUpgradeCancelActivity from the given
 * activity. It reports true when the start call returns normally, and false after logging the
 * exception message when it throws. label is decoded once, when the class initializes, from keys
 * built by RegisterBank.computeIntHash().
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

import com.milevo.payapp.menu.welfarepoint.card.configuration.menu.WelfareUpgradeCancelActivity;

public class WelfareUpgradeCanceller implements ActivityInterceptor {

	public final static String label;

	static {
		int seed = RegisterBank.computeIntHash();
		// mask is seed ^ 0xce955d61, because (x | y) & (~x | ~y) equals x ^ y. It is then XORed
		// with a second hash to form the key.
		int mask = (seed | 0xce955d61) & (~seed | ~-829072031);
		int salt = RegisterBank.computeIntHash();
		label = StringDecoder.decode("", (short) ((salt | mask) & (~salt | ~mask)));
	}

	private Object dispatchWork(int fragmentId, Object... callSiteArgs) {
		switch (fragmentId % (0x586c8949 ^ MersenneRandom.nextInt())) {
		case 10885: {
			Activity activity = (Activity) callSiteArgs[0];
			String action = (String) callSiteArgs[1];
			Bundle bundle = (Bundle) callSiteArgs[2];
			try {
				WelfareUpgradeCancelActivity.start(activity);
				return true;
			} catch (Exception e) {
				// The exception is logged and swallowed, so failure is reported to the caller only
				// through the false result.
				ErrorLogger.info(PayloadCodec.decodeString("", (short) (RegisterBank.computeIntHash() ^ 29895)), e.getMessage());
				return false;
			}
		}
		}
		return null;
	}

	@Override
	public boolean intercept(Activity activity, String action, Bundle bundle) {
		// The result is unboxed to boolean, so this depends on the id reaching the branch that
		// returns true or false rather than the trailing null.
		return (boolean) dispatchWork(920635, activity, action, bundle);
	}

	@Override
	public Object dispatch(int fragmentId, Object... callSiteArgs) {
		return dispatchWork(fragmentId, callSiteArgs);
	}

}
