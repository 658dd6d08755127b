/*
 * Handles two callbacks of a campus-change request for the popup activity. One path shows a
 * network error popup and reports the response body. The other parses the body and either opens
 * the campus main screen or reports the failure. onEventStart and onEventEnd each send a fixed
 * index into handleCampusEvent, which picks a case by its remainder against a
 * MersenneRandom-derived divisor. Log tags and message prefixes are rebuilt at run time by
 * per-character shift loops.
 */
package app.ui;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.campus.activities.CampusChangePopupActivity;
import com.milevo.payapp.menu.campus.activities.CampusMainV2Activity;

import java.util.Arrays;

public class CampusChangeHandler extends BaseEventHandler {

	public final CampusChangePopupActivity activity;

	public CampusChangeHandler(CampusChangePopupActivity activity) {
		super();
		this.activity = activity;
	}

	private Object handleCampusEvent(int methodIndex, Object... values) {
		switch (methodIndex % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 1: {
				// values[0] is the response handed over by the event method.
				ApiResponse27 response = (ApiResponse27) values[0];
				AlertPopup.showWithCancelable(this.activity, this.activity.getString(ResourceIds.string.common_error_network), false);
				NeloThrowableEnum throwableType = NeloThrowableEnum.CAMPUS_MAIN;
				String prefix = ShiftDecoder.decodeWithShift("", (short) (RandomGenerator.getSeedInt() ^ 0xffff923c));
				// The report detail is the decoded prefix followed by the raw response body.
				String detail = new StringBuilder(prefix).append(response.body).toString();
				int seed = SecureSeed.randomInt();
				int seed1 = SecureSeed.randomInt();
				// (seed | k) & (~seed | ~k) is seed XOR k, and the two results become the short
				// keys for decoding the tag.
				ErrorLogger.reportSimple(OffsetDecoder.decodeWithOffset("", (short) ((seed | 0x2a54) & (~seed | ~10836)),
						(short) ((seed1 | 0x19e) & (~seed1 | ~414))), throwableType, detail);
				return null;
			}
			case 2: {
				ApiResponse27 response = (ApiResponse27) values[0];
				int seed = PcgRandom.seedInt();
				String campusChange = KeyDecoder.decodeWithKey("",
						(short) ((seed | 0xffff83bf) & (~seed | ~-31809)), (short) (PcgRandom.seedInt() ^ 0xffffb305));
				int seed1 = KeyTable.getIntValue();
				// ~k & s | ~s & k is also s XOR k, so base is the seed XOR 5159, cut to 16 bits.
				short base = (short) (~5159 & seed1 | ~seed1 & 0x1427);
				short step = (short) (KeyTable.getIntValue() ^ 0x34fc);
				int[] codes = new int["".length()];
				StringCursor cursor = new StringCursor("");
				int index = 0;
				while (cursor.hasNext()) {
					int ch = cursor.next();
					CharCodec codec = CharCodec.forChar(ch);
					int code = codec.toCode(ch);
					// Each position also mixes in a ShortTable value, cycling through the table by
					// index modulo its length.
					short tableValue = ShortTable.values[index % ShortTable.values.length];
					int offset = index * step;
					int addend = base;
					// This loop adds base to index * step. It keeps the XOR as the sum and the AND
					// shifted left as the carry, and stops when no carry is left.
					while (addend != 0) {
						int sum = offset ^ addend;
						addend = (offset & addend) << 1;
						offset = sum;
					}
					// The character code is lowered by the table value XOR that sum.
					codes[index] = codec.fromCode(code - (tableValue ^ offset));
					int carry = 1;
					// The same carry loop with 1 as addend raises index by one, so index ends as
					// the decoded length.
					while (carry != 0) {
						int sum = index ^ carry;
						carry = (index & carry) << 1;
						index = sum;
					}
				}
				String failurePrefix = new String(codes, 0, index);
				try {
					// Any exception thrown while parsing the body or reading the result lands in
					// the catch below.
					CampusApiResult apiResponse = (CampusApiResult) JsonUtils3.fromJson(response.body, new CampusResultTypeToken(this).getType());
					if (apiResponse.isSuccess()) {
						// On success the campus main screen is opened with false as its flag, and
						// this popup is finished so it leaves the back stack.
						this.activity.startActivity(CampusMainV2Activity.Companion.createIntent(this.activity, false));
						this.activity.finish();
					} else {
						// A failed result logs a warning made of the decoded prefix and the result
						// code, then shows the server's result message.
						ErrorLogger.warnNelo(campusChange, NeloThrowableEnum.CAMPUS_MAIN, new StringBuilder(failurePrefix)
								.append(apiResponse.resultCode)
								.toString());
						AlertPopup.showWithCancelable(this.activity, apiResponse.resultMessage, false);
					}
				} catch (Exception e) {
					// An exception is logged, then reported with its message, a decoded separator
					// and the full stack trace. After that a generic unknown-error popup is shown.
					ErrorLogger.logError(campusChange, e.getMessage(), e);
					NeloThrowableEnum throwableType = NeloThrowableEnum.CAMPUS_MAIN;
					int seed2 = KeyTable.getIntValue();
					short errorBase = (short) (~15550 & seed2 | ~seed2 & 0x3cbe);
					short errorStep = (short) (KeyTable.getIntValue() ^ 0x32f0);
					int[] errorCodes = new int["".length()];
					StringCursor errorCursor = new StringCursor("");
					int errorIndex = 0;
					while (errorCursor.hasNext()) {
						int ch = errorCursor.next();
						CharCodec codec = CharCodec.forChar(ch);
						int code = codec.toCode(ch);
						short tableValue = ShortTable.values[errorIndex % ShortTable.values.length];
						// Because (a & b) + (a | b) equals a + b, offset is 2 * errorBase +
						// errorIndex * errorStep. The code is then raised by tableValue XOR
						// offset.
						int doubled = errorBase + errorBase;
						int scaled = errorIndex * errorStep;
						int offset = (doubled & scaled) + (doubled | scaled);
						int mixed = (tableValue | offset) & (~tableValue | ~offset);
						errorCodes[errorIndex] = codec.fromCode((mixed & code) + (mixed | code));
						errorIndex = (errorIndex & 1) + (errorIndex | 1);
					}
					String errorPrefix = new String(errorCodes, 0, errorIndex);
					StringBuilder builder = new StringBuilder(errorPrefix).append(e.getMessage());
					int seed3 = SeedGenerator.getCachedInt();
					short separatorKey = (short) ((seed3 | 0x7c0c) & (~seed3 | ~31756));
					int[] separatorCodes = new int["".length()];
					StringCursor separatorCursor = new StringCursor("");
					int separatorIndex = 0;
					while (separatorCursor.hasNext()) {
						int ch = separatorCursor.next();
						CharCodec codec = CharCodec.forChar(ch);
						// The separator decoding lowers each code by separatorIndex XOR
						// separatorKey.
						separatorCodes[separatorIndex] = codec.fromCode(codec.toCode(ch) - (~separatorIndex & separatorKey | ~separatorKey & separatorIndex));
						separatorIndex = (separatorIndex & 1) + (separatorIndex | 1);
					}
					ErrorLogger.reportSimple(campusChange, throwableType,
							builder.append(new String(separatorCodes, 0, separatorIndex)).append(Arrays.toString(e.getStackTrace())).toString());
					AlertPopup.showWithCancelable(this.activity, this.activity.getString(ResourceIds.string.common_error_unknown), false);
				}
				return null;
			}
			default:
				return null;
		}
	}

	@Override
	public void onEventStart(ApiResponse27 response) {
		handleCampusEvent(133431, response);
	}

	@Override
	public void onEventEnd(ApiResponse27 response) {
		handleCampusEvent(181952, response);
	}

	@Override
	public Object dispatch(int methodIndex, Object... values) {
		return handleCampusEvent(methodIndex, values);
	}
}
