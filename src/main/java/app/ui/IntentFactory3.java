/*
 * Builds Intents that open an in-app web view for a given URL, either by direct call or through
 * dispatch, whose remainders 3, 4 and 5 select the three factory methods. Each factory first
 * restores its strings (charset, log tag, query values, URL format) by running character codes
 * through ShiftStrategy with seed-derived offsets. It then formats and URL-encodes the target,
 * passes it through ActivityUtils.buildUrl, logs it, and loads it into an ActivityLauncher11 with
 * the WEBVIEW menu type. The title variants resolve a display title by reflection on the context.
 * Failures inside the URL and builder steps of newIntent and newWebIntent are logged and produce a
 * null Intent.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.menu.gnb.SubGnbType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLEncoder;

public class IntentFactory3 {
	/**
	 * Restored once when the class loads: each character becomes its measured code minus (shift +
	 * index).
	 */
	public static final String key;

	static {
		// Decodes the obfuscated value of the key.
		short shift = (short) (ShiftSeed.value() ^ ((0x6b3fd620 | 0x31bdea75) & (~1799345696 | ~834529909) ^ 0xa57dd768));
		int[] chars = new int["".length()];
		StringCursor cursor = new StringCursor("");
		int length = 0;
		while (cursor.hasNext()) {
			int code = cursor.nextChar();
			ShiftStrategy strategy = ShiftStrategy.forCode(code);
			int measured = strategy.measure(code);
			int sum = shift;
			int carry = length;
			// Adds carry to sum without the + operator; e.g. sum 5 and carry 3 pass through 6/2,
			// 4/4 and 0/8, ending at 8.
			while (carry != 0) {
				int next = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = next;
			}
			chars[length] = strategy.restore(measured - sum);
			// Advances by exactly one, since (n & 1) + (n | 1) equals n + 1; e.g. n = 2 gives 0 +
			// 3 = 3. The other restoring loops use the same step.
			length = (length & 1) + (length | 1);
		}
		key = new String(chars, 0, length);
	}

	/**
	 * Casts args by position: Context, then URL, then title for case 4 only. Any other remainder
	 * returns null.
	 */
	public static Object dispatch(int code, Object... args) throws Throwable {
		Intent intent;
		switch (code % (0x586c8949 ^ DispatchSeed.value())) {
			case 3:
				intent = newTitledIntent((Context) args[0], (String) args[1]);
				break;
			case 4:
				intent = newWebIntent((Context) args[0], (String) args[1], (String) args[2]);
				break;
			case 5:
				intent = newIntent((Context) args[0], (String) args[1]);
				break;
			default:
				return null;
		}
		return intent;
	}

	/**
	 * Resolves the point_ext_web_certi_title resource through a reflectively found one-int method
	 * on the context, then delegates to newWebIntent. Reflection errors are not caught here and
	 * reach the caller.
	 */
	@Deprecated
	public static Intent newTitledIntent(Context context, String url) throws Throwable {
		int titleId = R.string.point_ext_web_certi_title;
		Class<?> contextClass = Class.forName(OffsetDecoder.decode("", (short) (KeySeed.value() ^ 0x3f9c)));
		Class[] parameterTypes = {int.class};
		Object[] arguments = {titleId};
		// Decodes the obfuscated name of the lookup method.
		short shift = (short) (KeySeed.value() ^ 0x4fa);
		int[] chars = new int["".length()];
		StringCursor cursor = new StringCursor("");
		int length = 0;
		while (cursor.hasNext()) {
			int code = cursor.nextChar();
			ShiftStrategy strategy = ShiftStrategy.forCode(code);
			int measured = strategy.measure(code);
			int doubled = shift;
			int carry = shift;
			// Doubles shift by adding it to itself with the carry loop; shift 3 gives 6.
			while (carry != 0) {
				int sum = doubled ^ carry;
				carry = (doubled & carry) << 1;
				doubled = sum;
			}
			// Restored code is 2 * shift + index + measured; e.g. shift 3 at index 1 adds 7.
			chars[length] = strategy.restore((doubled & length) + (doubled | length) + measured);
			length = (length & 1) + (length | 1);
		}
		Method titleLookup = contextClass.getMethod(new String(chars, 0, length), parameterTypes);
		Object title;
		try {
			titleLookup.setAccessible(true);
			title = titleLookup.invoke(context, arguments);
		} catch (InvocationTargetException ex) {
			// Rethrows the invoked method's own exception instead of the reflective wrapper, so
			// callers see the original failure type.
			throw ex.getCause();
		}
		return newWebIntent(context, url, (String) title);
	}

	/**
	 * Formats url with one URL-encoded query value and opens the result in a web view with flag J
	 * set to true. The title is resolved as in newTitledIntent and attached through putTextD.
	 */
	public static Intent newIntent(Context context, String url) throws Throwable {
		int keySeed = KeySeed.value();
		String logTag = TableDecoder.decode("", (short) (~24797 & keySeed | ~keySeed & 0x60dd));
		int firstShiftSeed = ShiftSeed.value();
		int secondShiftSeed = ShiftSeed.value();
		String queryValue = MaskDecoder.decode("", (short) (~-4673 & firstShiftSeed | ~firstShiftSeed & ~0x1240), (short) (~-11279 & secondShiftSeed | ~secondShiftSeed & ~0x2c0e));
		int xorSeed = XorSeed.value();
		String urlFormat = StepDecoder.decode("", (short) ((xorSeed | 0x2c24) & (~xorSeed | ~11300)), (short) (XorSeed.value() ^ 0x3b58));
		// Decodes the obfuscated charset name.
		int firstMaskSeed = MaskSeed.value();
		short charsetBase = (short) (~-8386 & firstMaskSeed | ~firstMaskSeed & ~0x20c1);
		int secondMaskSeed = MaskSeed.value();
		short charsetStep = (short) ((secondMaskSeed | 0xffffb038) & (~secondMaskSeed | ~-20424));
		int[] charsetChars = new int["".length()];
		StringCursor charsetCursor = new StringCursor("");
		int charsetLength = 0;
		while (charsetCursor.hasNext()) {
			int code = charsetCursor.nextChar();
			ShiftStrategy strategy = ShiftStrategy.forCode(code);
			int measured = strategy.measure(code);
			// The table key cycles by index modulo the table length, so strings longer than
			// KeyTable.values reuse its entries from the start.
			short tableKey = KeyTable.values[charsetLength % KeyTable.values.length];
			int stepped = charsetLength * charsetStep;
			int carry = charsetBase;
			while (carry != 0) {
				int sum = stepped ^ carry;
				carry = (stepped & carry) << 1;
				stepped = sum;
			}
			// Subtracts tableKey XOR (index * step + base), the XOR written as (a | b) & (~a |
			// ~b); e.g. key 1, step 2 and base 4 at index 1 subtract 1 ^ 6 = 7.
			charsetChars[charsetLength] = strategy.restore(measured - ((tableKey | stepped) & (~tableKey | ~stepped)));
			charsetLength = (charsetLength & 1) + (charsetLength | 1);
		}
		Object[] logArgs = new Object[1];
		Object[] formatArgs = new Object[2];
		formatArgs[0] = url;
		String charset = new String(charsetChars, 0, charsetLength);
		try {
			// An unsupported charset makes encode throw, and the catch below turns that into a
			// logged null result.
			formatArgs[1] = URLEncoder.encode(queryValue, charset);
			String webUrl = ActivityUtils.buildUrl(context, String.format(urlFormat, formatArgs), true, false);
			logArgs[0] = webUrl;
			short logShift = (short) (SaltSeed.value() ^ 0x1a29);
			int saltSeed = SaltSeed.value();
			String logFormat = TableDecoder.decodeWithKeys("", logShift, (short) (~28859 & saltSeed | ~saltSeed & 0x70bb));
			ErrorLogger.warnf(logTag, logFormat, logArgs);
			ActivityLauncher11 builder = new ActivityLauncher11(context);
			ActivityLauncher11 webBuilder = builder
					.putFlagJ(true)
					.putMenuType(SubGnbType.WEBVIEW)
					.putTextC(webUrl);
			int titleId = R.string.point_ext_web_certi_title;
			int xorSeed2 = XorSeed.value();
			Class<?> contextClass = Class.forName(RotateDecoder.decode("", (short) (~17042 & xorSeed2 | ~xorSeed2 & 0x4292)));
			Class[] parameterTypes = {int.class};
			Object[] arguments = {titleId};
			// Decodes the obfuscated name of the lookup method.
			int firstKeySeed = KeySeed.value();
			short methodShift = (short) ((firstKeySeed | 0x5140) & (~firstKeySeed | ~20800));
			int secondKeySeed = KeySeed.value();
			short methodOffset = (short) (~19667 & secondKeySeed | ~secondKeySeed & 0x4cd3);
			int[] methodChars = new int["".length()];
			StringCursor methodCursor = new StringCursor("");
			int methodLength = 0;
			while (methodCursor.hasNext()) {
				int code = methodCursor.nextChar();
				ShiftStrategy strategy = ShiftStrategy.forCode(code);
				// Restored code is shift + index + measured + offset; methodLength++ is the same
				// one-step advance used elsewhere.
				methodChars[methodLength] = strategy.restore((methodShift & methodLength) + (methodShift | methodLength) + strategy.measure(code) + methodOffset);
				methodLength++;
			}
			Method titleLookup = contextClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
			Object title;
			try {
				titleLookup.setAccessible(true);
				title = titleLookup.invoke(context, arguments);
			} catch (InvocationTargetException ex) {
				// An unwrapped Exception from the title lookup falls to the outer catch and yields
				// null; an Error propagates.
				throw ex.getCause();
			}
			webBuilder.putTextD((String) title);
			return builder.intent;
		} catch (Exception ex) {
			// Decodes the obfuscated prefix of the error message.
			short messageShift = (short) (MixSeed.value() ^ 0xffff973e);
			int[] messageChars = new int["".length()];
			StringCursor messageCursor = new StringCursor("");
			int messageLength = 0;
			while (messageCursor.hasNext()) {
				int code = messageCursor.nextChar();
				ShiftStrategy strategy = ShiftStrategy.forCode(code);
				int measured = strategy.measure(code);
				short tableKey = KeyTable.values[messageLength % KeyTable.values.length];
				int offset = (messageShift & messageLength) + (messageShift | messageLength);
				// Subtracts (shift + index) XOR tableKey, written as (~a & b) | (~b & a); e.g.
				// shift 2 at index 1 with key 5 subtracts 3 ^ 5 = 6.
				messageChars[messageLength] = strategy.restore(measured - (~offset & tableKey | ~tableKey & offset));
				messageLength = (messageLength & 1) + (messageLength | 1);
			}
			String messagePrefix = new String(messageChars, 0, messageLength);
			// Logs the restored prefix followed by the failing url, passing the exception's cause
			// rather than the exception itself.
			ErrorLogger.logError(logTag, new StringBuilder(messagePrefix).append(url).toString(), ex.getCause());
			return null;
		}
	}

	/**
	 * Fills a three-slot URL format with url and two restored query values, each URL-encoded in
	 * the restored charset. It opens the result in a web view with flag J set to false.
	 */
	@Deprecated
	public static Intent newWebIntent(Context context, String url, String title) throws Throwable {
		// Decodes the obfuscated charset name.
		short charsetShift = (short) (OffsetSeed.value() ^ 0x27ed);
		int offsetSeed = OffsetSeed.value();
		short charsetStep = (short) ((offsetSeed | 0x7e34) & (~offsetSeed | ~32308));
		int[] charsetChars = new int["".length()];
		StringCursor charsetCursor = new StringCursor("");
		int charsetLength = 0;
		while (charsetCursor.hasNext()) {
			int code = charsetCursor.nextChar();
			ShiftStrategy strategy = ShiftStrategy.forCode(code);
			// Subtracts (index * step) XOR shift; e.g. step 3 and shift 5 at index 2 subtract 6 ^
			// 5 = 3.
			charsetChars[charsetLength] = strategy.restore(strategy.measure(code) - (charsetLength * charsetStep ^ charsetShift));
			charsetLength = (charsetLength & 1) + (charsetLength | 1);
		}
		String charset = new String(charsetChars, 0, charsetLength);
		short tagShift = (short) (SaltSeed.value() ^ 0x97);
		int saltSeed = SaltSeed.value();
		String logTag = PairDecoder.decode("", tagShift, (short) (~3134 & saltSeed | ~saltSeed & 0xc3e));
		// Decodes the first obfuscated query value.
		int dispatchSeed = DispatchSeed.value();
		short firstShift = (short) ((dispatchSeed | 0xffffa86f) & (~dispatchSeed | ~-22417));
		int[] firstChars = new int["".length()];
		StringCursor firstCursor = new StringCursor("");
		int firstLength = 0;
		while (firstCursor.hasNext()) {
			int code = firstCursor.nextChar();
			ShiftStrategy strategy = ShiftStrategy.forCode(code);
			int measured = strategy.measure(code);
			// Starts from shift XOR index and adds measured with the carry loop, so the restored
			// code is measured + (shift ^ index); e.g. shift 6 at index 3 adds 5.
			int sum = (firstShift | firstLength) & (~firstShift | ~firstLength);
			while (measured != 0) {
				int next = sum ^ measured;
				measured = (sum & measured) << 1;
				sum = next;
			}
			firstChars[firstLength] = strategy.restore(sum);
			firstLength = (firstLength & 1) + (firstLength | 1);
		}
		String firstValue = new String(firstChars, 0, firstLength);
		// Decodes the second obfuscated query value.
		int keySeed = KeySeed.value();
		short secondShift = (short) ((keySeed | 0x744f) & (~keySeed | ~29775));
		int[] secondChars = new int["".length()];
		StringCursor secondCursor = new StringCursor("");
		int secondLength = 0;
		while (secondCursor.hasNext()) {
			int code = secondCursor.nextChar();
			ShiftStrategy strategy = ShiftStrategy.forCode(code);
			int measured = strategy.measure(code);
			short tableKey = KeyTable.values[secondLength % KeyTable.values.length];
			// Mixed is 2 * shift + index, and the restored code is measured + (tableKey XOR
			// mixed).
			int mixed = (secondShift & secondShift) + (secondShift | secondShift) + secondLength;
			int offset = (tableKey | mixed) & (~tableKey | ~mixed);
			secondChars[secondLength] = strategy.restore((offset & measured) + (offset | measured));
			// Adds one to secondLength through the carry loop, the same as secondLength++.
			int carry = 1;
			while (carry != 0) {
				int next = secondLength ^ carry;
				carry = (secondLength & carry) << 1;
				secondLength = next;
			}
		}
		String secondValue = new String(secondChars, 0, secondLength);
		// Decodes the obfuscated URL format.
		int xorSeed = XorSeed.value();
		short formatShift = (short) ((xorSeed | 0x8f9) & (~xorSeed | ~2297));
		int[] formatChars = new int["".length()];
		StringCursor formatCursor = new StringCursor("");
		int formatLength = 0;
		while (formatCursor.hasNext()) {
			int code = formatCursor.nextChar();
			ShiftStrategy strategy = ShiftStrategy.forCode(code);
			int measured = strategy.measure(code);
			int doubled = (formatShift & formatShift) + (formatShift | formatShift);
			// Subtracts 2 * shift + index; e.g. shift 4 at index 1 subtracts 9.
			formatChars[formatLength] = strategy.restore(measured - ((doubled & formatLength) + (doubled | formatLength)));
			formatLength = (formatLength & 1) + (formatLength | 1);
		}
		Object[] logArgs = new Object[1];
		String urlFormat = new String(formatChars, 0, formatLength);
		try {
			// url fills the first slot and the two encoded values fill the next two; buildUrl gets
			// true and false as in newIntent.
			String webUrl = ActivityUtils.buildUrl(context,
					String.format(urlFormat, url, URLEncoder.encode(firstValue, charset), URLEncoder.encode(secondValue, charset)), true,
					false);
			logArgs[0] = webUrl;
			int maskSeed = MaskSeed.value();
			String logFormat = XorDecoder.decode("", (short) (~-29328 & maskSeed | ~maskSeed & ~0x728f));
			ErrorLogger.warnf(logTag, logFormat, logArgs);
			ActivityLauncher11 builder = new ActivityLauncher11(context);
			builder.putFlagJ(false)
					.putMenuType(SubGnbType.WEBVIEW)
					.putTextC(webUrl);
			return builder.intent;
		} catch (Exception ex) {
			// Any failure in encoding, formatting or building is logged under the restored tag and
			// returns null instead of an Intent.
			ErrorLogger.logError(logTag, "", ex);
			return null;
		}
	}
}
