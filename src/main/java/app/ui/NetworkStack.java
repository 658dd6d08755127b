/*
 * Builds formatted message strings and sends invoice member-registration requests. formatMessage
 * picks among four String.format recipes, and registerInvoiceInternal picks between two request
 * builders. Each chooses by the remainder of its code against a mask mixed with
 * MersenneRandom.nextInt(), and the public wrappers only pack arguments. Both request paths fill a
 * HashMap, wrap it in a JSONObject and post it through RequestParams3.sendRequest to an
 * INVOICE_EXT endpoint with the caller's handler. Map keys and format patterns are computed at run
 * time by loops that shift each code point by a key and its position.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;

import com.milevo.payapp.widget.virtualkeypad.model.NumberKeypadInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class NetworkStack {
	/**
	 * Set once at class load from a mask, a derived key and a PcgRandom seed; (s | k) & (~s | ~k)
	 * equals s XOR k.
	 */
	public static final String DECODED_LABEL;

	static {
		int mask = ~192374795 & 0x1b96e278 | ~462873208 & 0xb77680b;
		int key = (mask | 0xef1e7130) & (~mask | ~-283217616);
		int seed = PcgRandom.seedInt();
		DECODED_LABEL = StringDecoder.decode("", (short) ((seed | key) & (~seed | ~key)));
	}

	public static Object formatMessage(int code, Object... args) {
		String result;
		// A code whose remainder matches no case returns null, and the String casts in the
		// wrappers pass that null on to the caller.
		switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 5: {
				String first = (String) args[0];
				String second = (String) args[1];
				ApiResponse27 response = (ApiResponse27) args[2];
				String last = (String) args[3];
				String format = StringDecoder2.decodeWithKeyB("",
						(short) (SecureSeed.randomInt() ^ 0x70e0), (short) (SecureSeed.randomInt() ^ 0x30d2));
				// The pattern is computed before this check, so the response and no-response paths
				// share it; with a response, its body fills the third slot.
				if (response != null) {
					result = String.format(format, first, second, response.body, last);
					break;
				}
				// no response: the third argument is a decoded placeholder
				int seed = SeedProvider.getSeed();
				short key = (short) (~-31619 & seed | ~seed & ~0x7b82);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int index = 0;
				while (cursor.hasNext()) {
					int codePoint = cursor.next();
					CharCodec codec = CharCodec.of(codePoint);
					// (key & index) + (key | index) equals key + index; for key 5 and index 3 that
					// is 1 + 7 = 8, so each character moves down by key plus its position.
					codes[index] = codec.fromCode(codec.toCode(codePoint) - ((key & index) + (key | index)));
					// (index & 1) + (index | 1) is index + 1; for index 2 that is 2 + 1 = 3.
					index = (index & 1) + (index | 1);
				}
				// new String(codes, 0, index) takes only the filled slots, so index must equal the
				// number of characters read.
				result = String.format(format, first, second, new String(codes, 0, index), last);
				break;
			}
			case 6: {
				String first = (String) args[0];
				String second = (String) args[1];
				String third = (String) args[2];
				short key = (short) (SeedSource.getSeed() ^ 0x9cf);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int index = 0;
				while (cursor.hasNext()) {
					int codePoint = cursor.next();
					CharCodec codec = CharCodec.of(codePoint);
					int charCode = codec.toCode(codePoint);
					// (key & key) + (key | key) is 2 × key, and the loop below adds key again, so
					// sum is 3 × key before the position is added.
					int sum = (key & key) + (key | key);
					int carry = key;
					// Each pass keeps the carry-free bits with XOR and shifts the carries left
					// until none remain, which is plain addition; with wrapping int arithmetic the
					// carry leaves the top bit within 32 passes.
					while (carry != 0) {
						int partial = sum ^ carry;
						carry = (sum & carry) << 1;
						sum = partial;
					}
					int offset = index;
					// Adds the position the same way, so the shift grows by one for each
					// character.
					while (offset != 0) {
						int partial = sum ^ offset;
						offset = (sum & offset) << 1;
						sum = partial;
					}
					codes[index] = codec.fromCode(charCode - sum);
					index++;
				}
				// In this branch the computed string is the pattern, and the three arguments fill
				// it.
				result = String.format(new String(codes, 0, index), first, second, third);
				break;
			}
			case 7: {
				Object[] formatArgs = {(String) args[0], (String) args[1], (String) args[2], (String) args[3]};
				int seed = PcgRandom.seedInt();
				result = String.format(PayloadCodec.decodeString("",
						(short) (~-23386 & seed | ~seed & ~0x5b59)), formatArgs);
				break;
			}
			case 8: {
				String first = (String) args[0];
				String second = (String) args[1];
				// The argument array is empty, so any format specifier in the computed pattern
				// would throw MissingFormatArgumentException.
				Object[] formatArgs = new Object[0];
				int seed = KeyDatabase.getKey();
				short base = (short) (~-17455 & seed | ~seed & ~0x442e);
				int seed2 = KeyDatabase.getKey();
				short step = (short) (~-179 & seed2 | ~seed2 & ~0xb2);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int index = 0;
				while (cursor.hasNext()) {
					int codePoint = cursor.next();
					CharCodec codec = CharCodec.of(codePoint);
					int charCode = codec.toCode(codePoint);
					int product = index * step;
					// (~base & product | ~product & base) is base XOR product; for base 6, index 2
					// and step 3 the shift is 6 XOR 6 = 0.
					codes[index] = codec.fromCode(charCode - (~base & product | ~product & base));
					index++;
				}
				result = String.format(new String(codes, 0, index), formatArgs);
				break;
			}
			default:
				return null;
		}

		return result;
	}

	public static String formatDetailedMessage(String first, String second, ApiResponse27 response, String last) {
		return (String) formatMessage(424555, new Object[]{first,
				second,
				response,
				last});

	}

	public static String formatMessage4(String first, String second, String third, String fourth) {
		return (String) formatMessage(691417, new Object[]{first,
				second,
				third,
				fourth});

	}

	private Object registerInvoiceInternal(int code, Object... args) {
		switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 1: {
				Context context = (Context) args[0];
				String value = (String) args[1];
				BaseEventHandler handler = (BaseEventHandler) args[2];
				// A raw HashMap accepts any value type; JSONObject(Map) converts the entries when
				// it is built.
				Map requestMap = new HashMap();
				int seed = SeedSource.getSeed();
				int seed2 = SeedSource.getSeed();
				requestMap.put(KeyNameDecoder.decode("", (short) (~5341 & seed | ~seed & 0x14dd),
						(short) (~18788 & seed2 | ~seed2 & 0x4964)), value);
				JSONObject requestJson = new JSONObject(requestMap);
				// The outcome is delivered to the handler passed in; this method itself always
				// returns null after sending.
				new RequestParams3().sendRequest(context, ApiEndpoints.INVOICE_EXT.INVOICE_REGIST_MEMBER_INFO
						.getURL(), requestJson, "", true, handler);

				break;
			}
			case 2: {
				Context context = (Context) args[0];
				String mainValue = (String) args[1];
				String firstOptional = (String) args[2];
				String secondOptional = (String) args[3];
				NumberKeypadInfo.CertData certData = (NumberKeypadInfo.CertData) args[4];
				BaseEventHandler handler = (BaseEventHandler) args[5];
				Map requestMap = new HashMap();

				int seed = MersenneRandom.nextInt();
				requestMap.put(RotatingDecoder.decode("",
						(short) ((seed | 0xffffbc0d) & (~seed | ~-17395))), mainValue);
				// TextUtils.isEmpty treats null and "" alike, so either one leaves this entry out
				// of the request.
				if (!TextUtils.isEmpty(firstOptional)) {
					short key = (short) (KeyDatabase.getKey() ^ 0xffffb205);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int index = 0;
					while (cursor.hasNext()) {
						int codePoint = cursor.next();
						CharCodec codec = CharCodec.of(codePoint);
						int charCode = codec.toCode(codePoint);
						// KeyTable.KEYS is indexed modulo its length, so the table repeats for
						// keys longer than itself.
						short tableKey = KeyTable.KEYS[index % KeyTable.KEYS.length];
						int sum = key;
						int carry = key;
						// The carry loop doubles key, so sum ends as 2 × key.
						while (carry != 0) {
							int partial = sum ^ carry;
							carry = (sum & carry) << 1;
							sum = partial;
						}
						// + binds tighter than ^, so this is tableKey XOR (2 × key + index), using
						// (a & b) + (a | b) = a + b.
						int mixed = tableKey ^ (sum & index) + (sum | index);
						// Adds charCode into mixed by carry addition; for mixed 4 and charCode 3
						// the result is 7.
						while (charCode != 0) {
							int partial = mixed ^ charCode;
							charCode = (mixed & charCode) << 1;
							mixed = partial;
						}
						codes[index] = codec.fromCode(mixed);
						index++;
					}
					requestMap.put(new String(codes, 0, index), firstOptional);
				}
				if (!TextUtils.isEmpty(secondOptional)) {
					int dbKey = KeyDatabase.getKey();
					short key = (short) ((dbKey | 0xffff967a) & (~dbKey | ~-27014));
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int index = 0;
					while (cursor.hasNext()) {
						int codePoint = cursor.next();
						CharCodec codec = CharCodec.of(codePoint);
						int charCode = codec.toCode(codePoint);
						int sum = key;
						int carry = key;
						while (carry != 0) {
							int partial = sum ^ carry;
							carry = (sum & carry) << 1;
							sum = partial;
						}
						// Each character is shifted down by 2 × key plus its position.
						codes[index] = codec.fromCode(charCode - (sum + index));
						index++;
					}
					requestMap.put(new String(codes, 0, index), secondOptional);
				}
				if (certData != null) {
					// When certData is present, it is sent as a nested JSON object built from its
					// toMap(), not as a string.
					JSONObject certJson = new JSONObject(certData.toMap());
					short key = (short) (MersenneRandom.nextInt() ^ 0xffffcef2);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int index = 0;
					while (cursor.hasNext()) {
						int codePoint = cursor.next();
						CharCodec codec = CharCodec.of(codePoint);
						// Adds key + index to each code point; the carry loop below then advances
						// index by one.
						codes[index] = codec.fromCode((key & index) + (key | index) + codec.toCode(codePoint));
						int carry = 1;
						while (carry != 0) {
							int partial = index ^ carry;
							carry = (index & carry) << 1;
							index = partial;
						}
					}
					requestMap.put(new String(codes, 0, index), certJson);
				}
				// This last entry is added every time, whether or not the optional entries were
				// present.
				int hashSeed = HashSeed.getSeed();
				short key = (short) ((hashSeed | 0x3c0a) & (~hashSeed | ~15370));
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int index = 0;
				while (cursor.hasNext()) {
					int codePoint = cursor.next();
					CharCodec codec = CharCodec.of(codePoint);
					int charCode = codec.toCode(codePoint);
					int doubled = key + key;
					// doubled is 2 × key, and (doubled & key) + (doubled | key) adds key once
					// more; for key 2 and index 1 the shift is 6 + 1 = 7.
					codes[index] = codec.fromCode((doubled & key) + (doubled | key) + index + charCode);
					int carry = 1;
					while (carry != 0) {
						int partial = index ^ carry;
						carry = (index & carry) << 1;
						index = partial;
					}
				}
				String lastKey = new String(codes, 0, index);
				int seed2 = SecureSeed.randomInt();
				int seed3 = SecureSeed.randomInt();
				// A HashMap keeps one value per key, so a key computed equal to an earlier one
				// would replace that entry.
				requestMap.put(lastKey,
						CipherText.unmask("", (short) ((seed2 | 0x3fb4) & (~seed2 | ~16308)),
						(short) (~10284 & seed3 | ~seed3 & 0x282c)));

				JSONObject requestJson = new JSONObject(requestMap);
				new RequestParams3().sendRequest(context, ApiEndpoints.INVOICE_EXT.INVOICE_REGIST
						.getURL(), requestJson, "", true, handler);
				break;
			}
			default:
				return null;
		}

		return null;
	}

	public static String formatMessage3(String first, String second, String third) {
		return (String) formatMessage(351776, new Object[]{first,
				second,
				third});

	}

	public static String formatMessage2(String first, String second) {
		return (String) formatMessage(339648, new Object[]{first,
				second});

	}

	public void registerMember(Context context, String value, BaseEventHandler handler) {
		registerInvoiceInternal(1091701, new Object[]{context,
				value,
				handler});

	}

	public void registerInvoice(Context context, String mainValue, String firstOptional, String secondOptional, NumberKeypadInfo.CertData certData, BaseEventHandler handler) {
		registerInvoiceInternal(84912, new Object[]{context,
				mainValue,
				firstOptional,
				secondOptional,
				certData,
				handler});

	}

	public Object dispatch(int code, Object... args) {
		return registerInvoiceInternal(code, args);
	}

}
