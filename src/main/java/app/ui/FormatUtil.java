/*
 * Formats money amounts and card numbers for display and checks for NFC. Amount text goes through
 * formatAmountInput, which strips characters matching a decoded regex, rounds the parsed number
 * and formats it with the shared DecimalFormat built in the static block. formatInt and both
 * toAmountText overloads delegate to it, and toAmountText appends a suffix decoded at call time.
 * The two NFC checks decode a class, a parameter type and a method name, call that method
 * reflectively on the context with a decoded argument, and inspect the default adapter of the
 * returned NfcManager.
 */
package app.ui;

import android.content.Context;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.DecimalFormat;

public final class FormatUtil {

    /**
     * Built once from a decoded pattern when the class loads, and shared by every amount-format
     * call.
     */
    public static DecimalFormat amountFormat;

    static {
        int formatSeed;
        // The pattern and both key shorts come from KeyTable values during class initialisation.
        // An exception here therefore surfaces as a class initialisation error at first use of the
        // class.
        amountFormat = new DecimalFormat(StringMasker.unmaskWithSalt("", (short) (KeyTable.getIntValue() ^ 0x6616),
                (short) (~10639 & (formatSeed = KeyTable.getIntValue()) | ~formatSeed & 0x298f)));
    }


	/**
	 * Converts the int to its decimal text and runs it through formatAmountInput, so 1500 becomes
	 * "1500" before stripping and formatting.
	 */
	public static String formatInt(int amount) throws Throwable {
        return formatAmountInput(String.valueOf(amount));
	}

