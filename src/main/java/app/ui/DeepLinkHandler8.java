/*
 * Sends an app URL to one of several money-transfer screens. handleUrl passes the activity, URL
 * and extras to dispatchInternal, which reduces the code by a seed-derived modulus. Its one case
 * parses the URL, reads a link-type and a link-value query parameter, logs both, and compares the
 * type against a chain of constant strings; the first match picks the screen. If no constant
 * matches, it tries a recent-transfer check, then opens either the input screen or the renewal
 * main screen. Every string it compares or looks up, the tag included, is rebuilt at run time by
 * shifting code points through GlyphCodec with seed-derived keys.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.milevo.payapp.menu.sendmoney.favorite.view.FavoriteAccountActivity;
import com.milevo.payapp.menu.sendmoney.history.SendMoneyHistoryActivity;
import com.milevo.payapp.menu.sendmoney.main.renewal.SendMoneyRenewalMainActivity;
import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity;
import com.milevo.payapp.menu.sendmoney.request.InputReceiverActivity;

/**
 * Holds no instance fields, so one instance can serve any number of calls.
 */
public class DeepLinkHandler8 implements ActivityInterceptor {

	/**
	 * Assigned once, by the static initializer below, from rebuilt code points.
	 */
	public static final String TAG;

	static {
		// Mixes two constants with OR, AND and complements; the result is then XORed with
		// MaskSeed.value() and cut to a short, so the final key depends on a runtime seed.
		int seed = (0x4838eb33 | 0x2b649af3) & (~1211689779 | ~728013555);
		short key = (short) (MaskSeed.value() ^ (~-1667000485 & seed | ~seed & 0x9ca3975b));
		// Sized to the input length; each code point fills one slot and index counts the filled
		// slots.
		int[] codes = new int["".length()];
		CodePointReader reader = new CodePointReader("");
		int index = 0;
		while (reader.hasNext()) {
			int codePoint = reader.next();
			// The codec is chosen per code point: decode turns it into a number to shift, and
			// encode turns the shifted number back into a code point.
			GlyphCodec codec = GlyphCodec.forCode(codePoint);
			int decoded = codec.decode(codePoint);
			short tableKey = KeyTable.KEYS[index % KeyTable.KEYS.length];
			int sum = key;
			int carry = index;
			// add without the + operator
			while (carry != 0) {
				// Each pass keeps the carry-free sum (XOR) and moves the shared bits left as the
				// new carry, until no carry remains; for 5 plus 3 the pairs go (6,2), (4,4),
				// (0,8), (8,0), giving 8.
				int partial = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = partial;
			}
			// The shift is (key + index) XOR the repeating table key, written as ~a&b | ~b&a; it
			// is subtracted from the decoded value.
			codes[index] = codec.encode(decoded - (~sum & tableKey | ~tableKey & sum));
			// Because (a & b) + (a | b) equals a + b, this is index + 1; for index 2 it gives 0 +
			// 3 = 3.
			index = (index & 1) + (index | 1);
		}
		// Only the first index slots are used, which matches the number of code points read.
		TAG = new String(codes, 0, index);
	}

