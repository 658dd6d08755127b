/*
 * Intercepts a navigation request and replaces it with the send-money renewal main screen. It
 * starts that activity and then closes the calling one through ActivityLauncher7.closeAndGoBack. A
 * static label is built once when the class loads, by a character loop whose offsets mix fixed
 * constants with MersenneRandom values.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.milevo.payapp.menu.sendmoney.main.renewal.SendMoneyRenewalMainActivity;

public class SendMoneyRenewalNavigator implements ActivityInterceptor {
	/**
	 * Assigned only in the static initializer below, so it is fixed after the class loads.
	 */
	public static final String label;

	static {
		// Decode the obfuscated label
		int baseKey = CipherOffset.value();
		int mixConstant = ~-2133158045 & 0x279a3e1a | ~664419866 & 0x80da9763;
		int offsetSeed = ~mixConstant & baseKey | ~baseKey & mixConstant;
		int stepSeed = CipherSalt.value() ^ (0xc997489 | 0x3df3eabf) & (~211383433 | ~1039395519);
		// Offset and step each XOR a seed with a MersenneRandom value, so the label depends on the
		// generator's state when the class initializes.
		int offsetKey = MersenneRandom.nextInt();
		short offset = (short) ((offsetKey | offsetSeed) & (~offsetKey | ~offsetSeed));
		int stepKey = MersenneRandom.nextInt();
		short step = (short) (~stepSeed & stepKey | ~stepKey & stepSeed);
		int[] codes = new int["".length()];
		StringCharIterator iterator = new StringCharIterator("");
		int length = 0;
		while (iterator.hasNext()) {
			int code = iterator.next();
			CharacterDecoder51 decoder = CharacterDecoder51.forState(code);
			int value = decoder.charOf(code);
			short tableEntry = CharacterLookupTables5.table[length % CharacterLookupTables5.table.length];
			// Each character is shifted by a lookup-table entry mixed with its position times step
			// plus offset. The table index wraps with the modulo, so the loop never reads past the
			// table.
			codes[length] = decoder.fromCode(value - (tableEntry ^ (length * step + offset)));
			length++;
		}
		label = new String(codes, 0, length);
	}

	/**
	 * The new Intent carries no extras: the uri and bundle are cast but not passed on. The branch
	 * returns true after the calling activity has been asked to close.
	 */
	private Object startSendMoneyRenewal(int i, Object... args) {
		switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 10885:
				Activity activity = (Activity) args[0];
				String uri = (String) args[1];
				Bundle bundle = (Bundle) args[2];
				Intent intent = new Intent(activity, SendMoneyRenewalMainActivity.class);
				activity.startActivity(intent);
				ActivityLauncher7.closeAndGoBack(activity);
				return true;
		}
		return null;
	}

	@Override
	public boolean intercept(Activity activity, String uri, Bundle bundle) {
		// Unboxes the switch result. A remainder with no case gives null here, not a boolean.
		return (boolean) startSendMoneyRenewal(483955, activity, uri, bundle);
	}

	@Override
	public Object dispatch(int i, Object... args) {
		return startSendMoneyRenewal(i, args);
	}
}
