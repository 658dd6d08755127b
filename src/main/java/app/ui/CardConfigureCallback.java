/*
 * Handles the result callbacks of a point-card operation on the card configuration screen. Each
 * callback passes a fixed alias code and its arguments to runAction, which switches on the code
 * modulo a key-derived value. Every handled case hides the progress indicator first. Case 8489
 * then looks up the pause title and message resources by invoking a runtime-named method on a
 * runtime-named class, shows them in a cancelable dialog and calls
 * MyCardConfigureActivity.handlePauseResult. Any throwable raised inside runAction leaves it
 * through sneakyThrow, without being wrapped.
 */
package app.ui;

import com.milevo.payapp.R;
import android.text.Spanned;

import com.milevo.payapp.menu.point.card.configuration.MyCardConfigureActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CardConfigureCallback implements PointCardCallback2 {
	public final MyCardConfigureActivity activity;
	/**
	 * Chooses which of the two name-building branches case 8489 runs; both branches end in the
	 * same dialog call.
	 */
	public final boolean showPauseMessage;

	public CardConfigureCallback(MyCardConfigureActivity activity, boolean showPauseMessage) {
		this.activity = activity;
		this.showPauseMessage = showPauseMessage;
	}
	
	private Object runAction(int aC, Object... argV) {
		try {
		// The remainder of the alias code modulo (0x586c8949 ^ DispatchKey.value()) picks the
		// case; unmatched remainders return null from default before the trailing return.
		switch (aC % (0x586c8949 ^ DispatchKey.value())) {
        case 1007: {
            Object[] args = argV;
            // args[0] must be an Integer and args[1] a String, or the casts throw before the
            // progress indicator is hidden.
            int code = (int) args[0];
            String member = (String) args[1];
            ProgressDialogs.hideProgress();
            break;
        }

		case 1069: {
	        Object[] args = argV;
	        String message = (String) args[0];
			ProgressDialogs.hideProgress();
            break;
        }

		case 2345: {
	        Object[] args = argV;
	        String message = (String) args[0];
	        ProgressDialogs.hideProgress();
			break;
		}

		case 8054: {
	        ProgressDialogs.hideProgress();
			break;
		}

		// strings are read from the activity through reflection
		case 8489: {
            ProgressDialogs.hideProgress();
            // Both branches fetch the same two string resources and show the same dialog; they
            // differ only in how the owner class and method names are produced.
            if( showPauseMessage == true) {
				int titleResId = R.string.physical_card_pause_title;
				int classSeed = ShiftSeed.value();
				// Equals classSeed XOR 0x4254, truncated to a short.
				short classBase = (short) (~16980 & classSeed | ~classSeed & 0x4254);
				short classStep = (short) (ShiftSeed.value() ^ 0x49c5);
				int[] classCodes = new int["".length()];
				CodePointReader classReader = new CodePointReader("");
				int classLength = 0;
				// Each code point is turned into a value by its CharCodec, lowered by a key-table
				// entry XOR (base + index * step), and mapped back; the count of codes written
				// becomes the name's length.
				while (classReader.hasNext()) {
					int codePoint = classReader.next();
					CharCodec codec = CharCodec.of(codePoint);
					int value = codec.toValue(codePoint);
					short key = KeyTable.values[classLength % KeyTable.values.length];
					int offset = classLength * classStep;
					int carry = classBase;
					// Adds carry into offset with XOR and shifted AND until no carry is left; for
					// example, offset 3 and carry 5 pass through (6,2), (4,4), (0,8) and end at 8.
					while (carry != 0) {
						int sum = offset ^ carry;
						carry = (offset & carry) << 1;
						offset = sum;
					}
					// (key | offset) & (~key | ~offset) is key XOR offset.
					classCodes[classLength] = codec.fromValue(value - ((key | offset) & (~key | ~offset)));
					int increment = 1;
					// The same carry loop adds 1, so classLength is both the next write index and
					// the final string length.
					while (increment != 0) {
						int sum = classLength ^ increment;
						increment = (classLength & increment) << 1;
						classLength = sum;
					}
				}
				// An unresolvable name throws ClassNotFoundException, which the outer catch
				// rethrows unchanged.
				Class<?> titleOwner = Class.forName(new String(classCodes, 0, classLength));
				Class[] titleParamTypes = {int.class};
				Object[] titleArgs = {titleResId};
				int methodSeed = OffsetSeed.value();
				short methodBase = (short) ((methodSeed | 0xffffc77e) & (~methodSeed | ~-14466));
				short methodStep = (short) (OffsetSeed.value() ^ 0xffffea48);
				int[] methodCodes = new int["".length()];
				CodePointReader methodReader = new CodePointReader("");
				int methodLength = 0;
				while (methodReader.hasNext()) {
					int codePoint = methodReader.next();
					CharCodec codec = CharCodec.of(codePoint);
					int value = codec.toValue(codePoint);
					short key = KeyTable.values[methodLength % KeyTable.values.length];
					// (b & b) + (b | b) is 2 * methodBase, so mixed = 2 * base + index * step; its
					// XOR with the key is added to the value.
					int mixed = (methodBase & methodBase) + (methodBase | methodBase) + methodLength * methodStep;
					methodCodes[methodLength] = codec.fromValue((~mixed & key | ~key & mixed) + value);
					methodLength++;
				}
				// getMethod finds only public methods, here one taking a single int; the string
				// resource id is passed as that int.
				Method titleMethod = titleOwner.getMethod(new String(methodCodes, 0, methodLength), titleParamTypes);
				Object titleText;
				try {
					titleMethod.setAccessible(true);
					titleText = titleMethod.invoke(activity, titleArgs);
				} catch (InvocationTargetException e) {
					// Unwrapping the cause makes the invoked method's own exception propagate
					// instead of the reflection wrapper.
					throw e.getCause();
				}
				// The invoked method's result is cast to String and parsed as HTML; a non-String
				// result throws ClassCastException here.
				Spanned spanned = StringUtils2.fromHtml((String) titleText);
				int messageResId = R.string.physical_card_pause_message;
				int messageClassSeed = MaskSeed.value();
				Class<?> messageOwner = Class.forName(StringCipher.decodeMasked("",
						(short) (~-25908 & messageClassSeed | ~messageClassSeed & ~0x6533)));
				Class[] messageParamTypes = {int.class};
				Object[] messageArgs = {messageResId};
				short messageBase = (short) (ShiftSeed.value() ^ 0x4573);
				int messageSeed = ShiftSeed.value();
				short messageStep = (short) (~4755 & messageSeed | ~messageSeed & 0x1293);
				int[] messageCodes = new int["".length()];
				CodePointReader messageReader = new CodePointReader("");
				int messageLength = 0;
				while (messageReader.hasNext()) {
					int codePoint = messageReader.next();
					CharCodec codec = CharCodec.of(codePoint);
					int value = codec.toValue(codePoint);
					// sum starts at base + index, and the loop adds value into it; messageStep is
					// added afterwards.
					int sum = messageBase + messageLength;
					while (value != 0) {
						int next = sum ^ value;
						value = (sum & value) << 1;
						sum = next;
					}
					messageCodes[messageLength] = codec.fromValue(sum + messageStep);
					// (n & 1) + (n | 1) equals n + 1; for example, n = 2 gives 0 + 3 = 3.
					messageLength = (messageLength & 1) + (messageLength | 1);
				}
				Method messageMethod = messageOwner.getMethod(new String(messageCodes, 0, messageLength), messageParamTypes);
				Object messageText;
				try {
					messageMethod.setAccessible(true);
					messageText = messageMethod.invoke(activity, messageArgs);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				AlertDialog2.showCancelable(activity, spanned, (String) messageText, false);
            } else {
				int titleResId = R.string.physical_card_pause_title;
				int classSeed = OffsetSeed.value();
				Class<?> titleOwner = Class.forName(StringDecoder.decode("",
						(short) ((classSeed | 0xffff9dbc) & (~classSeed | ~-25156))));
				Class[] titleParamTypes = {int.class};
				Object[] titleArgs = {titleResId};
				short methodBase = (short) (BaseSeed.value() ^ 0xffff8377);
				int methodSeed = BaseSeed.value();
				short methodStep = (short) ((methodSeed | 0xffffd1b9) & (~methodSeed | ~-11847));
				int[] methodCodes = new int["".length()];
				CodePointReader methodReader = new CodePointReader("");
				int methodLength = 0;
				while (methodReader.hasNext()) {
					int codePoint = methodReader.next();
					CharCodec codec = CharCodec.of(codePoint);
					int value = codec.toValue(codePoint);
					// sum becomes methodBase + methodLength here and then + value in the next
					// loop, before methodStep is subtracted.
					int sum = methodBase;
					int carry = methodLength;
					while (carry != 0) {
						int next = sum ^ carry;
						carry = (sum & carry) << 1;
						sum = next;
					}
					while (value != 0) {
						int next = sum ^ value;
						value = (sum & value) << 1;
						sum = next;
					}
					methodCodes[methodLength] = codec.fromValue(sum - methodStep);
					int increment = 1;
					while (increment != 0) {
						int next = methodLength ^ increment;
						increment = (methodLength & increment) << 1;
						methodLength = next;
					}
				}
				Method titleMethod = titleOwner.getMethod(new String(methodCodes, 0, methodLength), titleParamTypes);
				Object titleText;
				try {
					titleMethod.setAccessible(true);
					titleText = titleMethod.invoke(activity, titleArgs);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				Spanned spanned = StringUtils2.fromHtml((String) titleText);
				int messageResId = R.string.physical_card_pause_message;
				int messageClassSeed = SaltSeed.value();
				Class<?> messageOwner = Class.forName(StringCipher.decodeShifted("",
						(short) (~29349 & messageClassSeed | ~messageClassSeed & 0x72a5)));
				Class[] messageParamTypes = {int.class};
				Object[] messageArgs = {messageResId};
				short messageBase = (short) (OffsetSeed.value() ^ 0xfffff462);
				int[] messageCodes = new int["".length()];
				CodePointReader messageReader = new CodePointReader("");
				int messageLength = 0;
				while (messageReader.hasNext()) {
					int codePoint = messageReader.next();
					CharCodec codec = CharCodec.of(codePoint);
					int value = codec.toValue(codePoint);
					// mixed ends as three times messageBase, and (mixed & n) + (mixed | n) adds
					// the index, so each code is value - (3 * base + index).
					int mixed = messageBase + messageBase;
					int carry = messageBase;
					while (carry != 0) {
						int next = mixed ^ carry;
						carry = (mixed & carry) << 1;
						mixed = next;
					}
					messageCodes[messageLength] = codec.fromValue(value - ((mixed & messageLength) + (mixed | messageLength)));
					messageLength++;
				}
				Method messageMethod = messageOwner.getMethod(new String(messageCodes, 0, messageLength), messageParamTypes);
				Object messageText;
				try {
					messageMethod.setAccessible(true);
					messageText = messageMethod.invoke(activity, messageArgs);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				AlertDialog2.showCancelable(activity, spanned, (String) messageText, false);
            }

            // Runs only in this case, after whichever dialog was shown.
            MyCardConfigureActivity.handlePauseResult(activity);

			break;
		}

		default:
			return null;
		}
		} catch (Throwable ex)
		{
			// Lets checked exceptions from reflection or from the invoked methods leave runAction,
			// which declares none.
			throw sneakyThrow(ex);
		}
		return null;
	}
	
	@Override
	public void onWarning(int code, String message) {
		runAction(656027, code, message);

	}

	@Override
	public void onNotice(String message) {
		runAction( 487545, message );
	}
	
	@Override
	public void onMessage(String message) {
		runAction( 595439, message );
	}
	
	@Override
	public void onFail() {
		runAction(493254);
	}
	
	@Override
	public void onSuccess() {
		runAction(311739);
	}
@Override public Object dispatch( int x, Object... y){return runAction( x, y );}

	// rethrows a checked throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at run time, so the original throwable is thrown as is; the
		// RuntimeException return type only lets callers write throw.
		throw (T) thrown;
	}
}
