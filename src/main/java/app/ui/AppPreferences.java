/*
 * Stores app settings, a string value and boolean flags, through the preference helpers inherited
 * from BaseDialog, under keys rebuilt from literals at run time. Every public accessor passes a
 * fixed selector into dispatch, which reduces it modulo 0x586c8949 XOR MersenneRandom.nextInt()
 * and switches on the remainder. Because nextInt() caches one value after its first call, the
 * divisor stays the same for the whole run. Remainders this switch does not handle go on to
 * BaseDialog.dispatch, and the class-level accessors go through staticDispatch in the same way.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.PaycoApplication;

public class AppPreferences extends BaseDialog {

	public static AppPreferences instance;

	public static final String labelOne;
	public static final String labelTwo;
	public static final String labelThree;
	public static final String labelFour;
	public static final String labelFive;
	public static final String labelSix;
	public static final String labelSeven;

	static {
		// Each label is built once at class load, either by a helper decoder keyed with
		// generator-derived values or by walking the literal's code points and shifting each one
		// by an amount made from a key and its index.
		labelOne 	= ByteUtils8.decode("", (short)(MersenneRandom.nextInt() ^ 0xffff8773));
		{
			// Each code point gains twice the key plus its index; with key k, the code point at
			// index 2 is raised by 2k + 2.
			short key = (short)(RandomGenerator.getSeedInt() ^ 0xffff82d7);
			int[] codePoints = new int["".length()];
			CodePointIterator iterator = new CodePointIterator("");
			int index = 0;
			while (iterator.hasNext()) {
				int codePoint = iterator.next();
				CodePointCodec codec = CodePointCodec.of(codePoint);
				codePoints[index] = codec.fromValue(key + key + index + codec.toValue(codePoint));
				index++;
			}
			// Only the first index entries are used, because the array is sized by the literal's
			// char count, which is never below its code point count.
			labelTwo = new String(codePoints, 0, index);
		}
		labelThree 	= ByteUtils2.decodeWithKey("", (short)(RegisterBank.computeIntHash() ^ 0x17c0), (short)(RegisterBank.computeIntHash() ^ 0x6ce));
		labelFour 	= KeyedStringDecoder.decode("", (short)(KeyTable.getIntValue() ^ 0x2250), (short)(KeyTable.getIntValue() ^ 0x49f6));
		{
			short key = (short)(SeedProviderT.getSeedValue() ^ 0xffff9680);
			int[] codePoints = new int["".length()];
			CodePointIterator iterator = new CodePointIterator("");
			int index = 0;
			while (iterator.hasNext()) {
				int codePoint = iterator.next();
				CodePointCodec codec = CodePointCodec.of(codePoint);
				// The shift here is index XOR key rather than a sum; with key k, index 1 adds k ^
				// 1.
				codePoints[index] = codec.fromValue((index ^ key) + codec.toValue(codePoint));
				index++;
			}
			labelFive = new String(codePoints, 0, index);
		}
		labelSix 	= ByteUtils5.decodeText("", (short)(MersenneRandom.nextInt() ^ 0xfffff3b9));
		{
			short key = (short)(MersenneRandom.nextInt() ^ 0xffffc647);
			int[] codePoints = new int["".length()];
			CodePointIterator iterator = new CodePointIterator("");
			int index = 0;
			while (iterator.hasNext()) {
				int codePoint = iterator.next();
				CodePointCodec codec = CodePointCodec.of(codePoint);
				// Subtracts twice the key plus the index, the reverse of the arithmetic used for
				// labelTwo.
				codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + index));
				index++;
			}
			labelSeven = new String(codePoints, 0, index);
		}
	}
	
	/**
	 * Remainder 37 builds an AppPreferences around the application context, and 38 writes one
	 * preference through getInstance() using the context in args[0]; only 37 yields an object, and
	 * every other remainder gives null.
	 */
	public static Object staticDispatch(int a, Object... args) {
		AppPreferences result = null;
		switch (a % (0x586c8949 ^ MersenneRandom.nextInt())) {
		case 37:
			// Holding the class lock serialises this construction with any other code that
			// synchronises on AppPreferences.class.
			synchronized (AppPreferences.class) {
				result = new AppPreferences(PaycoApplication.instance);
			}
		break;
		case 38:	
			final Context ctx = (Context) args[0];
			
			AppPreferences.getInstance().putPreference(ctx, ByteUtils3.decodeWithKey("", (short)(SeedTable.getValue() ^ 0x7172)), "");
		break;
		default:
			return null;
		}
		return result;
	}
	
	@Override
	public Object dispatch(int a, Object... args) {
		Object result = null;
		// The remainder, not the original selector, is what the default branch forwards to the
		// superclass.
		int key = a % (0x586c8949 ^ MersenneRandom.nextInt());
		switch (key) {
		case 17: {
			// decode the preference file name
			short offset = (short)(MersenneRandom.nextInt() ^ 0xfffff5f4);
			short mask = (short)(MersenneRandom.nextInt() ^ 0xffffb24e);
			int[] codePoints = new int["".length()];
			CodePointIterator iterator = new CodePointIterator("");
			int index = 0;
			while (iterator.hasNext()) {
				int codePoint = iterator.next();
				CodePointCodec codec = CodePointCodec.of(codePoint);
				// Each code point moves down by offset plus index and then up by mask; with offset
				// o and mask m, index 3 shifts by m - o - 3.
				int shifted = codec.toValue(codePoint) - (offset + index);
				codePoints[index] = codec.fromValue(shifted + mask);
				index++;
			}
			result = new String(codePoints, 0, index);
		break;
		}
		case 29: {
			short shift = (short)(RandomGenerator.getSeedInt() ^ 0xffff8212);
			int[] codePoints = new int["".length()];
			CodePointIterator iterator = new CodePointIterator("");
			int index = 0;
			while (iterator.hasNext()) {
				int codePoint = iterator.next();
				CodePointCodec codec = CodePointCodec.of(codePoint);
				codePoints[index] = codec.fromValue(shift + shift + index + codec.toValue(codePoint));
				index++;
			}
			result = getStringOr(new String(codePoints, 0, index), "");
		break;
		}
		case 30: {
			short first = (short)(RegisterBank.computeIntHash() ^ 0x35d3);
			result = getBoolean(MaskedStringDecoder.decode("", first, (short)(RegisterBank.computeIntHash() ^ 0x3b19)), false);
		break;
		}
		case 31: {
			short offset = (short)(SeedHolder.getValue() ^ 0xffffc4d8);
			short step = (short)(SeedHolder.getValue() ^ 0xffffbfc7);
			int[] codePoints = new int["".length()];
			CodePointIterator iterator = new CodePointIterator("");
			int index = 0;
			while (iterator.hasNext()) {
				int codePoint = iterator.next();
				CodePointCodec codec = CodePointCodec.of(codePoint);
				int value = codec.toValue(codePoint);
				short mask = MaskTable.values[index % MaskTable.values.length];
				// The amount subtracted is (index * step + offset) XOR a mask cycled from
				// MaskTable; with step s and offset o, index 2 uses (2s + o) ^ MaskTable.values[2
				// % length].
				int shift = index * step + offset;
				codePoints[index] = codec.fromValue(value - (shift ^ mask));
				index++;
			}
			result = getBoolean(new String(codePoints, 0, index), false);
		break;
		}
		case 32: {
			String token = (String) args[0];
			// Writes the string from args[0] under a key built at run time, passing null as the
			// context argument.
			putPreference(null, ShiftedStringDecoder.decode("", (short)(SeedTable.getValue() ^ 0x6cd0), (short)(SeedTable.getValue() ^ 0x5e0e)), token);
		break;
		}
		case 33: {
			// args[0] must be a Boolean; a null value throws NullPointerException when it is
			// unboxed.
			boolean enabled = (Boolean) args[0];
			short mask = (short)(RegisterBank.computeIntHash() ^ 0x7fb5);
			int[] codePoints = new int["".length()];
			CodePointIterator iterator = new CodePointIterator("");
			int index = 0;
			while (iterator.hasNext()) {
				int codePoint = iterator.next();
				CodePointCodec codec = CodePointCodec.of(codePoint);
				// With mask m, index 0 subtracts m and index 1 subtracts m ^ 1.
				codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (index ^ mask));
				index++;
			}
			putBoolean(new String(codePoints, 0, index), enabled);
		break;
		}
		case 34: {
			boolean enabled = (Boolean) args[0];
			short first = (short)(RegisterBank.computeIntHash() ^ 0x6bcb);
			short second = (short)(RegisterBank.computeIntHash() ^ 0x42bf);
			int[] codePoints = new int["".length()];
			CodePointIterator iterator = new CodePointIterator("");
			int index = 0;
			while (iterator.hasNext()) {
				int codePoint = iterator.next();
				CodePointCodec codec = CodePointCodec.of(codePoint);
				// Adds first, second and the index to each code point, so the code point at index
				// 4 grows by first + second + 4.
				codePoints[index] = codec.fromValue(first + index + codec.toValue(codePoint) + second);
				index++;
			}
			putBoolean(new String(codePoints, 0, index), enabled);
		break;
		}
		default:
			return super.dispatch(key, args);
		}
		return result;
	}
	
	/**
	 * Returns whatever staticDispatch produces for this selector, which is null unless the
	 * remainder is 37.
	 */
	public static AppPreferences getInstance() {
        return (AppPreferences) staticDispatch(424587);
    }
    
    public static void initialize(Context context) {
        staticDispatch(800618, context);
    }

	public AppPreferences(Context context) {
		super(context);
	}

	/**
	 * The Boolean cast unboxes the result, so a null from dispatch throws NullPointerException.
	 */
	public boolean isActive() {
		return (Boolean) dispatch(618660);
	}

	public String getToken() {
		return (String) dispatch(570139);
	}

	public boolean isVerified() {
		return (Boolean) dispatch(376061);
	}

	public void setActive(boolean isActive) {
		dispatch(752093, isActive);
	}

	@Override
	public String getPrefsName() {
		return (String) dispatch(1103847);
	}

	public void setVerified(boolean isVerified) {
		dispatch(412454, isVerified);
	}

	public void setToken(String token) {
		dispatch(436712, token);
	}

}
