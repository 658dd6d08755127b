/*
 * Receives the outcome of an API call for FidoAuthFlow and routes it through dispatchWork, whose
 * branch depends on the event id's remainder against a value built from MersenneRandom.nextInt().
 * The branch that takes a URL and an ApiErrorResult checks the data connection on the current
 * activity. If there is a connection, it logs the URL and error details and calls
 * listener.onFail(); if not, it broadcasts a decoded action through FidoAuthFlow. The branch that
 * takes a single string logs it after a decoded prefix and hands it to listener.onSuccess.
 */
package app.ui;

import com.pridalio.android.fidouaf.rp.util.NetworkStateUtils;
import com.pridalio.android.fidouaf.uaf.common.api.base.ApiCallbackString;
import com.pridalio.android.fidouaf.uaf.common.api.base.ApiErrorResult;

public class TokenSaveHandler implements ApiCallbackString {
	/**
	 * This is the flow object passed to FidoAuthFlow.sendBroadcastAction when no data connection
	 * is present.
	 */
	public final FidoAuthFlow tokenStore;
	public final ResultCallback5 listener;

	public TokenSaveHandler(FidoAuthFlow tokenStore, ResultCallback5 listener) {
		this.tokenStore = tokenStore;
		this.listener = listener;
	}

	/**
	 * Arguments are cast by position, so callers must pass them in the order each branch reads
	 * them. The method always returns null.
	 */
	private Object dispatchWork(int eventId, Object... callSiteArgs) {
		switch (eventId % (0x586c8949 ^ MersenneRandom.nextInt())) {
		case 9648: {
			String url = (String) callSiteArgs[0];
			ApiErrorResult error = (ApiErrorResult) callSiteArgs[1];
			// In the branch with no connection, the listener is not called at all. Only the
			// broadcast happens.
			if (NetworkStateUtils.isDataConnected(FidoAuthFlow.currentActivity)) {
				String uid = FidoAuthFlow.getLogTag();
				int seed = SaltSource.get();
				int salt = SaltSource.get();
				String prefix = OffsetDecoder.decode("",
						(short) (~10584 & seed | ~seed & 0x2958), (short) ((salt | 0x6da1) & (~salt | ~28065)));
				StringBuilder builder = new StringBuilder(prefix).append(url);
				int key = MersenneRandom.nextInt();
				String separator = ShiftDecoder.decode("", (short) (~-2284 & key | ~key & ~0x8eb));
				// The logged message is prefix, URL, separator, error code, separator and error
				// message, in that order.
				DebugLog.debug(uid, builder.append(separator).append(error.errorCode).append(separator).append(error.errorMessage).toString());

				listener.onFail();
			} else {
				FidoAuthFlow store = this.tokenStore;
				short base = (short) (ShiftSource.get() ^ 0xffffb7c5);
				short step = (short) (ShiftSource.get() ^ 0xffffc0a3);
				// decode the obfuscated action name
				int[] decoded = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int index = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					GlyphMap glyph = GlyphMap.of(codePoint);
					// Each character is decoded as value - ((index * step) ^ base), and index then
					// grows by one, since (index & 1) + (index | 1) equals index + 1.
					decoded[index] = glyph.fromValue(glyph.toValue(codePoint) - (index * step ^ base));
					index = (index & 1) + (index | 1);
				}
				FidoAuthFlow.sendBroadcastAction(store, new String(decoded, 0, index));
			}
			break;
		}

		case 7047: {
			String extra = (String) callSiteArgs[0];
			String uid = FidoAuthFlow.getLogTag();
			short base = (short) (MersenneRandom.nextInt() ^ 0xffffd49d);
			// decode the obfuscated log prefix
			int[] decoded = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int index = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				GlyphMap glyph = GlyphMap.of(codePoint);
				int value = glyph.toValue(codePoint);
				short key = KeyTable.keys[index % KeyTable.keys.length];
				int doubled = base + base;
				// offset equals 2 * base + index, because (a & b) + (a | b) equals a + b. It is
				// XORed with a KeyTable entry chosen by index modulo the table length, and the
				// result is added to the character value.
				int offset = (doubled & index) + (doubled | index);
				int sum = ~offset & key | ~key & offset;
				while (value != 0) {
					int partial = sum ^ value;
					value = (sum & value) << 1;
					sum = partial;
				}
				decoded[index] = glyph.fromValue(sum);
				index++;
			}
			String text = new String(decoded, 0, index);
			DebugLog.debugLong(uid, new StringBuilder(text).append(extra).toString());

			// The listener receives the same string that was just logged.
			this.listener.onSuccess(extra);
			break;
		}
		}
		return null;
	}

	@Override
	public void onFailure(String url, ApiErrorResult error) {
		dispatchWork(628278, url, error);
	}

	@Override
	public void onSuccess(String callback) {
		dispatchWork(856147, callback);
	}

	/**
	 * This exposes dispatchWork to outside callers. The same modulo routing applies to their ids.
	 */
	public Object dispatch(int methodId, Object... callSiteArgs) {
		return dispatchWork(methodId, callSiteArgs);
	}
}
