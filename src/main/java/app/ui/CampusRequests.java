/*
 * Sends the campus-related network requests, and every public method is a thin wrapper. Each
 * wrapper packs its arguments into a varargs call to dispatch with a fixed opcode. dispatch
 * reduces that opcode by a runtime divisor, and the matching case builds a parameter map. The case
 * then hands the map to ApiClient4.requestWithType, or to RequestParams3.sendRequest as GET
 * parameters or as a JSONObject body. The caller's BaseEventHandler receives the response, because
 * dispatch itself always returns null. Some parameter names and the three static constants are
 * produced at run time by loops that shift each character's code through GlyphCodec.
 */
package app.ui;

import api.ApiClient4;

import android.content.Context;

import com.milevo.payapp.api.ApiUrlMethodType;
import com.milevo.payapp.network.RequestMethod;
import com.ixdatro.payco.api.ApiUrlV2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CampusRequests {
	/**
	 * Final, so every path through the static block must assign it exactly once.
	 */
	public static final String CAMPUS_KEY;
	public static final String CAMPUS_TAG;
	public static final String CAMPUS_LABEL;

	// Decodes the string constants when the class is loaded
	static {
		int seed = SeedGenerator.value();
		// A bitwise mix of two constant pairs. XORed with the seed and then with the HashSeed
		// value, it gives the 16-bit key for the first decode loop.
		int mask = ~-1874701070 & 0x5ed72800 | ~1591158784 & 0x904254f2;
		int mixed = seed ^ mask;
		int hashSeed = HashSeed.value();
		short key = (short) (hashSeed ^ mixed);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			GlyphCodec codec = GlyphCodec.of(ch);
			int code = codec.toCode(ch);
			// ShortTable.values is cycled by index modulo its length, so the table key repeats.
			// For a 4-entry table, index 5 uses entry 1.
			short tableKey = ShortTable.values[index % ShortTable.values.length];
			// Each output code is the input code plus (tableKey XOR (2*key + index)). It is
			// converted back with the same GlyphCodec that read the character.
			codes[index] = codec.fromCode((tableKey ^ (key + key + index)) + code);
			index++;
		}
		// Only the first index slots are used, and index equals the number of characters read.
		CAMPUS_KEY = new String(codes, 0, index);
		int keySeed = KeySeed.value();
		int keyMask = ~422237893 & 0x41959b09 | ~1100323593 & 0x192ad6c5;
		int keyMixed = keySeed ^ keyMask;
		int pcgSeed = PcgRandom.value();
		// StringCipher.decode takes a 16-bit key formed from the PCG value XOR the mixed key seed.
		CAMPUS_TAG = StringCipher.decode("", (short) (pcgSeed ^ keyMixed));
		int saltSeed = SaltSeed.value();
		int saltMask = 0x736abc17 ^ 0x3a7619fc;
		// The key mixes two seeds and a constant mask. The short cast keeps only the low 16 bits.
		short labelKey = (short) (PcgRandom.value() ^ saltSeed ^ saltMask);
		int[] labelCodes = new int["".length()];
		CharCursor labelCursor = new CharCursor("");
		int labelIndex = 0;
		while (labelCursor.hasNext()) {
			int ch = labelCursor.next();
			GlyphCodec codec = GlyphCodec.of(ch);
			// A simpler shift than for CAMPUS_KEY: labelKey + index, with no table lookup.
			labelCodes[labelIndex] = codec.fromCode(labelKey + labelIndex + codec.toCode(ch));
			labelIndex++;
		}
		CAMPUS_LABEL = new String(labelCodes, 0, labelIndex);
	}

	/**
	 * Each wrapper's opcode literal must reduce to its intended case. Changing one can silently
	 * send a different request, or nothing at all.
	 */
	public static void requestQrChange(Context context, int autoId, BaseEventHandler callback) {
		dispatch(1188750, context, autoId, callback);
	}

	public static void requestCampusInfo(Context context, BaseEventHandler callback) {
		dispatch(691413, context, callback);
	}

	// The opcode modulo the runtime divisor selects the request to send
	public static Object dispatch(int opcode, Object... args) {
		// Remainders 3 to 13 each send one request. Any other remainder sends nothing.
		switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
		case 3: {
			// args positions must match the order the wrapper passed them. A wrong type here
			// throws ClassCastException.
			Context context = (Context) args[0];
			BaseEventHandler apiCallback = (BaseEventHandler) args[1];
			// There are no parameters, but requestWithType still needs a map, so an empty one is
			// passed.
			HashMap localHashMap = new HashMap();
			ApiClient4.requestWithType(ApiUrlV2.CAMPUS_INFO, context, ApiUrlMethodType.GET, localHashMap, apiCallback);
			return null;
		}
		case 4: {
			Context context = (Context) args[0];
			// Unboxing throws NullPointerException if args[1] is null.
			int autoId = (Integer) args[1];
			String password = (String) args[2];
			BaseEventHandler apiCallback = (BaseEventHandler) args[3];
			Map map = new HashMap();
			// This key decodes the first parameter name. The loop adds 3*key + index to every
			// character code.
			short key = (short) (MersenneRandom.nextInt() ^ -12446);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				GlyphCodec codec = GlyphCodec.of(ch);
				int code = codec.toCode(ch);
				codes[index] = codec.fromCode(key + key + key + index + code);
				index++;
			}
			// autoId is sent as its decimal string, e.g. 42 becomes "42".
			map.put(new String(codes, 0, index), Integer.toString(autoId));
			int shiftSeed = SeedProvider.value();
			int mixSeed = SeedProvider.value();
			// The second parameter name is decoded by PairCipher with two 16-bit keys. Its value
			// is the password from args[2].
			map.put(PairCipher.decodeShifted("", (short) (shiftSeed ^ -364), (short) (~-24448 & mixSeed | ~mixSeed & ~0x5f7f)), password);
			// The map is wrapped in a JSONObject and sent through the body-taking overload of
			// sendRequest.
			JSONObject jsonObject = new JSONObject(map);
			new RequestParams3().sendRequest(context, ApiUrls.CAMPUS.AUTH.getUrl(), jsonObject, "", true, apiCallback);
			return null;
		}
		case 5: {
			Context context = (Context) args[0];
			String id = (String) args[1];
			BaseEventHandler apiCallback = (BaseEventHandler) args[2];
			Map params = new HashMap();
			// key and step give each character a different shift, (index*step XOR key). At index 0
			// the shift is just key.
			short key = (short) (KeySeed.value() ^ 0x2edb);
			short step = (short) (KeySeed.value() ^ 31216);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				GlyphCodec codec = GlyphCodec.of(ch);
				codes[index] = codec.fromCode((index * step ^ key) + codec.toCode(ch));
				index++;
			}
			// id is sent as a GET query parameter under the decoded name.
			params.put(new String(codes, 0, index), id);
			new RequestParams3().sendRequest(context, RequestMethod.GET, ApiUrls.CAMPUS.CARDNEWS.getUrl(), params, "", apiCallback);
			return null;
		}
		case 6: {
			Context context = (Context) args[0];
			BaseEventHandler apiCallback = (BaseEventHandler) args[1];
			HashMap localHashMap = new HashMap();
			ApiClient4.requestWithType(ApiUrlV2.CAMPUS_USER, context, ApiUrlMethodType.GET, localHashMap, apiCallback);
			return null;
		}
		case 7: {
			Context context = (Context) args[0];
			BaseEventHandler apiCallback = (BaseEventHandler) args[1];
			HashMap localHashMap = new HashMap();
			// Cases 7, 8, 11 and 12 differ only in the ApiUrls.CAMPUS endpoint. Each sends an
			// empty GET parameter map through RequestParams3.
			new RequestParams3().sendRequest(context, RequestMethod.GET, ApiUrls.CAMPUS.EVENT_LIST.getUrl(), localHashMap, "", apiCallback);
			return null;
		}
		case 8: {
			Context context = (Context) args[0];
			BaseEventHandler apiCallback = (BaseEventHandler) args[1];
			HashMap localHashMap = new HashMap();
			new RequestParams3().sendRequest(context, RequestMethod.GET, ApiUrls.CAMPUS.MAIN.getUrl(), localHashMap, "", apiCallback);
			return null;
		}
		case 9: {
			Context context = (Context) args[0];
			int autoId = (Integer) args[1];
			BaseEventHandler apiCallback = (BaseEventHandler) args[2];
			Map map = new HashMap();
			int firstSeed = SeedGenerator.value();
			int secondSeed = SeedGenerator.value();
			// The name is decoded by PairCipher.decodeMixed from two seeds. The value is autoId as
			// a string.
			map.put(PairCipher.decodeMixed("", (short) (firstSeed ^ 9488), (short) (secondSeed ^ 18182)), Integer.toString(autoId));
			JSONObject jsonObject = new JSONObject(map);
			new RequestParams3().sendRequest(context, ApiUrls.CAMPUS.QR_AUTH.getUrl(), jsonObject, "", true, apiCallback);
			return null;
		}
		case 10: {
			Context context = (Context) args[0];
			int autoId = (Integer) args[1];
			BaseEventHandler apiCallback = (BaseEventHandler) args[2];
			Map map = new HashMap();
			short key = (short) (PcgRandom.value() ^ 31690);
			short step = (short) (PcgRandom.value() ^ 0x713a);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				GlyphCodec codec = GlyphCodec.of(ch);
				int code = codec.toCode(ch);
				short tableKey = ShortTable.values[index % ShortTable.values.length];
				// The offset grows by step per character, is XORed with the cycled table entry,
				// and is then added to the code. With key 1, step 2 and index 3, offset is 1 + 1 +
				// 6 = 8.
				int offset = key + key + index * step;
				codes[index] = codec.fromCode((offset ^ tableKey) + code);
				index++;
			}
			map.put(new String(codes, 0, index), Integer.toString(autoId));
			JSONObject jsonObject = new JSONObject(map);
			new RequestParams3().sendRequest(context, ApiUrls.CAMPUS.QR_CHANGE.getUrl(), jsonObject, "", true, apiCallback);
			return null;
		}
		case 11: {
			Context context = (Context) args[0];
			BaseEventHandler apiCallback = (BaseEventHandler) args[1];
			HashMap localHashMap = new HashMap();
			new RequestParams3().sendRequest(context, RequestMethod.GET, ApiUrls.CAMPUS.QR_SEARCH.getUrl(), localHashMap, "", apiCallback);
			return null;
		}
		case 12: {
			Context context = (Context) args[0];
			BaseEventHandler apiCallback = (BaseEventHandler) args[1];
			HashMap localHashMap = new HashMap();
			new RequestParams3().sendRequest(context, RequestMethod.GET, ApiUrls.CAMPUS.SEARCH.getUrl(), localHashMap, "", apiCallback);
			return null;
		}
		case 13: {
			Context context = (Context) args[0];
			BaseEventHandler apiCallback = (BaseEventHandler) args[1];
			HashMap localHashMap = new HashMap();
			ApiClient4.requestWithType(ApiUrlV2.CAMPUS_CONFIG, context, ApiUrlMethodType.GET, localHashMap, apiCallback);
			return null;
		}
		// An unmatched remainder falls through to the final return of null without sending
		// anything.
		default:
			break;
		}
		return null;
	}

	public static void requestCampusUser(Context context, BaseEventHandler callback) {
		dispatch(303256, context, callback);
	}

	public static void requestEventList(Context context, BaseEventHandler callback) {
		dispatch(327517, context, callback);
	}

	public static void requestMain(Context context, BaseEventHandler callback) {
		dispatch(570118, context, callback);
	}

	public static void requestSearch(Context context, BaseEventHandler callback) {
		dispatch(1152362, context, callback);
	}

	/**
	 * token lands in args[2], which the auth case reads as the password parameter.
	 */
	public static void requestAuth(Context context, int autoId, String token, BaseEventHandler callback) {
		dispatch(1018924, context, autoId, token, callback);
	}

	public static void requestQrAuth(Context context, int autoId, BaseEventHandler callback) {
		dispatch(436689, context, autoId, callback);
	}

	public static void requestCampusConfig(Context context, BaseEventHandler callback) {
		dispatch(351783, context, callback);
	}

	public static void requestCardNews(Context context, String id, BaseEventHandler callback) {
		dispatch(1055315, context, id, callback);
	}

	public static void requestQrSearch(Context context, BaseEventHandler callback) {
		dispatch(424561, context, callback);
	}
}
