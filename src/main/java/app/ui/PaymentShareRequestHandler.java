/*
 * Turns payment callback events from a send-money history fragment into receipt search requests.
 * onPaymentResult and onStatusChanged pass their arguments to handle. handle reads the fragment's
 * history handler, activity, auth presenter and history tag, and fills a map with values under
 * keys built at runtime. The map is then wrapped in a JSONObject and passed to
 * SendMoneyHistoryHandler.requestSearchReceipt.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PaymentShareRequestHandler implements PaymentCallback5 {

	public final SendMoneyHistoryFragment host;

	public PaymentShareRequestHandler(SendMoneyHistoryFragment host) {
		this.host = host;
	}

	@Override
	public void onPaymentResult(String resultJson, String url, String method, long keyIndex) {
		// keyIndex is boxed to Long by the varargs call and unboxed again in handle.
		handle(813522, resultJson, url, method, keyIndex);
	}

	@Override
	public void onClose() {
		handle(565035);
	}

	@Override
	public void onStatusChanged(String status, long timestamp) {
		handle(1042492, status, timestamp);
	}

	// Runs the body selected by an encoded method id.
	private Object handle(int id, Object... args) {
		switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
		case 812: {
			// Arguments are read in the order onPaymentResult passes them; args[3] must be a Long
			// or the cast fails.
			String resultJson = (String) args[0];
			String url = (String) args[1];
			String method = (String) args[2];
			long keyIndex = (Long) args[3];
			SendMoneyHistoryHandler handler = host.historyHandler;
			FragmentActivity fragmentActivity = host.getActivity();
			FidoAuthPresenter2 authPresenter = host.authPresenter;
			String historyTag = host.historyTag;
			try {
				// URL and method are each joined with keyIndex by ActivityUtils.toParam and then
				// encoded. This happens before any map is built, so a failure here goes straight
				// to the error dialog.
				String encodedUrl = StringUtils2.encodeParam(ActivityUtils.toParam(keyIndex, url));
				String encodedMethod = StringUtils2.encodeParam(ActivityUtils.toParam(keyIndex, method));
				// infoMap becomes the outer JSON object, holding the history tag, keyIndex and the
				// nested countMap.
				Map infoMap = new HashMap();
				infoMap.put(PayloadParser.decodeText("", (short) (SeedProvider.nextInt() ^ 0xffff8ccb)), historyTag);
				int tagSeed = SeedSource.nextInt();
				infoMap.put(TextDecoder.decode("", (short) ((tagSeed | 0xffff993c) & (~tagSeed | ~-26308))), keyIndex);
				// countMap holds the raw result JSON and the encoded URL and method, and becomes a
				// nested object in the request.
				Map countMap = new HashMap();
				int baseSeed = MersenneRandom.nextInt();
				// (a | b) & (~a | ~b) equals a ^ b, so each character's code is lowered by (index
				// * step) XOR base. Example: index 2, step 3, base 5 gives offset 6 and 6 ^ 5 = 3,
				// so a code of 100 becomes 97.
				short base = (short) ((baseSeed | 0xfffff842) & (~baseSeed | ~-1982));
				int stepSeed = MersenneRandom.nextInt();
				short step = (short) (~-7217 & stepSeed | ~stepSeed & ~0x1c30);
				int[] codes = new int["".length()];
				CodePointIterator iterator = new CodePointIterator("");
				int index = 0;
				while (iterator.hasNext()) {
					int c = iterator.next();
					CharCodec codec = CharCodec.of(c);
					int code = codec.toInt(c);
					int offset = index * step;
					codes[index] = codec.fromInt(code - ((offset | base) & (~offset | ~base)));
					index++;
				}
				// The first index collected codes form the key for resultJson.
				countMap.put(new String(codes, 0, index), resultJson);
				int firstSeed = SeedSource.nextInt();
				int secondSeed = SeedSource.nextInt();
				countMap.put(PairDecoder.decode("",
						(short) ((firstSeed | 0xffffd76c) & (~firstSeed | ~-10388)),
						(short) ((secondSeed | 0xfffffa9a) & (~secondSeed | ~-1382))), encodedUrl);
				int methodSeed = SeedSource.nextInt();
				countMap.put(ByteUtils4.decodeAlt("", (short) (~-5040 & methodSeed | ~methodSeed & ~0x13af)), encodedMethod);
				int mapSeed = KeySeed.nextInt();
				infoMap.put(TextDecoder.decodeAlt("", (short) ((mapSeed | 0x1018) & (~mapSeed | ~4120))), countMap);
				// new JSONObject(Map) turns the nested countMap into a nested JSON object, and
				// keyIndex stays a number.
				JSONObject jsonRequest = new JSONObject(infoMap);
				SendMoneyHistoryHandler.requestSearchReceipt(handler, fragmentActivity, authPresenter,
						jsonRequest);
				return null;
			} catch (Exception e) {
				// Any failure falls through to the error dialog below.
			}
			// Reached only when the try block throws. The dialog opens on the handler's referenced
			// activity with the generic unknown-error string, and the exception itself is
			// discarded.
			PaycoAlertDialog.showSimple(handler.activityRef.get(),
					handler.activityRef.get().getString(ResourceIds6.string.common_error_unknown));
			return null;
		}
		// This branch ignores its arguments and does nothing.
		case 7055:
			return null;

		// The status branch builds a flat map with no nested object and no encoding: history tag,
		// timestamp and status, each under a key built at runtime.
		case 11442: {
			String status = (String) args[0];
			long timestamp = (Long) args[1];
			SendMoneyHistoryHandler handler = host.historyHandler;
			FragmentActivity fragmentActivity = host.getActivity();
			FidoAuthPresenter2 authPresenter = host.authPresenter;
			String historyTag = host.historyTag;
			Map infoMap = new HashMap();
			int tagSeed = MixSeed.nextInt();
			infoMap.put(KeyDecoder.decode("", (short) ((tagSeed | 0x2273) & (~tagSeed | ~8819))), historyTag);
			short base = (short) (RandomGenerator.getSeedInt() ^ 0xffff89ef);
			int[] codes = new int["".length()];
			CodePointIterator iterator = new CodePointIterator("");
			int index = 0;
			while (iterator.hasNext()) {
				int c = iterator.next();
				CharCodec codec = CharCodec.of(c);
				int code = codec.toInt(c);
				// (base & index) + (base | index) equals base + index. The inner XOR-and-carry
				// loop then adds code, so each output is code + base + index. Example: base 10,
				// index 1, code 65 gives 76.
				int sum = (base & index) + (base | index);
				while (code != 0) {
					int partial = sum ^ code;
					code = (sum & code) << 1;
					sum = partial;
				}
				codes[index] = codec.fromInt(sum);
				// (index & 1) + (index | 1) equals index + 1.
				index = (index & 1) + (index | 1);
			}
			infoMap.put(new String(codes, 0, index), timestamp);
			short shift = (short) (SeedProvider.nextInt() ^ 0xffffb8ba);
			int[] statusCodes = new int["".length()];
			CodePointIterator statusIterator = new CodePointIterator("");
			int statusIndex = 0;
			while (statusIterator.hasNext()) {
				int c = statusIterator.next();
				CharCodec codec = CharCodec.of(c);
				int code = codec.toInt(c);
				// The loops before the character add shift twice and then statusIndex, so each
				// output is code + 2*shift + statusIndex. Example: shift 3, statusIndex 2, code 70
				// gives 78. The last loop adds 1 to statusIndex the same way.
				int sum = shift;
				int addend = shift;
				while (addend != 0) {
					int partial = sum ^ addend;
					addend = (sum & addend) << 1;
					sum = partial;
				}
				addend = shift;
				while (addend != 0) {
					int partial = sum ^ addend;
					addend = (sum & addend) << 1;
					sum = partial;
				}
				addend = statusIndex;
				while (addend != 0) {
					int partial = sum ^ addend;
					addend = (sum & addend) << 1;
					sum = partial;
				}
				while (code != 0) {
					int partial = sum ^ code;
					code = (sum & code) << 1;
					sum = partial;
				}
				statusCodes[statusIndex] = codec.fromInt(sum);
				int increment = 1;
				while (increment != 0) {
					int partial = statusIndex ^ increment;
					increment = (statusIndex & increment) << 1;
					statusIndex = partial;
				}
			}
			infoMap.put(new String(statusCodes, 0, statusIndex), status);
			// This branch has no try block, so an exception while building or sending propagates
			// to the caller of onStatusChanged.
			SendMoneyHistoryHandler.requestSearchReceipt(handler, fragmentActivity, authPresenter,
					new JSONObject(infoMap));
			return null;
		}
		default:
			return null;
		}
	}

	@Override
	public Object dispatch(int id, Object... args) {
		return handle(id, args);
	}

}
