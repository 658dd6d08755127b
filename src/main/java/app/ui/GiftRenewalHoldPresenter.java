/*
 * Handles the reply to a gift renewal-hold request for a GottenGiftFragment. Both event callbacks
 * feed one switch. One branch logs a failure that includes the key and response body, and then
 * requests the first page of gifts. The other branch hides the progress dialog, parses the body,
 * and takes the sort list from a successful result. It then requests page 1 using the first sort
 * type, or a built-in default type when the result is missing or unusable. Every branch that runs
 * ends by calling requestGifts on the fragment.
 */
package app.ui;

import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.Type;

public class GiftRenewalHoldPresenter extends BaseEventHandler {
	/**
	 * The fragment whose items are replaced and whose gift list is reloaded.
	 */
	public final GottenGiftFragment state;

	/**
	 * Included in every failure log message, together with the response body.
	 */
	public final String key;

	@Override
	public void onEventStart(ApiCallResult xt) {
		handleRenewalHoldRequest(764191, xt);
	}

	@Override
	public void onEventEnd(ApiCallResult xt) {
		handleRenewalHoldRequest(764192, xt);
	}

	public GiftRenewalHoldPresenter(GottenGiftFragment fragment, String keyValue) {
		this.state = fragment;
		this.key = keyValue;
	}

	/**
	 * The branch is chosen by the event code modulo a MersenneRandom-derived value. Remainders
	 * other than 1 and 2 do nothing, and the method always returns null.
	 */
	private Object handleRenewalHoldRequest(int i, Object... args) {
		switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 1:
				ApiCallResult xt = (ApiCallResult) args[0];
				String body = xt.body;
				int formatKey = CipherSeed.value();
				// The failure message combines the decoded format with this handler's key and the
				// raw body.
				String failureMessage = GiftShopApi.formatThreeStrings(FormatStringDecoder.decode("", (short) ((formatKey | 0x5892) & (~formatKey | ~22674))), key, body);

				ErrorLogger.reportSimple(TextDecoder.decode("", (short) (CipherSeed.value() ^ 0x4fe)), NeloThrowableEnum.GIFT_SHOP_MY_RENEWAL_HOLD_GIFT_REQUEST_FAIL, failureMessage);
				GottenGiftFragment gottenGiftFragment = state;
				int firstKey = CipherMask.value();
				int secondKey = CipherMask.value();
				// Even after logging a failure, the gift list is still requested for page 1, so
				// the screen is reloaded rather than left empty.
				GottenGiftFragment.requestGifts(gottenGiftFragment, 1, DualKeyDecoder.decode("", (short) ((firstKey | 0xffffa75c) & (~firstKey | ~-22692)), (short) ((secondKey | 0xffffe1d5) & (~secondKey | ~-7723))), true);

				return null;
			case 2:
				ApiCallResult xT = (ApiCallResult) args[0];

				// Decode the obfuscated log message format
				int formatBase = CipherShift.value();
				short formatOffset = (short) (~-2303 & formatBase | ~formatBase & ~0x8fe);
				short formatShift = (short) (CipherShift.value() ^ 0xffff9d80);
				int[] formatCodes = new int["".length()];
				StringCharIterator formatIterator = new StringCharIterator("");
				int formatLength = 0;
				while (formatIterator.hasNext()) {
					int code = formatIterator.next();
					CharacterDecoder51 decoder = CharacterDecoder51.forState(code);
					int value = decoder.charOf(code);
					formatCodes[formatLength] = decoder.fromCode(value - (formatOffset + formatLength) - formatShift);
					formatLength++;
				}
				String format = new String(formatCodes, 0, formatLength);

				int tagKey = CipherSalt.value();
				String tag = LabelDecoder.decode("", (short) ((tagKey | 0x66f2) & (~tagKey | ~26354)));

				// Decode the obfuscated fallback hold type
				short sortShift = (short) (CipherMask.value() ^ 0xffff8913);
				int[] sortCodes = new int["".length()];
				StringCharIterator sortIterator = new StringCharIterator("");
				int sortLength = 0;
				while (sortIterator.hasNext()) {
					int code = sortIterator.next();
					CharacterDecoder51 decoder = CharacterDecoder51.forState(code);
					int value = decoder.charOf(code);
					short tableEntry = CharacterLookupTables5.table[sortLength % CharacterLookupTables5.table.length];
					sortCodes[sortLength] = decoder.fromCode((tableEntry ^ (sortShift + sortShift + sortLength)) + value);
					sortLength++;
				}
				String defaultRenewalHoldType = new String(sortCodes, 0, sortLength);

				// The progress dialog is hidden before parsing, so it closes whichever way the
				// parse turns out.
				ProgressDialogs.hideProgress();
				Type type = new ResultListTypeToken3(this).getType();
				// The parse runs before the try, so only failures from isSuccess onward reach the
				// catch below.
				ApiResponse3 response = (ApiResponse3) JsonUtils3.fromJson12(xT.body, type);
				try {
					if(response.isSuccess()) {
						SortOptions result = (SortOptions) response.result;

						if(result == null) {
							// A successful reply with no result falls back to the default type.
							// The break leaves the switch, skipping the assignment below.
							GottenGiftFragment.requestGifts(state, 1, defaultRenewalHoldType, true);
							break;
						}
						// The fragment's items are replaced before the request. If the list is
						// null or empty, reading the first entry throws, and the catch then logs
						// the error and uses the default type.
						state.items = result.sortList;
						GottenGiftFragment.requestGifts(state, 1, state.items.get(0).sortType, true);
					} else {
						ErrorLogger.reportSimple(tag, NeloThrowableEnum.GIFT_SHOP_MY_RENEWAL_HOLD_GIFT_REQUEST_FAIL, GiftShopApi.formatThreeStrings(format, key, xT.body));
						GottenGiftFragment.requestGifts(state, 1, defaultRenewalHoldType, true);
					}
				} catch(Exception e) {
					String message = e.getMessage();
					// The exception message is added as a fourth value, so this log line uses the
					// four-value formatter.
					ErrorLogger.reportSimple(tag, NeloThrowableEnum.GIFT_SHOP_MY_RENEWAL_HOLD_GIFT_REQUEST_FAIL, GiftShopApi.formatUrlWithFour(format, key, xT.body, message));
					GottenGiftFragment.requestGifts(state, 1, defaultRenewalHoldType, true);
				}
				break;
		}
		return null;
	}

	@Override
	public Object dispatch(int i, Object... args) {
		return handleRenewalHoldRequest(i, args);
	}
}
