/*
 * Handles an incoming URL for an activity by reading four query parameters and choosing a screen.
 * intercept passes the activity, URL and extras to openDeepLink with a fixed code. In the handling
 * branch, each parameter name comes from a key-driven character transform or a decoder call and is
 * then read from the parsed Uri. An exception while parsing, reading, logging or launching ends
 * handling with false. A non-empty route value opens MembershipBridgeActivity; otherwise a payment
 * alert is shown, and true is returned when that succeeds.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.milevo.payapp.menu.payment.membership.MembershipBridgeActivity;

public class DeepLinkHandler6 implements ActivityInterceptor {

	/**
	 * Built once at class load by the static block, from RandomGenerator and MersenneRandom seeds
	 * and the CipherKeys table.
	 */
	public static final String DECODED_TEXT;

	static {
		int seed = RandomGenerator.getSeedInt() ^ (~336036187 & 0x466d0203 | ~1181549059 & 0x1407815b);
		int mask = MersenneRandom.nextInt();
		// (~seed & mask) | (~mask & seed) is seed XOR mask, truncated to 16 bits.
		short key = (short) (~seed & mask | ~mask & seed);
		int[] buf = new int["".length()];
		StringCursor cursor = new StringCursor("");
		int idx = 0;
		while (cursor.hasNext()) {
			int raw = cursor.nextChar();
			ShiftStrategy strategy = ShiftStrategy.forCode(raw);
			int code = strategy.measure(raw);
			// Table keys repeat cyclically; with 4 keys, position 5 uses keys[1].
			short tableKey = CipherKeys.keys[idx % CipherKeys.keys.length];
			int offset = (key & idx) + (key | idx);
			// offset is key + idx, and the amount subtracted is offset XOR tableKey.
			buf[idx] = strategy.transform(code - (~offset & tableKey | ~tableKey & offset));
			// (idx & 1) + (idx | 1) equals idx + 1.
			idx = (idx & 1) + (idx | 1);
		}
		DECODED_TEXT = new String(buf, 0, idx);
	}

	private Object openDeepLink(int op, Object... args) {
		switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 10885: {
				Activity activity = (Activity) args[0];
				String url = (String) args[1];
				Bundle extras = (Bundle) args[2];

				Uri uri;
				try {
					uri = Uri.parse(url);
				} catch (Exception e) {
					e.printStackTrace();
					// A URL that Uri.parse rejects ends handling with false before any parameter
					// is read.
					return false;
				}

				int seed1 = ApkCertLoader.loadSeed();
				short offsetKey = (short) (~-31631 & seed1 | ~seed1 & ~0x7b8e);
				// offsetKey and shiftKey come from two separate ApkCertLoader.loadSeed calls.
				short shiftKey = (short) (ApkCertLoader.loadSeed() ^ 0xffff8e5d);
				int[] buf = new int["".length()];
				StringCursor cursor = new StringCursor("");
				int idx = 0;
				while (cursor.hasNext()) {
					int raw = cursor.nextChar();
					ShiftStrategy strategy = ShiftStrategy.forCode(raw);
					int code = strategy.measure(raw);
					// sum starts as offsetKey + idx, and the carry loop adds code, so the
					// character is code + offsetKey + idx - shiftKey; code 100, offsetKey 3, idx 2
					// and shiftKey 1 give 104.
					int sum = (offsetKey & idx) + (offsetKey | idx);
					while (code != 0) {
						int partial = sum ^ code;
						code = (sum & code) << 1;
						sum = partial;
					}
					buf[idx] = strategy.transform(sum - shiftKey);
					int step = 1;
					while (step != 0) {
						int partial = idx ^ step;
						step = (idx & step) << 1;
						idx = partial;
					}
				}
				String firstKey = new String(buf, 0, idx);

				String firstValue;
				try {
					// On Android, getQueryParameter throws for opaque URIs such as mailto:, which
					// is why each read has its own catch returning false.
					firstValue = uri.getQueryParameter(firstKey);
				} catch (Exception e) {
					e.printStackTrace();
					return false;
				}

				int seed2 = KeyTable.getIntValue();
				String secondKey = SingleKeyDecoder.decode("", (short) (~3108 & seed2 | ~seed2 & 0xc24));
				String secondValue;
				try {
					secondValue = uri.getQueryParameter(secondKey);
				} catch (Exception e) {
					e.printStackTrace();
					return false;
				}

				int seed3 = ApkCertLoader.loadSeed();
				short thirdKeySeed = (short) (~-21834 & seed3 | ~seed3 & ~0x5549);
				int[] buf2 = new int["".length()];
				StringCursor cursor2 = new StringCursor("");
				int idx2 = 0;
				while (cursor2.hasNext()) {
					int raw = cursor2.nextChar();
					ShiftStrategy strategy = ShiftStrategy.forCode(raw);
					int code = strategy.measure(raw);
					// The two carry loops each add thirdKeySeed, so tripled is three times the
					// seed; seed 4 at idx2 1 subtracts 12 + 1 = 13.
					int tripled = thirdKeySeed;
					int addend = thirdKeySeed;
					while (addend != 0) {
						int partial = tripled ^ addend;
						addend = (tripled & addend) << 1;
						tripled = partial;
					}
					int addend2 = thirdKeySeed;
					while (addend2 != 0) {
						int partial = tripled ^ addend2;
						addend2 = (tripled & addend2) << 1;
						tripled = partial;
					}
					buf2[idx2] = strategy.transform(code - ((tripled & idx2) + (tripled | idx2)));
					idx2++;
				}
				String thirdKey = new String(buf2, 0, idx2);
				String thirdValue;
				try {
					thirdValue = uri.getQueryParameter(thirdKey);
				} catch (Exception e) {
					e.printStackTrace();
					return false;
				}

				int seed4 = KeyTable.getIntValue();
				short routeKeySeed = (short) (~4499 & seed4 | ~seed4 & 0x1193);
				int[] buf3 = new int["".length()];
				StringCursor cursor3 = new StringCursor("");
				int idx3 = 0;
				while (cursor3.hasNext()) {
					int raw = cursor3.nextChar();
					ShiftStrategy strategy = ShiftStrategy.forCode(raw);
					int code = strategy.measure(raw);
					// doubled is twice routeKeySeed, and sum becomes doubled + idx3 + code with no
					// subtraction.
					int doubled = (routeKeySeed & routeKeySeed) + (routeKeySeed | routeKeySeed);
					int sum = (doubled & idx3) + (doubled | idx3);
					while (code != 0) {
						int partial = sum ^ code;
						code = (sum & code) << 1;
						sum = partial;
					}
					buf3[idx3] = strategy.transform(sum);
					int step = 1;
					while (step != 0) {
						int partial = idx3 ^ step;
						step = (idx3 & step) << 1;
						idx3 = partial;
					}
				}
				String routeKey = new String(buf3, 0, idx3);
				String routeValue;
				try {
					routeValue = uri.getQueryParameter(routeKey);
				} catch (Exception e) {
					e.printStackTrace();
					return false;
				}

				int seed5 = SeedGenerator.getCachedInt();
				int seed6 = SeedGenerator.getCachedInt();
				String logTag = PairKeyDecoder.decode("", (short) ((seed5 | 0x432b) & (~seed5 | ~17195)),
						(short) (~30466 & seed6 | ~seed6 & 0x7702));

				try {
					// The full URL is logged under the decoded tag before a screen is chosen.
					ErrorLogger.info(logTag, url);
					// A route value sends the link to the membership screen
					if (!StringUtils2.isEmpty(routeValue)) {
						// Values are passed as route, first, second, third; returning here skips
						// the alert path.
						MembershipBridgeActivity.launch(activity, routeValue, firstValue, secondValue, thirdValue);
						return true;
					}
				} catch (Exception e) {
					e.printStackTrace();
					return false;
				}

				// Reached when StringUtils2.isEmpty reports the route value as empty.
				int seed7 = RandomGenerator.getSeedInt();
				short alertOffset = (short) (~26942 & seed7 | ~seed7 & 0x693e);
				int seed8 = RandomGenerator.getSeedInt();
				short alertShift = (short) ((seed8 | 0x717) & (~seed8 | ~1815));
				int[] buf4 = new int["".length()];
				StringCursor cursor4 = new StringCursor("");
				int idx4 = 0;
				while (cursor4.hasNext()) {
					int raw = cursor4.nextChar();
					ShiftStrategy strategy = ShiftStrategy.forCode(raw);
					int code = strategy.measure(raw);
					int sum = alertOffset;
					int addend = idx4;
					while (addend != 0) {
						int partial = sum ^ addend;
						addend = (sum & addend) << 1;
						sum = partial;
					}
					// Each character is code minus (alertOffset + idx4) minus alertShift.
					buf4[idx4] = strategy.transform(code - sum - alertShift);
					idx4 = (idx4 & 1) + (idx4 | 1);
				}
				String alertText = new String(buf4, 0, idx4);
				try {
					// The argument order differs from the membership launch: second, third, the
					// flag false, then first.
					PaymentAlertHelper.showPaymentAlert(activity, alertText, secondValue, thirdValue, false, firstValue);
				} catch (Exception e) {
					e.printStackTrace();
					return false;
				}
				return true;
			}
			default:
				return null;
		}
	}

	@Override
	public boolean intercept(Activity activity, String url, Bundle extras) {
		// The boxed Boolean from openDeepLink is unboxed into the interceptor's result.
		return (boolean) openDeepLink(847855, activity, url, extras);
	}

	@Override
	public Object dispatch(int op, Object... args) {
		return openDeepLink(op, args);
	}
}
