/*
 * Handles a deep link that opens a coupon popup. intercept passes the activity, link and bundle to
 * handleIntercept. handleIntercept parses the link, reads three query parameters whose names are
 * built at run time, shows a loading dialog and asks CouponPopupHelper for the popup, with a
 * MembershipCouponHandler to take the reply. Any exception while parsing or reading a parameter
 * skips the request and shows a toast. The boolean result tells whether the request was started;
 * the bundle is not read.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

public class DeepLinkHandler34 implements ActivityInterceptor {
	public static final String LABEL;

	static {
		// Decodes the class label.
		int seed = ShortKey.nextInt();
		int mask = ~-1458832126 & 0x2bf99169 | ~737775977 & 0xa90bfd02;
		int mixed = ~mask & seed | ~seed & mask;
		int xorMask = XorKey.nextInt() ^ 0x526a95fa;
		int startSeed = ShortKey.nextInt();
		short startFactor = (short) (~mixed & startSeed | ~startSeed & mixed);
		int keySeed = ShortKey.nextInt();
		short key = (short) ((keySeed | xorMask) & (~keySeed | ~xorMask));
		int[] encodedBase64 = new int["".length()];
		StringCursor translator = new StringCursor("");
		int position = 0;
		while (translator.hasNext()) {
			int encode = translator.nextChar();
			ShiftStrategy cryptor = ShiftStrategy.forCode(encode);
			int ordinal = cryptor.measure(encode);
			// sum starts at startFactor + position, and the carry loop then adds the measured
			// value; key is added last.
			int sum = startFactor + position;
			while (ordinal != 0) {
				int partial = sum ^ ordinal;
				ordinal = (sum & ordinal) << 1;
				sum = partial;
			}
			encodedBase64[position] = cryptor.transform(sum + key);
			// A carry-based increment that moves position forward by one for each character.
			int step = 1;
			while (step != 0) {
				int next = position ^ step;
				step = (position & step) << 1;
				position = next;
			}
		}
		LABEL = new String(encodedBase64, 0, position);
	}

    @Override
    public boolean intercept(Activity activity, String url, Bundle bundle) {
        // The Boolean from handleIntercept is unboxed into the interface's boolean.
        return (Boolean) handleIntercept(872115, activity, url, bundle);
    }

	// Runs the operation selected by the given code.
	private Object handleIntercept(int i, Object... var) {
		switch (i % (0x586c8949 ^ DispatchKey.nextInt())) {
		case 10885: {
			Activity activity = (Activity) var[0];
			String url = (String) var[1];
			Bundle bundle = (Bundle) var[2];

			boolean checked = false;

			// The labeled block lets each failing step break out with checked still false, which
			// leads to the toast below.
			attempt: {
				Uri uri;
				try {
					uri = Uri.parse(url);
				} catch (Exception ex) {
					break attempt;
				}

				String couponNumberName;
				{
					int seed = MaskKey.nextInt();
					short startFactor = (short) (~-17697 & seed | ~seed & ~0x4520);
					int[] encodedBase64 = new int["".length()];
					StringCursor translator = new StringCursor("");
					int position = 0;
					while (translator.hasNext()) {
						int encode = translator.nextChar();
						ShiftStrategy cryptor = ShiftStrategy.forCode(encode);
						// Because + binds tighter than ^, the table entry is XORed with
						// startFactor + position. Taking position modulo the table length wraps
						// the index; for example, index 5 of a 4-entry table reads entry 1.
						encodedBase64[position] = cryptor.transform(cryptor.measure(encode) - (ShortTable.values[position % ShortTable.values.length] ^ startFactor + position));
						int i3 = 1;
						while (i3 != 0) {
							int i4 = position ^ i3;
							i3 = (position & i3) << 1;
							position = i4;
						}
					}
					couponNumberName = new String(encodedBase64, 0, position);
				}
				String couponNumber;
				try {
					// A missing parameter gives null rather than an exception, so couponNumber may
					// be null when the request is made; an exception, such as for an opaque URI,
					// ends the attempt.
					couponNumber = uri.getQueryParameter(couponNumberName);
				} catch (Exception ex) {
					break attempt;
				}

				String attributesName;
				{
					int firstSeed = XorKey.nextInt();
					short startFactor = (short) (~13686 & firstSeed | ~firstSeed & 0x3576);
					int secondSeed = XorKey.nextInt();
					short key = (short) (~29541 & secondSeed | ~secondSeed & 0x7365);
					int[] encodedBase64 = new int["".length()];
					StringCursor translator = new StringCursor("");
					int position = 0;
					while (translator.hasNext()) {
						int encode = translator.nextChar();
						ShiftStrategy cryptor = ShiftStrategy.forCode(encode);
						// (startFactor & position) + (startFactor | position) equals startFactor +
						// position, so each output is the measured value plus startFactor plus the
						// index, minus key.
						encodedBase64[position] = cryptor.transform((startFactor & position) + (startFactor | position) + cryptor.measure(encode) - key);
						// (position & 1) + (position | 1) equals position + 1; for example, 2
						// gives 0 + 3 = 3.
						position = (position & 1) + (position | 1);
					}
					attributesName = new String(encodedBase64, 0, position);
				}
				String attributes;
				try {
					attributes = uri.getQueryParameter(attributesName);
				} catch (Exception ex) {
					break attempt;
				}

				String paymentPlatformKeyName = KeyDecoder.decodeString("", (short) (DispatchKey.nextInt() ^ 0xffffd1a6));
				// Reading the platform key, showing the dialog and starting the request share one
				// try, so a failure in any of them leaves checked false.
				try {
					String paymentPlatformKey = uri.getQueryParameter(paymentPlatformKeyName);
					ProgressDialogs.showLoading(activity, false);
					CouponPopupHelper.requestCouponPopup(
							activity,
							new RequestParams3(),
							couponNumber, paymentPlatformKey, attributes,
							null,
							new MembershipCouponHandler(this, activity));
					// checked becomes true only once the request call returns without throwing.
					checked = true;
				} catch (Exception ex) {
					checked = false;
				}
			}

			if (!checked) {
				int seed = DispatchKey.nextInt();
				short key = (short) (~-30751 & seed | ~seed & ~0x781e);
				int[] encodedBase64 = new int["".length()];
				StringCursor translator = new StringCursor("");
				int position = 0;
				while (translator.hasNext()) {
					int encode = translator.nextChar();
					ShiftStrategy cryptor = ShiftStrategy.forCode(encode);
					int ordinal = cryptor.measure(encode);
					// (key & key) + (key | key) is key + key, and the loop adds key once more, so
					// i1 ends as three times key; for example, key 4 gives 12.
					int i1 = (key & key) + (key | key);
					int i2 = key;
					while (i2 != 0) {
						int i3 = i1 ^ i2;
						i2 = (i1 & i2) << 1;
						i1 = i3;
					}
					encodedBase64[position] = cryptor.transform(ordinal - (i1 + position));
					position = (position & 1) + (position | 1);
				}
				String message = new String(encodedBase64, 0, position);
				CustomToast.showMessage(activity, message);
			}
			return checked;
		}
		default:
			return null;
		}
	}

	@Override
	public Object dispatch(int i, Object... var) {
		return handleIntercept(i, var);
	}
}
