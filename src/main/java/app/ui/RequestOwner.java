/*
 * Sends card list, card detail and card settings requests. Each public method passes a code,
 * context, JSON body and callback to dispatch. The case it reaches logs the body's JSON text
 * through ErrorLogger.warn, then posts the body with ApiClient4.postJson to the matching ApiUrlV2
 * endpoint, wrapping the callback in a request object typed with that endpoint's response class.
 * The static label is built once at class load from keyed per-index values.
 */
package app.ui;

import api.ApiClient4;

import android.content.Context;

import com.ixdatro.payco.api.ApiUrlV2;

import org.json.JSONObject;

public class RequestOwner
{
	public static final String label;

	static
	{
		// decodes the obfuscated label string
		int seed = PcgRandom.seedInt();
		// mask is 0x1d30bc2 XOR 0x7cde9a32, written as (a|b)&(~a|~b), and keyA is seed XOR mask in
		// the (~m&s)|(~s&m) form; key then XORs keyA with KeyTable's value.
		int mask = (0x1d30bc2 | 0x7cde9a32) & (~30608322 | ~2094963250);
		int keyA = ~mask & seed | ~seed & mask;
		int keyB = KeyTable.getIntValue();
		short key = (short) ((keyB | keyA) & (~keyB | ~keyA));
		int[] elemsA = new int["".length()];
		ChunkSizeParser parserA = new ChunkSizeParser("");
		int charIdA = 0;
		while (parserA.hasNextSegment()) {
			int posA = parserA.getBlockIndex();
			ShiftStrategy shiftA = ShiftStrategy.forCode(posA);
			int measured = shiftA.measure(posA);
			// The modulo cycles through ShortTable.values, so indexes past its length reuse
			// entries from the start; with a length of 4, index 5 uses entry 1.
			short shortMask = ShortTable.values[charIdA % ShortTable.values.length];
			int doubledKey = key + key;
			// (x&y)+(x|y) equals x+y, so offset is twice the key plus the index; with doubledKey 6
			// and index 3, 2+7 gives 9.
			int offset = (doubledKey & charIdA) + (doubledKey | charIdA);
			int mixed = ~offset & shortMask | ~shortMask & offset;
			// The same sum identity applies, so the transformed value is mixed, which is offset
			// XOR the table entry, plus the measured segment.
			elemsA[charIdA] = shiftA.transform((mixed & measured) + (mixed | measured));
			charIdA++;
		}
		label = new String(elemsA, 0, charIdA);
	}



	public void requestCardSettings(Context context, JSONObject req, ResultCallback2 callback)
	{
		dispatch(1103833, context, req, callback);
	}

	public void requestCardList(Context context, JSONObject req, ResultCallback1 callback)
	{
		dispatch(934011, context, req, callback);
	}

	public void requestCardDetail(Context context, JSONObject req, ResultCallback3 callback)
	{
		dispatch(339642, context, req, callback);
	}


