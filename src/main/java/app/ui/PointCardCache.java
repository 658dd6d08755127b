/*
 * Prefs-backed cache that maps a key to a list of BannerExposureLog entries, read from one stored
 * JSON string when the cache is constructed. The constructor turns on value encryption and reads
 * the string. An empty string gives an empty map, and anything else is parsed. listFor and
 * findCard read that map. create's only case builds a new cache rather than reusing one. handle
 * answers the prefs name and card lookups itself and passes other reduced op codes to the parent
 * dispatch.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PointCardCache extends PrefsCache {

	public Map<String, List<BannerExposureLog>> pointCardsByKey;

	public static PointCardCache getInstance(Context context) {
		return (PointCardCache) create(570144, context);
	}

	public PointCardCache(Context context) {
		super(context);
		int seed = StringKeySeed.get();
		int seed1 = StringKeySeed.get();
		String logPrefix = DualKeyDecoder.decode("",
				(short) (~7492 & seed | ~seed & 0x1d44), (short) ((seed1 | 0x39cd) & (~seed1 | ~14797)));
		// This is set before the first getString call, so that read already sees it.
		encryptValues = true;
		int seed2 = PrefsKeySeed.get();
		int seed3 = PrefsKeySeed.get();
		String value = getString(context,
				PairKeyDecoder.decode("",
				(short) ((seed2 | 0x6eb8) & (~seed2 | ~28344)), (short) (~14862 & seed3 | ~seed3 & 0x3a0e)), "");
		// An absent or empty stored string gives an empty map and skips both the log tag and the
		// parsing.
		if (TextUtils.isEmpty(value)) {
			pointCardsByKey = new HashMap<>();
			return;
		}

		int seed4 = DispatchSeed.get();
		short key = (short) ((seed4 | 0xfffffc97) & (~seed4 | ~-873));
		int[] codes = new int["".length()];
		CodePointReader reader = new CodePointReader("");
		int index = 0;
		while (reader.hasNext()) {
			int code = reader.next();
			CharCodec codec = CharCodec.of(code);
			int charValue = codec.toCode(code);
			// This expression is index XOR key; for example, key 3 and index 1 give 2 before
			// charValue is added.
			int shifted = ~index & key | ~key & index;
			// adds charValue to shifted without the + operator
			while (charValue != 0) {
				int sum = shifted ^ charValue;
				charValue = (shifted & charValue) << 1;
				shifted = sum;
			}
			codes[index] = codec.fromCode(shifted);
			// increments index without the + operator
			int carry = 1;
			// For example, index 3 gives 2 with carry 2, then 0 with carry 4, then 4 with carry 0,
			// so index becomes 4.
			while (carry != 0) {
				int next = index ^ carry;
				carry = (index & carry) << 1;
				index = next;
			}
		}
		String logTag = new String(codes, 0, index);

		try {
			ErrorLogger.info(logTag, logPrefix + value);
			// Any exception while logging or parsing is swallowed and leaves pointCardsByKey null,
			// which listFor treats as an empty list and findCard as null.
			pointCardsByKey = (Map) JsonUtils3.fromJson(value, new PointCardMapType(this).getType());
		} catch (Exception ignored) {
		}
	}

	@Override
	public String getPrefsName() {
		return (String) handle(606517);
	}

	/**
	 * Returns the first entry whose bannerSeq equals name, and null when none matches; name must
	 * be non-null.
	 */
	private BannerExposureLog findByName(List<BannerExposureLog> list, String name) {
		if (list.isEmpty()) {return null;}
		for(BannerExposureLog card : list) {
			if (name.equals(card.bannerSeq)) {return card;}
		}
		return null;
	}

	/**
	 * Never returns null: a null map, a missing key, a null stored list or any exception gives a
	 * new empty list. Otherwise the stored list itself is returned, so changes to it change the
	 * cache.
	 */
	public static List listFor(PointCardCache o, String key) {
		if (o.pointCardsByKey == null) {return new ArrayList<>();}

		try {
			if (!o.pointCardsByKey.containsKey(key)) {return new ArrayList<>();}
			List<BannerExposureLog> cards = o.pointCardsByKey.get(key);
			return cards == null ? new ArrayList<>() : cards;
		} catch (Exception ignored) {
			return new ArrayList<>();
		}
	}

	public BannerExposureLog findCard(String key, String name) {
		return (BannerExposureLog) handle(861259, key, name);
	}

	public static final String decodedPrimary;
	public static final String decodedSecondary;
	public static final String decodedTertiary;

	static {
		// Each key below is a seed XORed with a constant, written in the (a|b)&(~a|~b) or
		// ~a&b|~b&a form.
		int mask = StringKeySeed.get() ^ 0xce950e58;
		int seed = StringKeySeed.get();
		decodedPrimary = MaskDecoder.decode("", (short) ((seed | mask) & (~seed | ~mask)));
		int mask1 = (0x6e99b883 | 0x17d325ac) & (~1855568003 | ~399713708);
		decodedSecondary = ShiftDecoder.decode("", (short) (CharKeySeed.get() ^ (~-2034933936 & mask1 | ~mask1 & 0x86b55f50)));
		int seed1 = MaskSeed.get();
		int mask2 = (seed1 | 0xd913c272) & (~seed1 | ~-653016462);
		int seed2 = DispatchSeed.get();
		decodedTertiary = TextDecoder.decode("",
				(short) (~mask2 & seed2 | ~seed2 & mask2));
	}

	public static Object create(int op, Object ... args) {
		switch (op % (0x586c8949 ^ DispatchSeed.get())) {

			case 34:
				{
					Context context = (Context) args[0];
					PointCardCache cache;
					// The lock covers only construction, so callers still each get a separate
					// instance.
					synchronized (PointCardCache.class) {
						cache = new PointCardCache(context);
					}
					return cache;
				}

			default:
				return null;
		}
	}

	private Object handle(int op, Object ... args) {
		// The op code is reduced once here, so unmatched codes reach the parent dispatch as this
		// remainder.
		int reduced = op % (0x586c8949 ^ DispatchSeed.get());
		Object ret;
		switch (reduced) {

			case 17:
				ret = TextDecoder.decodeAlternate("",
						(short) (NameKeySeed.get() ^ 0xffffc3ba));
				break;

			case 29:
				{
					String key = (String) args[0];
					String name = (String) args[1];
					ret = pointCardsByKey == null ? null : findByName(listFor(this, key), name);
					break;
				}

			default:
				return super.dispatch(reduced, args);
		}
		return ret;
	}

	@Override
	public Object dispatch(int op, Object ... args) {
		return handle(op, args);
	}
}