	/**
	 * Strips the input with a decoded pattern and formats it as a rounded amount.
	 * Blank or null input yields a decoded default text.
	 */
	public static String formatAmountInput(String amount) throws Throwable {
		String result = amount;
		
		// The null check is on result and the trim is on amount. Both hold the same reference at
		// this point, so a null input never reaches trim.
		if (result != null && !"".equals(amount.trim())) {
            int patternSeed = MaskSeed.value();
            int patternSalt = MaskSeed.value();
            String stripPattern = StringScrambler.unscramble("", (short) ((patternSeed | 0x6ed3) & (~patternSeed | ~28371)),
                    (short) (~8683 & patternSalt | ~patternSalt & 0x21eb));

            // Any exception is printed and swallowed. If parsing fails, result holds the stripped
            // text; if the pattern itself fails in replaceAll, result holds the original input.
            try {
                amount = amount.replaceAll(stripPattern, "");
                result = amount;
                double parsed = Double.parseDouble(amount);
                // Math.round gives the nearest long with halves rounding up, so 1234.5 becomes
                // 1235 and -2.5 becomes -2 before formatting.
                result = amountFormat.format(Math.round(parsed));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
		}

        // Decodes the fallback text one code point at a time. Each value is reduced by the XOR of
        // a cycling XorTable key with the running index plus a key derived from KeyTable.
        int fallbackSeed = KeyTable.getIntValue();
        short fallbackKey = (short) (~16497 & fallbackSeed | ~fallbackSeed & 0x4071);
        int[] fallbackChars = new int["".length()];
        CodePointReader fallbackReader = new CodePointReader("");
        int fallbackLength = 0;
        while (fallbackReader.hasNext()) {
            int codePoint = fallbackReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            short tableKey = XorTable.keys[fallbackLength % XorTable.keys.length];
            int offset = fallbackKey + fallbackLength;
            fallbackChars[fallbackLength] = codec.fromValue(value - ((tableKey | offset) & (~tableKey | ~offset)));
            // (i & 1) + (i | 1) equals i + 1 for both even and odd i, so this advances the index
            // by one.
            fallbackLength = (fallbackLength & 1) + (fallbackLength | 1);
        }
		return new String(fallbackChars, 0, fallbackLength);
	}
	
	/**
	 * Formats the amount and appends a decoded suffix.
	 */
	public static String toAmountText(int amount) throws Throwable {
		StringBuilder builder = new StringBuilder().append(formatAmountInput(String.valueOf(amount)));
		// The suffix keys come from two PcgRandom.seedInt calls. Each decoded code point is the
		// input value plus the key plus the index, minus the offset.
		short suffixKey = (short) (PcgRandom.seedInt() ^ 0xffffe1bc);
		short suffixOffset = (short) (PcgRandom.seedInt() ^ 0xffffcc1d);
		int[] suffixChars = new int["".length()];
		CodePointReader suffixReader = new CodePointReader("");
		int suffixLength = 0;
		while (suffixReader.hasNext()) {
			int codePoint = suffixReader.next();
			CharCodec codec = CharCodec.of(codePoint);
			int value = codec.toValue(codePoint);
			// (k & i) + (k | i) equals k + i. The loop below then adds value bit by bit, using XOR
			// for the sum and AND-shift for the carry until no carry remains.
			int shifted = (suffixKey & suffixLength) + (suffixKey | suffixLength);
			while (value != 0) {
				int sum = shifted ^ value;
				value = (shifted & value) << 1;
				shifted = sum;
			}
			suffixChars[suffixLength] = codec.fromValue(shifted - suffixOffset);
			suffixLength++;
		}
		
		return builder.append(new String(suffixChars, 0, suffixLength)).toString();
	}

	/**
	 * Formats the amount and appends a decoded suffix.
	 */
	public static String toAmountText(String amount) throws Throwable {
		StringBuilder builder = new StringBuilder().append(formatAmountInput(amount));
		// This overload takes its single key from RegisterBank XORed with a constant. It subtracts
		// the key plus the index from each code point, which is different arithmetic from the int
		// overload.
		int suffixSeed = RegisterBank.computeIntHash();
		short suffixKey = (short) (~5842 & suffixSeed | ~suffixSeed & 0x16d2);
		int[] suffixChars = new int["".length()];
		CodePointReader suffixReader = new CodePointReader("");
		int suffixLength = 0;
		while (suffixReader.hasNext()) {
			int codePoint = suffixReader.next();
			CharCodec codec = CharCodec.of(codePoint);
			int value = codec.toValue(codePoint);
			int shifted = suffixKey;
			int carry = suffixLength;
			// Adds the index to the key by repeated XOR for the sum bits and AND-shift for the
			// carries, stopping when no carry remains.
			while (carry != 0) {
				int sum = shifted ^ carry;
				carry = (shifted & carry) << 1;
				shifted = sum;
			}
			suffixChars[suffixLength] = codec.fromValue(value - shifted);
			suffixLength = (suffixLength & 1) + (suffixLength | 1);
		}

		return builder.append(new String(suffixChars, 0, suffixLength)).toString();
	}

	/**
	 * Splits a 16-digit card number into groups of four joined by a decoded separator.
	 */
	public static String formatCardNumber(String cardNo) throws Throwable {
		// Only exactly 16 characters are split: 1234567812345678 becomes the groups 1234, 5678,
		// 1234, 5678 joined by the separator. Any other length, including already formatted input,
		// is returned unchanged, and a null cardNo throws NullPointerException here.
		if (cardNo.length() == 16) {
			
			StringBuffer buf = new StringBuffer().append(cardNo.substring(0, 4));
			// The separator is decoded once and reused for all three joins.
			String separator = ByteUtils2.decodeWithShift("", (short) (KeyTable.getIntValue() ^ 0x172f));
			buf.append(separator).append(cardNo.substring(4, 8))
				.append(separator).append(cardNo.substring(8, 12)).append(separator).append(cardNo.substring(12));
			
			return buf.toString();
		}
		
		return cardNo;
	}
	
	/**
	 * Whether the device has an NFC adapter, looked up through a reflective call on the context.
	 */
	public static boolean isNfcSupported(Context context) throws Throwable {
		// Decodes the single argument for the reflective call. Since doubled is 2k, each code
		// point is reduced by three times the key plus its index.
		int argumentSeed = MaskSeed.value();
		short argumentKey = (short) (~27265 & argumentSeed | ~argumentSeed & 0x6a81);
		int[] argumentChars = new int["".length()];
		CodePointReader argumentReader = new CodePointReader("");
		int argumentLength = 0;
		while (argumentReader.hasNext()) {
			int codePoint = argumentReader.next();
			CharCodec codec = CharCodec.of(codePoint);
			int value = codec.toValue(codePoint);
			int doubled = (argumentKey & argumentKey) + (argumentKey | argumentKey);
			argumentChars[argumentLength] = codec.fromValue(value - ((doubled & argumentKey) + (doubled | argumentKey) + argumentLength));
			argumentLength = (argumentLength & 1) + (argumentLength | 1);
		}
		String argument = new String(argumentChars, 0, argumentLength);
		int classSeed = DispatchSeed.value();
		// The class name, parameter type name and method name are all decoded at call time. A
		// mismatch therefore reaches the caller as ClassNotFoundException or
		// NoSuchMethodException.
		Class<?> targetClass = Class.forName(StringRotator.rotate("",
				(short) (~-29941 & classSeed | ~classSeed & ~0x74f4)));
		Class[] parameterTypes = new Class[1];
		int typeSeed = CipherSeed.value();
		int typeSalt = CipherSeed.value();
		parameterTypes[0] = Class.forName(TextRestorer.restore("", (short) (~200 & typeSeed | ~typeSeed & 0xc8),
				(short) ((typeSalt | 0x1a38) & (~typeSalt | ~6712))));
		Object[] arguments = {argument};
		short nameKey = (short) (RegisterBank.computeIntHash() ^ 0x711d);
		int nameSeed = RegisterBank.computeIntHash();
		short nameOffset = (short) ((nameSeed | 0x7203) & (~nameSeed | ~29187));
		int[] nameChars = new int["".length()];
		CodePointReader nameReader = new CodePointReader("");
		int nameLength = 0;
		while (nameReader.hasNext()) {
			int codePoint = nameReader.next();
			CharCodec codec = CharCodec.of(codePoint);
			nameChars[nameLength] = codec.fromValue(codec.toValue(codePoint) - (nameKey + nameLength) - nameOffset);
			nameLength++;
		}
		Method method = targetClass.getMethod(new String(nameChars, 0, nameLength), parameterTypes);
		Object service;
		try {
			method.setAccessible(true);
			// The method is called on the context itself. An exception it throws is unwrapped from
			// InvocationTargetException and rethrown as it is.
			service = method.invoke(context, arguments);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
		// The result is cast to NfcManager, so a return of another type would throw
		// ClassCastException. A null result yields false.
		NfcManager manager = (NfcManager) service;
		
		// Support only means that a default adapter exists, whether or not it is switched on;
		// isNfcEnabled adds that check.
		if (manager != null) {
			NfcAdapter adapter = manager.getDefaultAdapter();
			if (adapter != null) {
				return true;
			}
		}
		
		return false;
	}
	
	public static boolean isNfcEnabled(Context context) throws Throwable {
		// Follows the same reflective lookup as isNfcSupported, but each string has its own
		// decoder. The argument is decoded through IntMath and the class name through an XorTable
		// mix that is added to each code point.
		int argumentSeed = ShiftSeed.value();
		String argument = IntMath.decode("", (short) ((argumentSeed | 0xffffd385) & (~argumentSeed | ~-11387)));
		int classSeed = KeyTable.getIntValue();
		short classKey = (short) ((classSeed | 0x408e) & (~classSeed | ~16526));
		int[] classChars = new int["".length()];
		CodePointReader classReader = new CodePointReader("");
		int classLength = 0;
		while (classReader.hasNext()) {
			int codePoint = classReader.next();
			CharCodec codec = CharCodec.of(codePoint);
			int value = codec.toValue(codePoint);
			short tableKey = XorTable.keys[classLength % XorTable.keys.length];
			// (k & k) + (k | k) is 2k, so the mix is a table key XORed with twice the class key
			// plus the index. (m & v) + (m | v) then equals m + v.
			int offset = (classKey & classKey) + (classKey | classKey) + classLength;
			int mixed = (tableKey | offset) & (~tableKey | ~offset);
			classChars[classLength] = codec.fromValue((mixed & value) + (mixed | value));
			classLength = (classLength & 1) + (classLength | 1);
		}
		Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
		Class[] parameterTypes = new Class[1];
		short typeKey = (short) (CipherSeed.value() ^ 0x5727);
		int[] typeChars = new int["".length()];
		CodePointReader typeReader = new CodePointReader("");
		int typeLength = 0;
		while (typeReader.hasNext()) {
			int codePoint = typeReader.next();
			CharCodec codec = CharCodec.of(codePoint);
			// Each parameter-type code point is reduced by twice the key plus its index.
			typeChars[typeLength] = codec.fromValue(codec.toValue(codePoint) - ((typeKey & typeKey) + (typeKey | typeKey) + typeLength));
			typeLength++;
		}
		parameterTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
		Object[] arguments = {argument};
		int nameSeed = KeyTable.getIntValue();
		short nameKey = (short) (~14756 & nameSeed | ~nameSeed & 0x39a4);
		int[] nameChars = new int["".length()];
		CodePointReader nameReader = new CodePointReader("");
		int nameLength = 0;
		while (nameReader.hasNext()) {
			int codePoint = nameReader.next();
			CharCodec codec = CharCodec.of(codePoint);
			int value = codec.toValue(codePoint);
			int shifted = nameKey;
			int carry = nameLength;
			while (carry != 0) {
				int sum = shifted ^ carry;
				carry = (shifted & carry) << 1;
				shifted = sum;
			}
			// (s & v) + (s | v) is s + v, so each name code point is the input plus the key plus
			// the index. The loop below increments the index by bitwise addition of 1.
			nameChars[nameLength] = codec.fromValue((shifted & value) + (shifted | value));
			int increment = 1;
			while (increment != 0) {
				int sum = nameLength ^ increment;
				increment = (nameLength & increment) << 1;
				nameLength = sum;
			}
		}
		Method method = targetClass.getMethod(new String(nameChars, 0, nameLength), parameterTypes);
		Object service;
		try {
			method.setAccessible(true);
			service = method.invoke(context, arguments);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
		NfcManager manager = (NfcManager) service;
		
		if (manager != null) {
			NfcAdapter adapter = manager.getDefaultAdapter();
			if (adapter != null) {
				// Unlike isNfcSupported, the result reflects whether the adapter is currently
				// switched on.
				return adapter.isEnabled();
			}
		}
		
		return false;
	}

	// Routes an encoded call code to the matching member.
	public static Object dispatch(int code, Object... args) throws Throwable {
		// Remainders 3 to 9 reach the seven members. Integer arguments are unboxed, so a null one
		// throws NullPointerException.
		switch (code % (0x586c8949 ^ DispatchSeed.value())) {
			case 3:
				return formatCardNumber((String) args[0]);
			case 4:
				return formatInt((Integer) args[0]);
			case 5:
				return formatAmountInput((String) args[0]);
			case 6:
				return toAmountText((Integer) args[0]);
			case 7:
				return toAmountText((String) args[0]);
			case 8:
				return isNfcSupported((Context) args[0]);
			case 9:
				return isNfcEnabled((Context) args[0]);
			default:
				return null;
		}
	}
}
