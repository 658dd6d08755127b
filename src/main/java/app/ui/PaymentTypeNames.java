/*
 * Maps the four short payment type codes 0 to 3 to display names, which a static map receives when
 * the class loads, and answers lookups by code. isKnown and getName both accept null and treat it,
 * like any code missing from the map, as unknown. The class has only static members and its
 * constructor throws.
 */
package app.ui;

import java.util.HashMap;
import java.util.Map;

public final class PaymentTypeNames {

	public static final short TYPE_UNKNOWN = 0, TYPE_EASY = 1, TYPE_CARD = 2, TYPE_ACCOUNT = 3;
	
	/**
	 * Public and mutable, so entries added or removed elsewhere change what isKnown and getName
	 * report.
	 */
	public static Map<Short, String> names = new HashMap<Short, String>();
	static {
		// Decode the protected display names
		short unknownKey = (short) (MaskSeed.value() ^ 0xffffb25a);
		short unknownStep = (short) (MaskSeed.value() ^ 0xffffc62e);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int n = 0;
		while (cursor.hasNext()) {
			int c = cursor.next();
			CharMapper mapper = CharMapper.of(c);
			codes[n] = mapper.fromCode(mapper.toCode(c) - ((n * unknownStep) ^ unknownKey));
			n++;
		}
		names.put(TYPE_UNKNOWN, new String(codes, 0, n));
		names.put(TYPE_EASY, SpanDecoder.decode("", (short) (SaltSeed.value() ^ 0x7b97), (short) (SaltSeed.value() ^ 0x49b9)));
		names.put(TYPE_CARD, TextDecoder.decode("", (short) (MixSeed.value() ^ 0x73cc)));
		short accountKey = (short) (PadSeed.value() ^ 0xffffa1ed);
		codes = new int["".length()];
		cursor = new CharCursor("");
		n = 0;
		while (cursor.hasNext()) {
			int c = cursor.next();
			CharMapper mapper = CharMapper.of(c);
			short mask = KeyTable.VALUES[n % KeyTable.VALUES.length];
			codes[n] = mapper.fromCode(((2 * accountKey + n) ^ mask) + mapper.toCode(c));
			n++;
		}
		names.put(TYPE_ACCOUNT, new String(codes, 0, n));
	}
	
	/**
	 * Any attempt to create an instance, reflection included, ends in AssertionError.
	 */
	public PaymentTypeNames() {
		throw new AssertionError();
	}
	
	/**
	 * Remainder 3 calls isKnown and 4 calls getName with args[0], which must be a Short; an
	 * Integer argument fails the cast with ClassCastException.
	 */
	public static Object lookupDispatch(int code, Object... args) {
		switch (code % (0x586c8949 ^ DispatchSeed.value())) {
			case 3:
				return isKnown((Short) args[0]);
			case 4:
				return getName((Short) args[0]);
			default:
				return null;
		}
	}
	
	/**
	 * Null or a code outside the map, such as 5, yields an empty string rather than null; keys are
	 * Short values compared by value, so any Short holding 2 finds the TYPE_CARD entry.
	 */
	public static String getName(Short type) {
		return type != null && isKnown(type) ? names.get(type) : "";
	}
	
	public static boolean isKnown(Short type) {
		return type != null && names.containsKey(type);
	}
}
