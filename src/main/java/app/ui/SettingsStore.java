/*
 * Saves and loads a CouponData object as JSON in PaycoSettings. saveSettings and loadSettings pass
 * the context, plus the data when saving, to the public static handle. Case 3 reads the stored
 * string and parses it with JsonHelper using CouponDataTypeToken's type. Case 4 serializes with
 * Gson and stores the result. The static block sets tag and key once at class load.
 */
package app.ui;

import android.content.Context;

import com.google.gson.Gson;

public class SettingsStore {
	public static final String tag;
	public static final String key;

	static {
		// tagMask mixes a MersenneRandom value with two constants, and XORing it with a second
		// draw gives the short passed to ByteUtils4.decodeText.
		int tagMask = MersenneRandom.nextInt() ^ (0x476bcf40 ^ 0xe0f88ed5);
		tag = ByteUtils4.decodeText("", (short) (MersenneRandom.nextInt() ^ tagMask));
		int keyMask = (0xdcb72e6 | 0xf2349f4b) & (~231437030 | ~-231432373);
		int keySeed = MersenneRandom.nextInt();
		// (~m & s) | (~s & m) is keySeed XOR keyMask, truncated to 16 bits.
		short base = (short) (~keyMask & keySeed | ~keySeed & keyMask);
		int[] codes = new int["".length()];
		CodePointIterator iterator = new CodePointIterator("");
		int index = 0;
		while (iterator.hasNext()) {
			int c = iterator.next();
			CharCodec codec = CharCodec.of(c);
			int code = codec.toInt(c);
			// The loops add base twice and then index, and (sum & code) + (sum | code) equals sum
			// + code, so each output is code + 2*base + index. Example: base 5, index 3, code 60
			// gives 73.
			int sum = base;
			int addend = base;
			while (addend != 0) {
				int partial = sum ^ addend;
				addend = (sum & addend) << 1;
				sum = partial;
			}
			addend = base;
			while (addend != 0) {
				int partial = sum ^ addend;
				addend = (sum & addend) << 1;
				sum = partial;
			}
			addend = index;
			while (addend != 0) {
				int partial = sum ^ addend;
				addend = (sum & addend) << 1;
				sum = partial;
			}
			codes[index] = codec.fromInt((sum & code) + (sum | code));
			index = (index & 1) + (index | 1);
		}
		key = new String(codes, 0, index);
	}

	public static void saveSettings(Context context, CouponData couponData) {
		handle(921884, context, couponData);
	}

	public static CouponData loadSettings(Context context) {
		return (CouponData) handle(109173, context);
	}

	// Runs the body selected by an encoded method id.
	public static Object handle(int id, Object... args) {
		switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {

		case 3: {
			PaycoSettings settings = PaycoSettings.getInstance();
			int firstSeed = MersenneRandom.nextInt();
			int secondSeed = MersenneRandom.nextInt();
			String json = settings.getStringOr(StringDecoder.decode("",
					(short) (~-2496 & firstSeed | ~firstSeed & ~0x9bf),
					(short) (~-4680 & secondSeed | ~secondSeed & ~0x1247)), "");
			// Parsing is attempted only when isEmpty returns false; otherwise the branch falls
			// through to return null.
			if (!StringUtils2.isEmpty(json)) {
				try {
					return (CouponData) JsonHelper.fromJson(json, new CouponDataTypeToken().getType());
				} catch (Exception e) {
					int logSeed = SaltSeed.nextInt();
					ErrorLogger.errorWithCause(KeyedDecoder.decode("", (short) (~3113 & logSeed | ~logSeed & 0xc29),
							(short) (SaltSeed.nextInt() ^ 0x1f71)), e.getMessage(), e);
				}
			}
		}
			return null;
		case 4: {
			// args[0] holds the context, which this branch does not use; a null couponData stores
			// nothing.
			CouponData couponData = (CouponData) args[1];
			if (couponData != null) {
				try {
					String json = new Gson().toJson(couponData);
					PaycoSettings settings = PaycoSettings.getInstance();
					int firstSeed = MixSeed.nextInt();
					int secondSeed = MixSeed.nextInt();
					String settingsKey = StringDecoder.decodeAlt("",
							(short) ((firstSeed | 0x2ecf) & (~firstSeed | ~11983)),
							(short) ((secondSeed | 0x6b03) & (~secondSeed | ~27395)));
					// Saving builds its key with StringDecoder.decodeAlt and other seeds than
					// loading, and both must yield the same setting name for a saved value to load
					// back.
					settings.putValue(settingsKey, json);
				} catch (Exception e) {
					short base = (short) (KeySeed.nextInt() ^ 0xd06);
					int stepSeed = KeySeed.nextInt();
					short step = (short) (~29127 & stepSeed | ~stepSeed & 0x71c7);
					int[] codes = new int["".length()];
					CodePointIterator iterator = new CodePointIterator("");
					int index = 0;
					while (iterator.hasNext()) {
						int c = iterator.next();
						CharCodec codec = CharCodec.of(c);
						int code = codec.toInt(c);
						short tableValue = CipherTable.values[index % CipherTable.values.length];
						// Each code gains tableValue XOR (2*base + index*step), with tableValue
						// cycling through CipherTable.values by index modulo its length. Example:
						// tableValue 1, base 2, step 3, index 1 gives offset 7 and 1 ^ 7 = 6, so
						// 50 becomes 56.
						int offset = base + base + index * step;
						codes[index] = codec.fromInt(((tableValue | offset) & (~tableValue | ~offset)) + code);
						index++;
					}
					// A serialization or storage failure is logged, not rethrown, so saveSettings
					// returns normally.
					ErrorLogger.errorWithCause(new String(codes, 0, index), e.getMessage(), e);
				}
			}
		}
			return null;
		default:
			return null;
		}
	}
}