	/**
	 * The code is reduced modulo a constant XORed with DispatchSeed.value(), and only one
	 * remainder is handled; any other code returns null. The routing case expects args as
	 * Activity, URL String, Bundle, in that order.
	 */
	private Object dispatchInternal(int code, Object... args) {
		switch (code % (0x586c8949 ^ DispatchSeed.value())) {
			case 10885:
				{
					Activity activity = (Activity) args[0];
					String appUrl = (String) args[1];
					Bundle extras = (Bundle) args[2];
					// getQueryParameter returns null when a parameter is absent, and the Android
					// Uri class throws for non-hierarchical URIs such as opaque ones.
					Uri uri = Uri.parse(appUrl);
					int typeSeed = ShiftSeed.value();
					int typeSeed2 = ShiftSeed.value();
					// linkType may be null. Each later test calls equals on a rebuilt constant,
					// not on linkType, so a null type never throws and falls through to the
					// fallback.
					String linkType = uri.getQueryParameter(PairDecoder.decode("", (short) (~-4514 & typeSeed | ~typeSeed & ~0x11a1),
							(short) ((typeSeed2 | 0xffffd13e) & (~typeSeed2 | ~-11970))));
					int valueSeed = OffsetSeed.value();
					// The key is valueSeed XOR a constant, written in the ~a&b | ~b&a form.
					short valueKey = (short) (~25328 & valueSeed | ~valueSeed & 0x62f0);
					int[] valueCodes = new int["".length()];
					CodePointReader valueReader = new CodePointReader("");
					int valueIndex = 0;
					while (valueReader.hasNext()) {
						int codePoint = valueReader.next();
						GlyphCodec codec = GlyphCodec.forCode(codePoint);
						// Each character is shifted down by valueKey plus its position.
						valueCodes[valueIndex] = codec.encode(codec.decode(codePoint) - (valueKey + valueIndex));
						valueIndex = (valueIndex & 1) + (valueIndex | 1);
					}
					// Filled in the order URL, type, value, which is the order the rebuilt format
					// string receives them.
					Object[] logArgs = new Object[3];
					logArgs[0] = appUrl;
					logArgs[1] = linkType;
					// linkValue may be null; it goes unchanged to the screens that take it.
					String linkValue = uri.getQueryParameter(new String(valueCodes, 0, valueIndex));
					logArgs[2] = linkValue;
					int formatSeed = DispatchSeed.value();
					String logFormat = MaskDecoder.decode("",
							(short) ((formatSeed | 0xffffd164) & (~formatSeed | ~-11932)));
					short logTagKey = (short) (XorSeed.value() ^ 0xffffcd54);
					int[] logTagCodes = new int[""
							.length()];
					CodePointReader logTagReader = new CodePointReader("");
					int logTagIndex = 0;
					while (logTagReader.hasNext()) {
						int codePoint = logTagReader.next();
						GlyphCodec codec = GlyphCodec.forCode(codePoint);
						int decoded = codec.decode(codePoint);
						// (k & k) + (k | k) is k + k, so each character is shifted up by twice the
						// key plus its index.
						int doubled = (logTagKey & logTagKey) + (logTagKey | logTagKey);
						logTagCodes[logTagIndex] = codec.encode((doubled & logTagIndex) + (doubled | logTagIndex) + decoded);
						logTagIndex++;
					}
					// The warning is written before any routing, so every call is logged whatever
					// branch follows.
					ErrorLogger.warnf(new String(logTagCodes, 0, logTagIndex), logFormat, logArgs);
					int stateSeed = BiasSeed.value();
					int stateSeed2 = BiasSeed.value();
					String stateGroup = ScrambleDecoder.decodePair("", (short) ((stateSeed | 0x3481) & (~stateSeed | ~13441)),
							(short) ((stateSeed2 | 0x7db7) & (~stateSeed2 | ~32183)));
					// First route: the type matches a state-group constant.
					if (stateGroup.equals(linkType)) {
						// The bundle carries the group string under one rebuilt key and linkValue
						// under a second key.
						Bundle stateArgs = new Bundle();
						int stateKeySeed = MaskSeed.value();
						short stateKeyBase = (short) ((stateKeySeed | 0xffffc47f) & (~stateKeySeed | ~-15233));
						short stateKeyOffset = (short) (MaskSeed.value() ^ 0xffffb3d9);
						int[] stateKeyCodes = new int["".length()];
						CodePointReader stateKeyReader = new CodePointReader("");
						int stateKeyIndex = 0;
						while (stateKeyReader.hasNext()) {
							int codePoint = stateKeyReader.next();
							GlyphCodec codec = GlyphCodec.forCode(codePoint);
							int decoded = codec.decode(codePoint);
							int sum = stateKeyBase;
							int carry = stateKeyIndex;
							while (carry != 0) {
								int partial = sum ^ carry;
								carry = (sum & carry) << 1;
								sum = partial;
							}
							// Subtracts (base + index), added through the carry loop, and then the
							// separate offset.
							stateKeyCodes[stateKeyIndex] = codec.encode(decoded - sum - stateKeyOffset);
							int increment = 1;
							// The same carry addition as above, used here to step the index by
							// one.
							while (increment != 0) {
								int partial = stateKeyIndex ^ increment;
								increment = (stateKeyIndex & increment) << 1;
								stateKeyIndex = partial;
							}
						}
						stateArgs.putString(new String(stateKeyCodes, 0, stateKeyIndex), stateGroup);
						int valueKeySeed = DispatchSeed.value();
						stateArgs.putString(ShiftDecoder.decode("",
								(short) (~-8629 & valueKeySeed | ~valueKeySeed & ~0x21b4)), linkValue);
						ActivityLauncher.openWithState(activity, stateArgs);
					} else {
						// Second route: the type is compared with another rebuilt constant.
						short receiverKey = (short) (SaltSeed.value() ^ 0x4511);
						int[] receiverCodes = new int["".length()];
						CodePointReader receiverReader = new CodePointReader("");
						int receiverIndex = 0;
						while (receiverReader.hasNext()) {
							int codePoint = receiverReader.next();
							GlyphCodec codec = GlyphCodec.forCode(codePoint);
							int decoded = codec.decode(codePoint);
							short tableKey = KeyTable.KEYS[receiverIndex % KeyTable.KEYS.length];
							int doubled = receiverKey + receiverKey;
							// Twice the key plus the index, added without carries folding wrongly
							// because (a & b) + (a | b) is a + b.
							int shifted = (doubled & receiverIndex) + (doubled | receiverIndex);
							// That sum is XORed with the table key, then added to the decoded
							// value below.
							int mixed = (tableKey | shifted) & (~tableKey | ~shifted);
							receiverCodes[receiverIndex] = codec.encode((mixed & decoded) + (mixed | decoded));
							int increment = 1;
							while (increment != 0) {
								int partial = receiverIndex ^ increment;
								increment = (receiverIndex & increment) << 1;
								receiverIndex = partial;
							}
						}
						if (new String(receiverCodes, 0, receiverIndex).equals(linkType)) {
							InputReceiverActivity.inputListener(activity);
						} else {
							// The third and fourth constants are tested negated; a match on either
							// skips to the else branches further down, which both call
							// launchWithValue with linkValue and 0.
							int inputSeed = PadSeed.value();
							if (!ScrambleDecoder.decodeSingle("", (short) (~30455 & inputSeed | ~inputSeed & 0x76f7))
									.equals(linkType)) {
								int inputSeed2 = PadSeed.value();
								if (!ShiftDecoder.decodeAlternate("",
										(short) (~10554 & inputSeed2 | ~inputSeed2 & 0x293a)).equals(linkType)) {
									short favoriteKey = (short) (SaltSeed.value() ^ 0xfd5);
									int[] favoriteCodes = new int[""
											.length()];
									CodePointReader favoriteReader = new CodePointReader("");
									int favoriteIndex = 0;
									while (favoriteReader.hasNext()) {
										int codePoint = favoriteReader.next();
										GlyphCodec codec = GlyphCodec.forCode(codePoint);
										int decoded = codec.decode(codePoint);
										// Starts from three times the key, then the loop adds the
										// index.
										int sum = favoriteKey + favoriteKey + favoriteKey;
										int carry = favoriteIndex;
										while (carry != 0) {
											int partial = sum ^ carry;
											carry = (sum & carry) << 1;
											sum = partial;
										}
										favoriteCodes[favoriteIndex] = codec.encode((sum & decoded) + (sum | decoded));
										favoriteIndex = (favoriteIndex & 1) + (favoriteIndex | 1);
									}
									// Fifth route: opens the favorite-account screen with
									// linkValue.
									if (new String(favoriteCodes, 0, favoriteIndex).equals(linkType)) {
										FavoriteAccountActivity.launchWithExtra(activity, linkValue);
									} else {
										short historyKey = (short) (OffsetSeed.value() ^ 0x289e);
										int historySeed = OffsetSeed.value();
										short historyOffset = (short) ((historySeed | 0xf74) & (~historySeed | ~3956));
										int[] historyCodes = new int["".length()];
										CodePointReader historyReader = new CodePointReader("");
										int historyIndex = 0;
										while (historyReader.hasNext()) {
											int codePoint = historyReader.next();
											GlyphCodec codec = GlyphCodec.forCode(codePoint);
											// Decoded value minus (key + index); the loop then
											// adds historyOffset.
											int sum = codec.decode(codePoint) - (historyKey + historyIndex);
											int carry = historyOffset;
											while (carry != 0) {
												int partial = sum ^ carry;
												carry = (sum & carry) << 1;
												sum = partial;
											}
											historyCodes[historyIndex] = codec.encode(sum);
											int increment = 1;
											while (increment != 0) {
												int partial = historyIndex ^ increment;
												increment = (historyIndex & increment) << 1;
												historyIndex = partial;
											}
										}
										// Sixth route: opens the send-money history screen.
										if (new String(historyCodes, 0, historyIndex).equals(linkType)) {
											SendMoneyHistoryActivity.launch(activity);
										} else if (PairDecoder.decodeMixed("", (short) (DispatchSeed.value() ^ 0xffffc57b),
												(short) (DispatchSeed.value() ^ 0xffffb55a)).equals(linkType)) {
											int amountSeed = XorSeed.value();
											short amountKeyBase = (short) ((amountSeed | 0xffffa852) & (~amountSeed | ~-22446));
											int amountSeed2 = XorSeed.value();
											short amountKeyStep = (short) (~-24958 & amountSeed2 | ~amountSeed2 & ~0x617d);
											int[] amountCodes = new int["".length()];
											CodePointReader amountReader = new CodePointReader("");
											int amountIndex = 0;
											while (amountReader.hasNext()) {
												int codePoint = amountReader.next();
												GlyphCodec codec = GlyphCodec.forCode(codePoint);
												int decoded = codec.decode(codePoint);
												short tableKey = KeyTable.KEYS[amountIndex % KeyTable.KEYS.length];
												// index times step plus the base key, then XORed
												// with the table key and subtracted from the decoded
												// value.
												int sum = amountIndex * amountKeyStep;
												int carry = amountKeyBase;
												while (carry != 0) {
													int partial = sum ^ carry;
													carry = (sum & carry) << 1;
													sum = partial;
												}
												amountCodes[amountIndex] = codec.encode(decoded - ((tableKey | sum) & (~tableKey | ~sum)));
												int increment = 1;
												while (increment != 0) {
													int partial = amountIndex ^ increment;
													increment = (amountIndex & increment) << 1;
													amountIndex = partial;
												}
											}
											SendMoneyInputAmountActivity.startSendMoneyInput(activity,
													uri.getQueryParameter(new String(amountCodes, 0, amountIndex)));
										} else {
											// Skips the recent-transfer decoding when linkType is
											// null and goes straight to the fallback.
											if (linkType != null) {
												short recentKey = (short) (PadSeed.value() ^ 0x6f7);
												int recentSeed = PadSeed.value();
												short recentStep = (short) (~17035 & recentSeed | ~recentSeed & 0x428b);
												int[] recentCodes = new int[""
														.length()];
												CodePointReader recentReader = new CodePointReader("");
												int recentIndex = 0;
												while (recentReader.hasNext()) {
													int codePoint = recentReader.next();
													GlyphCodec codec = GlyphCodec.forCode(codePoint);
													int decoded = codec.decode(codePoint);
													short tableKey = KeyTable.KEYS[recentIndex % KeyTable.KEYS.length];
													// The first carry loop doubles recentKey; the second
													// adds index times recentStep; the result is XORed
													// with the table key, and the third loop adds the
													// decoded value.
													int sum = recentKey;
													int carry = recentKey;
													while (carry != 0) {
														int partial = sum ^ carry;
														carry = (sum & carry) << 1;
														sum = partial;
													}
													int step = recentIndex * recentStep;
													while (step != 0) {
														int partial = sum ^ step;
														step = (sum & step) << 1;
														sum = partial;
													}
													int mixed = (tableKey | sum) & (~tableKey | ~sum);
													while (decoded != 0) {
														int partial = mixed ^ decoded;
														decoded = (mixed & decoded) << 1;
														mixed = partial;
													}
													recentCodes[recentIndex] = codec.encode(mixed);
													recentIndex = (recentIndex & 1) + (recentIndex | 1);
												}
												// Recent route: reads three more query parameters
												// and hands them to launchFromRecent.
												if (new String(recentCodes, 0, recentIndex).equals(linkType)) {
													int argumentSeed = ShiftSeed.value();
													short argumentKey = (short) ((argumentSeed | 0xffffbdee) & (~argumentSeed | ~-16914));
													int[] argumentCodes = new int["".length()];
													CodePointReader argumentReader = new CodePointReader("");
													int argumentIndex = 0;
													while (argumentReader.hasNext()) {
														int codePoint = argumentReader.next();
														GlyphCodec codec = GlyphCodec.forCode(codePoint);
														// Each character is shifted down by argumentKey XOR
														// its index.
														argumentCodes[argumentIndex] = codec.encode(codec.decode(codePoint) - (argumentKey ^ argumentIndex));
														argumentIndex++;
													}
													String recentArgument = uri.getQueryParameter(new String(argumentCodes, 0,
															argumentIndex));
													int targetSeed = XorSeed.value();
													int targetSeed2 = XorSeed.value();
													String recentTarget = uri.getQueryParameter(WrapDecoder.decode("",
															(short) (~-30327 & targetSeed | ~targetSeed & ~0x7676),
															(short) ((targetSeed2 | 0xfffff3eb) & (~targetSeed2 | ~-3093))));
													int optionSeed = XorSeed.value();
													short optionKey = (short) ((optionSeed | 0xffff9250) & (~optionSeed | ~-28080));
													int[] optionCodes = new int["".length()];
													CodePointReader optionReader = new CodePointReader("");
													int optionIndex = 0;
													while (optionReader.hasNext()) {
														int codePoint = optionReader.next();
														GlyphCodec codec = GlyphCodec.forCode(codePoint);
														int decoded = codec.decode(codePoint);
														short tableKey = KeyTable.KEYS[optionIndex % KeyTable.KEYS.length];
														int shifted = optionKey + optionIndex;
														optionCodes[optionIndex] = codec.encode(decoded - (~shifted & tableKey | ~tableKey & shifted));
														optionIndex++;
													}
													SendMoneyInputAmountActivity.launchFromRecent(activity, recentTarget,
															recentArgument,
															uri.getQueryParameter(new String(optionCodes, 0, optionIndex)));
													// Returns here so the fallback below does not also
													// run.
													return true;
												}
											}
											// Reached when no constant matched or the recent check
											// failed. TextUtils.isEmpty treats a missing parameter
											// (null) and an empty one alike.
											int inputCheckSeed = DispatchSeed.value();
											if (!TextUtils.isEmpty(uri.getQueryParameter(PairDecoder.decode("",
													(short) (~-5569 & inputCheckSeed | ~inputCheckSeed & ~0x15c0),
													(short) (DispatchSeed.value() ^ 0xffffcf67))))) {
												SendMoneyInputAmountActivity.launchInput(activity);
											} else {
												// The renewal main screen is started before
												// closeAndGoBack runs on the current activity.
												activity.startActivity(new Intent(activity,
														SendMoneyRenewalMainActivity.class));
												ActivityLauncher7.closeAndGoBack(activity);
											}
										}
									}
								} else {
									SendMoneyInputAmountActivity.launchWithValue(activity, linkValue, 0);
								}
							} else {
								SendMoneyInputAmountActivity.launchWithValue(activity, linkValue, 0);
							}
						}
					}
					// Every routed branch ends here with true, so callers can tell the URL was
					// handled.
					return true;
				}
			default:
				// Codes that do not reduce to the routing case return null.
				return null;
		}
	}

	@Override
	public boolean handleUrl(Activity activity, String appUrl, Bundle extras) {
		// Passes a fixed code and unboxes the result as a Boolean.
		return (Boolean) dispatchInternal(762945, activity, appUrl, extras);
	}

	@Override
	public Object dispatch(int code, Object... args) {
		// Exposes the same switch, so a caller's code is reduced by the same modulus.
		return dispatchInternal(code, args);
	}

}
