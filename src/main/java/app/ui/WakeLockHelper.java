/*
 * Keeps one untimed wake lock in a static field and also offers a separate timed lock, with all
 * the work routed through dispatch. Each public wrapper passes a code and its arguments to
 * dispatch. The switch in dispatch picks a case from that code modulo a value built from
 * DispatchKey. The acquire cases reach a PowerManager by calling, through reflection on the given
 * Context, a method whose class, name and argument are rebuilt at run time from code points, then
 * create a lock with fixed flags. releaseWakeLock drops only a lock stored by acquireWakeLock.
 */
package app.ui;

import android.content.Context;
import android.os.PowerManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class WakeLockHelper {

	/**
	 * Tag for the logging in case 3 and for the error log in case 4; the static initializer
	 * assigns it once, when the class loads.
	 */
	public static String logTag;

	/** Wake lock held between acquire and release calls. */
	public static PowerManager.WakeLock wakeLock;

	static {
		logTag = "";
		int seed = KeyTable.getIntValue();
		// The OR/AND form equals seed XOR the constant, so key changes with whatever KeyTable
		// returns.
		short key = (short) ((seed | 0x65e3) & (~seed | ~26083));
		int seed2 = KeyTable.getIntValue();
		short step = (short) (~1173 & seed2 | ~seed2 & 0x495);
		// The array has one slot per char of the source, and a string never has more code points
		// than chars, so it cannot overflow.
		int[] codePoints = new int["".length()];
		CodePointIterator iterator = new CodePointIterator("");
		int index = 0;
		while (iterator.hasNext()) {
			int codePoint = iterator.next();
			CharCodec codec = CharCodec.forCodePoint(codePoint);
			int decoded = codec.decode(codePoint);
			int product = index * step;
			// This is key XOR (index * step), so the mask shifts with each position.
			int mask = ~key & product | ~product & key;
			// (m & d) + (m | d) equals m + d; for m = 5 and d = 3 it gives 1 + 7 = 8, the same as
			// 5 + 3.
			codePoints[index] = codec.encode((mask & decoded) + (mask | decoded));
			int carry = 1;
			// The carry loop adds 1 to index without using +; for index 3 it goes sum 2, carry 2,
			// then sum 0, carry 4, then sum 4, carry 0, giving 4.
			while (carry != 0) {
				int sum = index ^ carry;
				carry = (index & carry) << 1;
				index = sum;
			}
		}
		// Only the first index slots are used, so surrogate pairs, which fill fewer slots than
		// chars, leave no trailing zeros in the tag.
		logTag = new String(codePoints, 0, index);
	}

	/**
	 * Acquires a wake lock that wakes the device, unless one is already held.
	 * 
	 * @param context
	 *            Context whose service supplies the power manager.
	 */
	public static void acquireWakeLock(Context context) {
		// The only argument is a Context, the single argument that case 3 reads.
		dispatch(84913, context);
	}

	/**
	 * Runs the operation selected by the given code.
	 */
	public static Object dispatch(int code, Object... args) {
		try {
			// The divisor depends on DispatchKey.value(), so each caller's code reaches its case
			// only through that value.
			switch (code % (0x586c8949 ^ DispatchKey.value())) {
				case 3:
					{
						Context context = (Context) args[0];
						String tag = WakeLockHelper.logTag;
						short first = (short) (KeyTable.getIntValue() ^ 0x5b8b);
						int seed = KeyTable.getIntValue();
						ErrorLogger.info(tag,
								AppUtils2.decodeWithKey("", first,
								(short) (~31348 & seed | ~seed & 0x7a74)));
						int seed1 = MixSource.value();
						short key1 = (short) (~28064 & seed1 | ~seed1 & 0x6da0);
						// The carry loop below adds index1 * step1 to 2 * key1, and that offset is
						// then XORed with a key that XorKeys cycles through by position.
						short step1 = (short) (MixSource.value() ^ 0x23);
						int[] codePoints1 = new int["".length()];
						CodePointIterator iterator1 = new CodePointIterator("");
						int index1 = 0;
						while (iterator1.hasNext()) {
							int codePoint = iterator1.next();
							CharCodec codec = CharCodec.forCodePoint(codePoint);
							int decoded = codec.decode(codePoint);
							short xorKey = XorKeys.KEYS[index1 % XorKeys.KEYS.length];
							int offset = key1 + key1;
							int carry = index1 * step1;
							while (carry != 0) {
								int sum = offset ^ carry;
								carry = (offset & carry) << 1;
								offset = sum;
							}
							int mask = xorKey ^ offset;
							codePoints1[index1] = codec.encode((mask & decoded) + (mask | decoded));
							int inc = 1;
							while (inc != 0) {
								int sum = index1 ^ inc;
								inc = (index1 & inc) << 1;
								index1 = sum;
							}
						}
						String prefix = new String(codePoints1, 0, index1);
						// StringBuilder.append(Object) writes "null" when no lock is held, so this
						// line also logs an empty state.
						ErrorLogger.info(tag, new StringBuilder(prefix).append(wakeLock).toString());
						// Only request a new wake lock if there is no existing one
						if (wakeLock != null) {
							// An existing lock is left untouched, so repeated calls never stack
							// untimed locks.
							break;
						}
						int seed2 = ShiftSource.value();
						short key2 = (short) ((seed2 | 0xffffe2fc) & (~seed2 | ~-7428));
						int[] codePoints2 = new int["".length()];
						CodePointIterator iterator2 = new CodePointIterator("");
						int index2 = 0;
						while (iterator2.hasNext()) {
							int codePoint = iterator2.next();
							CharCodec codec = CharCodec.forCodePoint(codePoint);
							// Each code point is shifted down by key2 XOR its index.
							codePoints2[index2] = codec.encode(codec.decode(codePoint) - ((key2 | index2) & (~key2 | ~index2)));
							// (i & 1) + (i | 1) equals i + 1.
							index2 = (index2 & 1) + (index2 | 1);
						}
						String argument = new String(codePoints2, 0, index2);
						int seed3 = MixSource.value();
						short key3 = (short) (~32555 & seed3 | ~seed3 & 0x7f2b);
						short key4 = (short) (MixSource.value() ^ 0x43cb);
						int[] codePoints3 = new int["".length()];
						CodePointIterator iterator3 = new CodePointIterator("");
						int index3 = 0;
						while (iterator3.hasNext()) {
							int codePoint = iterator3.next();
							CharCodec codec = CharCodec.forCodePoint(codePoint);
							int decoded = codec.decode(codePoint);
							// The offset is key3 + index3; the decoded value is added to it, and
							// the carry loop then adds key4.
							int offset = (key3 & index3) + (key3 | index3);
							int total = (offset & decoded) + (offset | decoded);
							int carry = key4;
							while (carry != 0) {
								int sum = total ^ carry;
								carry = (total & carry) << 1;
								total = sum;
							}
							codePoints3[index3] = codec.encode(total);
							index3++;
						}
						Class<?> targetClass = Class.forName(new String(codePoints3, 0, index3));
						Class[] parameterTypes = new Class[1];
						int seed4 = KeyTable.getIntValue();
						short key5 = (short) ((seed4 | 0x6f02) & (~seed4 | ~28418));
						int[] codePoints4 = new int["".length()];
						CodePointIterator iterator4 = new CodePointIterator("");
						int index4 = 0;
						while (iterator4.hasNext()) {
							int codePoint = iterator4.next();
							CharCodec codec = CharCodec.forCodePoint(codePoint);
							int decoded = codec.decode(codePoint);
							short xorKey = XorKeys.KEYS[index4 % XorKeys.KEYS.length];
							int offset = (key5 & index4) + (key5 | index4);
							codePoints4[index4] = codec.encode(decoded - ((xorKey | offset) & (~xorKey | ~offset)));
							index4 = (index4 & 1) + (index4 | 1);
						}
						parameterTypes[0] = Class.forName(new String(codePoints4, 0, index4));
						// The rebuilt string becomes the single argument that goes with the single
						// parameter type.
						Object[] arguments = {argument};
						short key6 = (short) (MaskSource.value() ^ 0xffffa281);
						int seed5 = MaskSource.value();
						short key7 = (short) ((seed5 | 0xffff977b) & (~seed5 | ~-26757));
						int[] codePoints5 = new int["".length()];
						CodePointIterator iterator5 = new CodePointIterator("");
						int index5 = 0;
						while (iterator5.hasNext()) {
							int codePoint = iterator5.next();
							CharCodec codec = CharCodec.forCodePoint(codePoint);
							int decoded = codec.decode(codePoint);
							// total ends as key6 + index5, so each code point becomes key6 +
							// index5 + decoded - key7.
							int total = key6;
							int carry = index5;
							while (carry != 0) {
								int sum = total ^ carry;
								carry = (total & carry) << 1;
								total = sum;
							}
							codePoints5[index5] = codec.encode(total + decoded - key7);
							index5 = (index5 & 1) + (index5 | 1);
						}
						// getMethod finds only public methods, inherited ones included, that match
						// the name and the one parameter type.
						Method method = targetClass.getMethod(new String(codePoints5, 0, index5), parameterTypes);
						Object result;
						try {
							method.setAccessible(true);
							// The method runs on the given Context.
							result = method.invoke(context, arguments);
						} catch (InvocationTargetException e) {
							// Unwrapping the cause lets the caller see the exception the invoked
							// method threw. The outer catch rethrows it unchanged.
							throw e.getCause();
						}
						// The cast throws ClassCastException if the reflective call returns
						// something other than a PowerManager.
						PowerManager manager = (PowerManager) result;
						int seed6 = DispatchKey.value();
						short key8 = (short) (~-9802 & seed6 | ~seed6 & ~0x2649);
						int[] codePoints6 = new int["".length()];
						CodePointIterator iterator6 = new CodePointIterator("");
						int index6 = 0;
						while (iterator6.hasNext()) {
							int codePoint = iterator6.next();
							CharCodec codec = CharCodec.forCodePoint(codePoint);
							codePoints6[index6] = codec.encode(codec.decode(codePoint) - ((key8 & index6) + (key8 | index6)));
							index6++;
						}
						// Create and acquire the new wake lock
						(wakeLock = manager.newWakeLock(805306378, new String(codePoints6, 0, index6))).acquire();
						break;
					}
				case 4:
					{
						Context context = (Context) args[0];
						// The long from acquireWakeLockFor arrives boxed and is unboxed here.
						long timeout = (Long) args[1];
						int seed = MaskSource.value();
						short key = (short) (~-7886 & seed | ~seed & ~0x1ecd);
						int[] codePoints = new int["".length()];
						CodePointIterator iterator = new CodePointIterator("");
						int index = 0;
						while (iterator.hasNext()) {
							int codePoint = iterator.next();
							CharCodec codec = CharCodec.forCodePoint(codePoint);
							// (key & key) + (key | key) is 2 * key, so each code point is lowered
							// by 3 * key + index.
							codePoints[index] = codec.encode(codec.decode(codePoint) - ((key & key) + (key | key) + key + index));
							index++;
						}
						String argument = new String(codePoints, 0, index);
						int seed1 = SeedProviderT.nextValue();
						String className = StringDecoder.decode("",
								(short) ((seed1 | 0xffffb4a7) & (~seed1 | ~-19289)));
						// Every failure path assigns error before reaching the log line, and the
						// success path leaves the switch first, so the log never reads an unset
						// error.
						Exception error;
						// Each try that fails breaks to the end of its labelled block, which skips
						// the later steps and falls through to the error log.
						failed: {
							Class targetClass;
							Class[] parameterTypes;
							try {
								targetClass = Class.forName(className);
								parameterTypes = new Class[1];
							} catch (Exception e) {
								error = e;
								break failed;
							}
							short key2 = (short) (MaskSource.value() ^ 0xffffb379);
							int seed2 = MaskSource.value();
							short step2 = (short) ((seed2 | 0xffff97d4) & (~seed2 | ~-26668));
							int[] codePoints1 = new int["".length()];
							CodePointIterator iterator1 = new CodePointIterator("");
							int index1 = 0;
							while (iterator1.hasNext()) {
								int codePoint = iterator1.next();
								CharCodec codec = CharCodec.forCodePoint(codePoint);
								int decoded = codec.decode(codePoint);
								int product = index1 * step2;
								// The subtracted value is key2 XOR (index1 * step2).
								codePoints1[index1] = codec.encode(decoded - (~key2 & product | ~product & key2));
								index1++;
							}
							String parameterTypeName = new String(codePoints1, 0, index1);
							lookup: {
								Object[] arguments;
								try {
									parameterTypes[0] = Class.forName(parameterTypeName);
									arguments = new Object[]{argument};
								} catch (Exception e) {
									error = e;
									break lookup;
								}
								int seed3 = OffsetSource.value();
								short key3 = (short) (~1365 & seed3 | ~seed3 & 0x555);
								int seed4 = OffsetSource.value();
								short key4 = (short) (~20077 & seed4 | ~seed4 & 0x4e6d);
								int[] codePoints2 = new int["".length()];
								CodePointIterator iterator2 = new CodePointIterator("");
								int index2 = 0;
								while (iterator2.hasNext()) {
									int codePoint = iterator2.next();
									CharCodec codec = CharCodec.forCodePoint(codePoint);
									// Each code point is lowered by key3 + index2 and then by
									// key4.
									codePoints2[index2] = codec.encode(codec.decode(codePoint) - ((key3 & index2) + (key3 | index2)) - key4);
									int inc = 1;
									while (inc != 0) {
										int sum = index2 ^ inc;
										inc = (index2 & inc) << 1;
										index2 = sum;
									}
								}
								String methodName = new String(codePoints2, 0, index2);
								PowerManager manager;
								try {
									// Unlike case 3, a ClassCastException or an unwrapped
									// Exception cause lands in error and is logged. Non-Exception
									// throwables still reach the outer catch.
									Method method = targetClass.getMethod(methodName, parameterTypes);
									Object result;
									try {
										method.setAccessible(true);
										result = method.invoke(context, arguments);
									} catch (InvocationTargetException e) {
										throw e.getCause();
									}
									manager = (PowerManager) result;
								} catch (Exception e) {
									error = e;
									break lookup;
								}
								int seed5 = SecureSeed.randomInt();
								short key5 = (short) ((seed5 | 0x5542) & (~seed5 | ~21826));
								int[] codePoints3 = new int["".length()];
								CodePointIterator iterator3 = new CodePointIterator("");
								int index3 = 0;
								while (iterator3.hasNext()) {
									int codePoint = iterator3.next();
									CharCodec codec = CharCodec.forCodePoint(codePoint);
									int decoded = codec.decode(codePoint);
									int mask = key5 ^ index3;
									// The mask is key5 XOR index3, and the (m & d) + (m | d) form
									// adds it to the decoded value.
									codePoints3[index3] = codec.encode((mask & decoded) + (mask | decoded));
									index3++;
								}
								String lockTag = new String(codePoints3, 0, index3);
								try {
									// Acquire a wake lock that is released after the timeout
									manager.newWakeLock(268435462, lockTag).acquire(timeout);
									// This break leaves the switch and skips the error log. The
									// timed lock is never stored in wakeLock, so releaseWakeLock
									// cannot drop it, and each call creates a new lock.
									break;
								} catch (Exception e) {
									error = e;
								}
							}
						}
						// Log errors
						ErrorLogger.info(WakeLockHelper.logTag, error.getMessage());
						break;
					}
				case 5:
					{
						// The first loop builds the log message: the offset is 2 * key + index,
						// XORed with the cycling XorKeys entry and then added to the decoded
						// value.
						short key = (short) (SecureSeed.randomInt() ^ 0x75f9);
						int[] codePoints = new int["".length()];
						CodePointIterator iterator = new CodePointIterator("");
						int index = 0;
						while (iterator.hasNext()) {
							int codePoint = iterator.next();
							CharCodec codec = CharCodec.forCodePoint(codePoint);
							int decoded = codec.decode(codePoint);
							short xorKey = XorKeys.KEYS[index % XorKeys.KEYS.length];
							int offset = (key & key) + (key | key);
							int carry = index;
							while (carry != 0) {
								int sum = offset ^ carry;
								carry = (offset & carry) << 1;
								offset = sum;
							}
							int mask = (xorKey | offset) & (~xorKey | ~offset);
							codePoints[index] = codec.encode((mask & decoded) + (mask | decoded));
							index = (index & 1) + (index | 1);
						}
						String message = new String(codePoints, 0, index);
						short key1 = (short) (ShiftSource.value() ^ 0xffffea06);
						int[] codePoints1 = new int["".length()];
						CodePointIterator iterator1 = new CodePointIterator("");
						int index1 = 0;
						while (iterator1.hasNext()) {
							int codePoint = iterator1.next();
							CharCodec codec = CharCodec.forCodePoint(codePoint);
							int decoded = codec.decode(codePoint);
							// The second loop builds the tag by lowering each code point by 2 *
							// key1 + index1.
							int offset = (key1 & key1) + (key1 | key1);
							int carry = index1;
							while (carry != 0) {
								int sum = offset ^ carry;
								carry = (offset & carry) << 1;
								offset = sum;
							}
							codePoints1[index1] = codec.encode(decoded - offset);
							index1++;
						}
						String tag = new String(codePoints1, 0, index1);
						ErrorLogger.info(tag, message);
						String prefix = ByteUtils4.decodeText("", (short) (SeedProviderT.nextValue() ^ 0xffff9c0e));
						ErrorLogger.info(tag, new StringBuilder(prefix).append(wakeLock).toString());
						// The lock is released only when one is held, so calling this with no lock
						// does nothing beyond logging.
						PowerManager.WakeLock lock = wakeLock;
						if (lock != null) {
							lock.release();
							// Clearing the field lets a later acquireWakeLock create a new lock,
							// since case 3 stops whenever the field is non-null.
							wakeLock = null;
						}
						break;
					}
				default:
					// Codes whose remainder is not 3, 4 or 5 do nothing and return null.
					return null;
			}
			return null;
		} catch (Throwable t) {
			// Any Throwable, checked ones included, is rethrown unchanged.
			throw sneakyThrow(t);
		}
	}

	/**
	 * Acquires a wake lock that wakes the device for the given time.
	 * 
	 * @param context
	 *            Context whose service supplies the power manager.
	 * @param timeout
	 *            Timeout of the wake lock in milliseconds.
	 */
	public static void acquireWakeLockFor(Context context, long timeout) {
		// A Context and a Long are the two arguments that case 4 reads.
		dispatch(630764, context, timeout);
	}

	/**
	 * Release the wake lock if there is one present.
	 */
	public static void releaseWakeLock() {
		// No arguments are passed, which fits case 5, the only case that reads none.
		dispatch(824845);
	}

	/**
	 * The cast to T is erased at run time, so throw passes any Throwable on without a throws
	 * clause. The method never returns; its return type only lets callers write throw before the
	 * call.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T) t;
	}
}