	public Object dispatch(int eventType, Object... args)
	{
		switch (eventType % (0x586c8949 ^ MersenneRandom.nextInt()))
		{
			case 1:
			{
				Context context = (Context)args[0];
				Object[] printArgs = new Object[1];
				JSONObject req = (JSONObject)args[1];
				ResultCallback1 callback = (ResultCallback1)args[2];
				printArgs[0] = req.toString();
				// decodes the obfuscated log tag and message
				short tagKey = (short) (PcgRandom.seedInt() ^ 0xffff83d9);
				int[] elems = new int["".length()];
				ChunkSizeParser parser = new ChunkSizeParser("");
				int charId = 0;
				while (parser.hasNextSegment()) {
					int pos = parser.getBlockIndex();
					ShiftStrategy shift = ShiftStrategy.forCode(pos);
					// Each character is the measured segment minus twice the tag key and minus its
					// index.
					elems[charId] = shift.transform(shift.measure(pos) - (tagKey + tagKey + charId));
					charId++;
				}
				String tag = new String(elems, 0, charId);
				int seed = RegisterBank.computeIntHash();
				// messageKey is seed XOR 0x1bd1, written in the (a|b)&(~a|~b) form.
				short messageKey = (short) ((seed | 0x1bd1) & (~seed | ~7121));
				int[] messageElems = new int["".length()];
				ChunkSizeParser messageParser = new ChunkSizeParser("");
				int messageId = 0;
				while (messageParser.hasNextSegment()) {
					int pos = messageParser.getBlockIndex();
					ShiftStrategy shift = ShiftStrategy.forCode(pos);
					messageElems[messageId] = shift.transform(messageKey + messageId + shift.measure(pos));
					messageId++;
				}
				ErrorLogger.warn(tag, new String(messageElems, 0, messageId), printArgs);
				// The callback fills both of the wrapper's last constructor slots; the wrapper
				// also gets this owner and CardListResponse.class.
				ApiClient4.postJson(ApiUrlV2.CARD_LIST, context, req, new ResultCallbackRequest3(this, CardListResponse.class, callback, callback));
				break;
			}
			case 2:
			{
				Context context = (Context)args[0];
				Object[] printArgs = new Object[1];
				JSONObject req = (JSONObject)args[1];
				ResultCallback3 callback = (ResultCallback3)args[2];
				printArgs[0] = req.toString();
				int keySeed = KeyTable.getIntValue();
				// The tag key is keySeed XOR 0x2bab.
				String tag = ShortKeyDecoder.decode("", (short) (~11179 & keySeed | ~keySeed & 0x2bab));
				// decodes the obfuscated log message
				short messageKey = (short) (RandomGenerator.getSeedInt() ^ 0xffffb2cc);
				int maskSeed = RandomGenerator.getSeedInt();
				// (~c&s)|(~s&~c) with c=0x2f46 keeps the bits where s and c agree, so messageMask
				// is maskSeed XOR ~0x2f46.
				short messageMask = (short) (~-12103 & maskSeed | ~maskSeed & ~0x2f46);
				int[] elems = new int["".length()];
				ChunkSizeParser parser = new ChunkSizeParser("");
				int charId = 0;
				while (parser.hasNextSegment()) {
					int pos = parser.getBlockIndex();
					ShiftStrategy shift = ShiftStrategy.forCode(pos);
					// messageMask is added after messageKey and the index are subtracted from the
					// measured value.
					elems[charId] = shift.transform(shift.measure(pos) - (messageKey + charId) + messageMask);
					charId++;
				}
				ErrorLogger.warn(tag, new String(elems, 0, charId), printArgs);
				ApiClient4.postJson(ApiUrlV2.CARD_DETAIL, context, req, new DetailResultCallbackRequest(this, CardDetailResponse.class, callback, callback));
				break;
			}
			case 3:
			{
				Context context = (Context)args[0];
				Object[] printArgs = new Object[1];
				JSONObject req = (JSONObject)args[1];
				ResultCallback2 callback = (ResultCallback2)args[2];
				printArgs[0] = req.toString();
				short tagKey = (short) (MersenneRandom.nextInt() ^ 0xffffed72);
				int tagSeed = MersenneRandom.nextInt();
				String tag = StringDecoder2.decodeWithKeyA("", tagKey,
						(short) (~-30468 & tagSeed | ~tagSeed & ~0x7703));
				int messageSeedA = PcgRandom.seedInt();
				int messageSeedB = PcgRandom.seedInt();
				// Both keys are a seed XOR a negative constant, -3344 and -1928, written in the
				// (a|b)&(~a|~b) form.
				ErrorLogger.warn(tag,
						OffsetDecoder.decode("", (short) ((messageSeedA | 0xfffff2f0) & (~messageSeedA | ~-3344)),
						(short) ((messageSeedB | 0xfffff878) & (~messageSeedB | ~-1928))), printArgs);
				ApiClient4.postJson(ApiUrlV2.CARD_SETTINGS, context, req, new ResultCallbackRequest4(this, CardSettingsResponse.class, callback, callback));
				break;
			}
			default:
				return null;
		}
		return null;
	}

}
