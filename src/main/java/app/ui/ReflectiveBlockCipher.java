/*
 * Runs a two-word block cipher in which the key schedule, block reads, rotations and block writes
 * are done by helper classes and methods found through reflection. The name of each helper class
 * and method is built at run time from key-table values just before it is needed. The constructor
 * stores params, then calls a byte[]-taking method on this instance reflectively, and its int[]
 * result becomes subKeys. encryptBlock walks subKeys forwards and decryptBlock walks them
 * backwards, while reset overwrites subKeys in place, which changes every later encryption and
 * decryption. Failures from the reflective steps reach callers through rethrow without being
 * wrapped.
 */
package app.ui;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Arrays;

/**
 * Implements a block cipher. Helper classes and methods are reached by
 * reflection under names that are decoded at run time.
 */
public class ReflectiveBlockCipher implements BlockCipher2 {
	/**
	 * Cipher parameters
	 */
	public final CipherParams params;
	/**
	 * The generated sub keys
	 */
	public final int[] subKeys;

	/**
	 * Initialise the cipher.
	 *
	 * @param key    the key
	 * @param params the parameters of the cipher
	 */
	public ReflectiveBlockCipher(final byte[] key, final CipherParams params) throws Throwable {

		// Assigned first so that the instance method invoked on this below already sees it set; a
		// final field read before assignment would still hold null.
		this.params = params;
		// The class key and shift are fixed constants XORed with SeedGenerator.key(), so the class
		// that gets resolved depends on what that key method returns at run time.
		int classMask = 0x656407c2 ^ 0x9a9bcd1c;
		int classOffset = 0x3cb13289 ^ 0xc34eea32;
		// Only the low 16 bits survive the short cast, and the short is sign-extended again when
		// used in int arithmetic, so the per-character key lies between -32768 and 32767.
		short classKey = (short) (classMask ^ SeedGenerator.key());
		short classShift = (short) (SeedGenerator.key() ^ classOffset);
		// One int slot per source code point is enough, because the loop writes exactly one output
		// code point per input code point; classLength then counts how many were written.
		int[] classChars = new int["".length()];
		CodePointIterator classIterator = new CodePointIterator("");
		int classLength = 0;
		while (classIterator.hasNext()) {
			int codePoint = classIterator.next();
			// A codec is chosen for each code point and used to map it to an integer code and
			// back, so the shift is applied to that code rather than to the raw code point.
			CharCodec codec = CharCodec.of(codePoint);
			int code = codec.toCode(codePoint);
			// Each character is lowered by classKey plus its position and raised by classShift, so
			// equal source characters at different positions produce different results.
			classChars[classLength] = codec.fromCode(code - (classKey + classLength) + classShift);
			classLength++;
		}
		// If the built name matches no loadable class this throws ClassNotFoundException, which
		// the constructor lets through via throws Throwable.
		Class<?> scheduleClass = Class.forName(new String(classChars, 0, classLength));
		Class<?>[] parameterTypes = {byte[].class};
		Object[] arguments = {key};
		int methodMask = 0x1227b915 ^ 0x632e9e45 ^ 0x8ef69091;
		int firstSeed = KeyTable.key();
		short methodKey = (short) (KeyTable.key() ^ methodMask);
		// Combines a second KeyTable.key() call with the first, saved in firstSeed, so both calls
		// affect the step.
		short methodStep = (short) (KeyTable.key() ^ (firstSeed ^ 0x82f23b47));
		int[] methodChars = new int["".length()];
		CodePointIterator methodIterator = new CodePointIterator("");
		int methodLength = 0;
		while (methodIterator.hasNext()) {
			int codePoint = methodIterator.next();
			CharCodec codec = CharCodec.of(codePoint);
			int code = codec.toCode(codePoint);
			// Multiplication binds tighter than XOR, so position 0 uses methodKey alone and later
			// positions flip it by multiples of methodStep.
			int mask = methodKey ^ methodLength * methodStep;
			methodChars[methodLength] = codec.fromCode(mask + code);
			methodLength++;
		}
		// getDeclaredMethod finds a method of any access declared directly on that class with a
		// single byte[] parameter; inherited methods are not searched.
		Method scheduleMethod = scheduleClass.getDeclaredMethod(new String(methodChars, 0, methodLength), parameterTypes);
		Object result;
		try {
			// Needed because a declared method found this way may be private.
			scheduleMethod.setAccessible(true);
			// Runs with this as receiver and the caller's key array as its sole argument; the
			// array reference itself is passed.
			result = scheduleMethod.invoke(this, arguments);
		} catch (InvocationTargetException ex) {
			// Unwrapping InvocationTargetException lets the helper's own exception reach the
			// caller unchanged instead of as a reflection wrapper.
			throw ex.getCause();
		}
		// The cast throws ClassCastException unless the helper returned an int[]; the field keeps
		// that same array, so reset later modifies it in place.
		subKeys = (int[]) result;
	}

	/**
	 * Expands the key into the sub keys.
	 *
	 * @param key the key
	 * @return the sub keys
	 */
	private int[] decodeIvIntegerEngine(final byte[] key) throws Throwable {
		// The local is only the receiver for the reflective getter below; the rest of the method
		// reads this.params, which is the same final object.
		final CipherParams cipherParams = this.params;
		int sizesSeed = RegisterBank.key();
		int sizesMask = 0x41946cc0 ^ 0x36815908;
		Class<?> paramsClass = Class.forName(NameCodec.decode("", (short) (ShortTable.key() ^ (sizesSeed ^ 0xd9138107)),
				(short) (ShortTable.key() ^ (sizesMask ^ 0x88eacae3))));
		Class<?>[] noTypes = new Class[0];
		Object[] noArguments = new Object[0];
		// The getter name depends on five key-method calls made in this order: SeedPool, KeyTable,
		// then two RandomPool values.
		int getterMask = SeedPool.key() ^ (0x36ae38db ^ 0x6e114512);
		int getterSeed = KeyTable.key();
		int getterOffset = getterSeed ^ (0x300cd76b ^ 0x4d015aa6);
		int firstGetterKey = RandomPool.key();
		int secondGetterKey = RandomPool.key();
		// getMethod finds only public methods, including inherited ones, here with no parameters.
		final Method method = paramsClass.getMethod(LabelCodec.decode("", (short) (firstGetterKey ^ getterMask),
				(short) (getterOffset ^ secondGetterKey)), noTypes);
		Object sizesResult;
		try {
			method.setAccessible(true);
			// The getter runs on cipherParams, and its result must be an int[] or the cast below
			// throws ClassCastException.
			sizesResult = method.invoke(cipherParams, noArguments);
		} catch (InvocationTargetException ex) {
			throw ex.getCause();
		}
		// The supported key lengths in bytes
		int[] keySizes = (int[]) sizesResult;
		// Lengths are checked in array order and the first match builds the schedule. Duplicates
		// change nothing, and an empty array goes straight to the exception at the end.
		for (int keySize : keySizes) {
			if (key.length == keySize) {
				// With a 16-byte key and wordSize 4, KEY_WORDS is 4. For a length that is not a
				// multiple of the word size the division floors, so the trailing bytes fall
				// outside every offset passed to the readers below.
				final int WORD_SIZE = this.params.wordSize;
				final int KEY_WORDS = key.length / WORD_SIZE;
				// With 4 key words and 10 rounds the schedule holds 12 words. A sum of 0 makes the
				// subKeys[0] write throw ArrayIndexOutOfBoundsException, and a negative sum makes
				// this allocation throw NegativeArraySizeException.
				final int[] subKeys = new int[KEY_WORDS + this.params.rounds - 2];
				// For the 4-word example this offset is 12, so the last key word seeds subKeys[0].
				final int lastWordOffset = (KEY_WORDS - 1) * WORD_SIZE;
				int readMask = 0x7c7094de ^ 0x210f9bf3;
				short readClassKey = (short) (SeedPool.key() ^ (readMask ^ 0x5d7f3065));
				int[] readClassChars = new int["".length()];
				CodePointIterator readClassIterator = new CodePointIterator("");
				int readClassLength = 0;
				while (readClassIterator.hasNext()) {
					int codePoint = readClassIterator.next();
					CharCodec codec = CharCodec.of(codePoint);
					// Each character is lowered by its position XOR readClassKey.
					readClassChars[readClassLength] = codec.fromCode(codec.toCode(codePoint) - (readClassLength ^ readClassKey));
					readClassLength++;
				}
				Class<?> readClass = Class.forName(new String(readClassChars, 0, readClassLength));
				// The reader is looked up as a method taking (byte[], int, int) and is given the
				// key, the last word's offset and the word size.
				final Class<?>[] classArray = new Class[3];
				classArray[0] = byte[].class;
				classArray[1] = int.class;
				classArray[2] = int.class;
				final Object[] objectArray = new Object[3];
				objectArray[0] = key;
				objectArray[1] = lastWordOffset;
				objectArray[2] = WORD_SIZE;
				int readNameMask = 0x2d15c4ce ^ 0x5d6ce127;
				int readNameOffset = 0x62b8009d ^ 0x758804dd ^ 0xe8cf9627;
				short readNameKey = (short) (KeyTable.key() ^ (readNameMask ^ 0x8f86c482));
				int readNameSeed = KeyTable.key();
				// The name key and shift both come from KeyTable values XORed with constants;
				// readNameSeed is the second of the two KeyTable calls.
				Method m = readClass.getDeclaredMethod(WordCodec.decode("", readNameKey, (short) (readNameOffset ^ readNameSeed)),
						classArray);
				Object firstWord;
				try {
					m.setAccessible(true);
					// A null receiver requires the resolved method to be static; an instance
					// method would make invoke throw NullPointerException.
					firstWord = m.invoke(null, objectArray);
				} catch (InvocationTargetException ex) {
					throw ex.getCause();
				}
				// Unboxing throws NullPointerException if the reader returned null.
				subKeys[0] = (Integer) firstWord;
				// This loop fills only the first KEY_WORDS - 1 entries. The last slot starts at 0
				// and is first written as direction on pass 0 of the mixing loop.
				final int[] secretKey = new int[KEY_WORDS];
				int Mv2_columnKey;
				// Reads the remaining words back to front. For 4 key words of 4 bytes, index 0
				// reads offset 8, index 1 offset 4 and index 2 offset 0.
				for (Mv2_columnKey = 0; Mv2_columnKey < KEY_WORDS - 1; ++Mv2_columnKey) {
					// The class and method are resolved again on every pass, so these lookups
					// repeat KEY_WORDS - 1 times.
					final Class<?> decryptionKeyChunkProcessor = Class.forName(IntMath.decode("",
							(short) (SeedCache.key() ^ (0x1dc8db4c ^ 0x1dc8e609))));
					final Class<?>[] classArray3 = new Class[3];
					classArray3[0] = byte[].class;
					classArray3[1] = int.class;
					classArray3[2] = int.class;
					final Object[] objectArray3 = new Object[3];
					objectArray3[0] = key;
					objectArray3[1] = (KEY_WORDS - Mv2_columnKey - 2) * WORD_SIZE;
					objectArray3[2] = WORD_SIZE;
					int wordNameMask = 0x7927b6fa ^ 0x3f641e84;
					short wordNameKey = (short) (RegisterBank.key() ^ (wordNameMask ^ 0x4643881f));
					// The second RegisterBank.key() call gives the shift that is subtracted from
					// every character.
					short wordNameShift = (short) (RegisterBank.key() ^ (0x39dd30d ^ 0x39dfbf5));
					int[] wordNameChars = new int["".length()];
					CodePointIterator wordNameIterator = new CodePointIterator("");
					int wordNameLength = 0;
					while (wordNameIterator.hasNext()) {
						int codePoint = wordNameIterator.next();
						CharCodec codec = CharCodec.of(codePoint);
						int code = codec.toCode(codePoint);
						int shift = wordNameKey + wordNameLength;
						// Each character is raised by wordNameKey plus its position and lowered by
						// wordNameShift.
						wordNameChars[wordNameLength] = codec.fromCode(shift + code - wordNameShift);
						wordNameLength++;
					}
					final Method aMethod = decryptionKeyChunkProcessor.getDeclaredMethod(new String(wordNameChars, 0, wordNameLength),
							classArray3);
					Object word;
					try {
						aMethod.setAccessible(true);
						word = aMethod.invoke(null, objectArray3);
					} catch (InvocationTargetException ex) {
						throw ex.getCause();
					}
					secretKey[Mv2_columnKey] = (Integer) word;
				}
				// Runs subKeys.length - 1 passes because each pass writes subKeys[i + 1]; with 12
				// sub keys that means i runs from 0 to 10.
				for (Mv2_columnKey = 0; Mv2_columnKey < subKeys.length - 1; ++Mv2_columnKey) {
					// direction is the circular slot just before i. With 4 words, i = 0 gives 3
					// and i = 1 gives 0. The modulo needs KEY_WORDS of at least 1, otherwise it
					// throws ArithmeticException.
					final int direction = (Mv2_columnKey + KEY_WORDS - 1) % KEY_WORDS;
					// The slot written as direction on pass i is read here on pass i + KEY_WORDS -
					// 1. With 4 words, slot 3 is written on pass 0 and read on pass 3.
					final int saltValue = secretKey[Mv2_columnKey % KEY_WORDS];
					final int keyExpansionEngine = this.params.key;
					int saltClassMask = 0x4f3b8dd9 ^ 0xb0c47fb1;
					short saltClassKey = (short) (KeyTable.key() ^ saltClassMask);
					int[] saltClassChars = new int["".length()];
					CodePointIterator saltClassIterator = new CodePointIterator("");
					int saltClassLength = 0;
					while (saltClassIterator.hasNext()) {
						int codePoint = saltClassIterator.next();
						CharCodec codec = CharCodec.of(codePoint);
						// Each character is lowered by saltClassKey plus its position.
						saltClassChars[saltClassLength] = codec.fromCode(codec.toCode(codePoint) - (saltClassKey + saltClassLength));
						saltClassLength++;
					}
					// The name is rebuilt inside the loop, so Class.forName runs once per pass.
					Class<?> kSalt = Class.forName(new String(saltClassChars, 0, saltClassLength));
					final Class<?>[] classArray2 = new Class[2];
					classArray2[0] = int.class;
					classArray2[1] = int.class;
					final Object[] objectArray2 = new Object[2];
					objectArray2[0] = saltValue;
					objectArray2[1] = keyExpansionEngine;
					int saltNameMask = 0x50ea7e9d ^ 0x38a3d1a9;
					final Method method3 = kSalt.getDeclaredMethod(IntMath.decode("",
							(short) (ShiftTable.key() ^ (saltNameMask ^ 0x97b63dcb))), classArray2);
					Object mixedSalt;
					try {
						method3.setAccessible(true);
						// Runs on this with the salt word and params.key, so the target must be an
						// instance method declared on kSalt that takes two ints.
						mixedSalt = method3.invoke(this, objectArray2);
					} catch (InvocationTargetException ex) {
						throw ex.getCause();
					}
					// The addition wraps silently at 32 bits.
					final int mixed = ((Integer) mixedSalt).intValue() + subKeys[Mv2_columnKey];
					// XORing in the pass index makes identical inputs on different passes give
					// different words.
					secretKey[direction] = Mv2_columnKey ^ mixed;
					final int next = Mv2_columnKey + 1;
					int direction2 = subKeys[Mv2_columnKey];
					final int encryptionAnchorShiftLeftSecondIterator = this.params.auxKey;
					int seedClassMask = 0xd5a949f ^ 0xf2a5575c;
					// The class comes from IntMath.decode with one short key derived from
					// KeyTable.
					final Class<?> seedPasser = Class.forName(IntMath.decode("", (short) (seedClassMask ^ KeyTable.key())));
					final Class<?>[] nKeyClassArray = new Class[2];
					nKeyClassArray[0] = int.class;
					nKeyClassArray[1] = int.class;
					final Object[] nKeyObjectArray = new Object[2];
					nKeyObjectArray[0] = direction2;
					nKeyObjectArray[1] = encryptionAnchorShiftLeftSecondIterator;
					int nKeyNameMask = 0x210b62bb ^ 0xdef4e80c;
					short nibbleAnchor = (short) (KeyTable.key() ^ nKeyNameMask);
					short nibbleSalt = (short) (KeyTable.key() ^ (0x7306e076 ^ 0x8cf92054));
					int[] nKeyNameChars = new int["".length()];
					CodePointIterator nKeyNameIterator = new CodePointIterator("");
					int nKeyNameLength = 0;
					while (nKeyNameIterator.hasNext()) {
						int codePoint = nKeyNameIterator.next();
						CharCodec codec = CharCodec.of(codePoint);
						int code = codec.toCode(codePoint);
						int mask = nKeyNameLength * nibbleSalt;
						// mask is the position times nibbleSalt, and each character is lowered by
						// nibbleAnchor XOR that mask.
						nKeyNameChars[nKeyNameLength] = codec.fromCode(code - (nibbleAnchor ^ mask));
						nKeyNameLength++;
					}
					final Method nKeyMethod = seedPasser.getDeclaredMethod(new String(nKeyNameChars, 0, nKeyNameLength), nKeyClassArray);
					Object nKeyOrder;
					try {
						nKeyMethod.setAccessible(true);
						// Invoked on this with the previous sub key and params.auxKey as its two
						// ints.
						nKeyOrder = nKeyMethod.invoke(this, nKeyObjectArray);
					} catch (InvocationTargetException ex) {
						throw ex.getCause();
					}
					// The new sub key depends on the previous one through the helper and on the
					// secretKey slot written earlier in this same pass, so these steps cannot be
					// reordered.
					subKeys[next] = ((Integer) nKeyOrder).intValue() ^ secretKey[direction];
				}
				// Returning from inside the size loop means later sizes are not examined once one
				// matches.
				return subKeys;
			}
		}
		// Reached only when no supported size equals the key length. The message joins a built
		// prefix, the sizes in Arrays.toString form such as [16, 24, 32], and a built suffix.
		StringBuilder builder = new StringBuilder();
		int messageMask = 0x2f13b1ba ^ 0x501cba6e ^ 0x7f0f12ad;
		int messageShiftMask = 0x3f5cabf6 ^ 0x29ff4523 ^ 0x16a3a504;
		int messageSeed = RegisterBank.key();
		int messageShiftSeed = RegisterBank.key();
		builder.append(IntMath.decode("", (short) (messageMask ^ messageSeed), (short) (messageShiftSeed ^ messageShiftMask)))
				.append(Arrays.toString(keySizes));
		// Each suffix character is raised by its position XOR suffixKey, a RegisterBank value
		// XORed with a constant.
		short suffixKey = (short) (RegisterBank.key() ^ (0x275419a8 ^ 0x275402d1));
		int[] suffixChars = new int["".length()];
		CodePointIterator suffixIterator = new CodePointIterator("");
		int suffixLength = 0;
		while (suffixIterator.hasNext()) {
			int codePoint = suffixIterator.next();
			CharCodec codec = CharCodec.of(codePoint);
			int code = codec.toCode(codePoint);
			int mask = suffixLength ^ suffixKey;
			suffixChars[suffixLength] = codec.fromCode(mask + code);
			suffixLength++;
		}
		// Unchecked, so when this method runs through Method.invoke it arrives inside an
		// InvocationTargetException, and the unwrapping used throughout the class rethrows it as
		// it is.
		throw new IllegalArgumentException(builder.append(new String(suffixChars, 0, suffixLength)).toString());
	}

	/**
	 * Rotate a value left.
	 *
	 * @param value  the value to rotate
	 * @param amount the amount to rotate by
	 * @return the rotated value
	 */
	private int rotateLeft(int value, int amount) {
		// Since -1 - x is ~x, the expression is ~(~x & ~y), which equals x | y: the left-shifted
		// value ORed with the bits that wrap from the top. With wordSize 4, rotateLeft(0x80000001,
		// 1) gives 0x2 | 0x1 = 0x3. Java masks int shift distances to five bits, so amount 0
		// yields value | value, the value itself.
		return -1 - (-1 - (value << amount) & -1 - (value >>> (params.wordSize * 8 - amount)));
	}

	/**
	 * Rotate a value right.
	 *
	 * @param value  the value to rotate
	 * @param amount the amount to rotate by
	 * @return the rotated value
	 */
	private int rotateRight(int value, int amount) {
		// a + b - (a & b) equals a | b for any ints, because a + b = (a | b) + (a & b) holds even
		// with wraparound. With wordSize 4, rotateRight(0x3, 1) gives 0x1 | 0x80000000 =
		// 0x80000001, undoing the rotateLeft example.
		return (value >>> amount) + (value << (params.wordSize * 8 - amount)) - ((value >>> amount) & (value << (params.wordSize * 8 - amount)));
	}

	/**
	 * Returns the value from params; encryptBlock and decryptBlock do not read it and handle 2 *
	 * wordSize bytes per call.
	 */
	@Override
	public int getBlockSize() {
		return params.blockSize;
	}

	/**
	 * Builds a SecureRandom through a public no-argument constructor and XORs each sub key with
	 * its next int. The schedule is not rerun, so afterwards blocks no longer follow from the
	 * original key, and a second call scrambles again rather than restoring.
	 */
	@Override
	public void reset() throws ClassNotFoundException, IllegalAccessException, InstantiationException,
			NoSuchMethodException {
		try {
			int classKeyMask = SeedPool.key() ^ 0x58bf33d4;
			int classShiftMask = ShiftTable.key() ^ 0x586c9aa9;
			short classKey = (short) (RandomPool.key() ^ classKeyMask);
			int classSeed = RandomPool.key();
			// The class name depends on SeedPool, ShiftTable and two RandomPool values;
			// getConstructor then requires a public no-argument constructor.
			Class<?> randomClass = Class.forName(NameCodec.decode("", classKey, (short) (classSeed ^ classShiftMask)));
			Class<?>[] noTypes = new Class[0];
			Object[] noArguments = new Object[0];
			Constructor<?> constructor = randomClass.getConstructor(noTypes);
			Object instance;
			try {
				constructor.setAccessible(true);
				instance = constructor.newInstance(noArguments);
			} catch (InvocationTargetException ex) {
				throw ex.getCause();
			}
			// Throws ClassCastException unless the created instance is a SecureRandom.
			final SecureRandom rand = (SecureRandom) instance;

			// Scramble the sub keys with random values
			for (int i = 0; i < subKeys.length; i++) {
				subKeys[i] ^= rand.nextInt();
			}
		} catch (Throwable undeclared) {
			// Any Throwable, checked or not, leaves unwrapped, so callers can see exceptions
			// beyond the ones declared here.
			throw rethrow(undeclared);
		}
	}

	/**
	 * Reads a at inputOffset and b one word later, undoes the encryptBlock rounds with sub keys
	 * taken from last to first, and writes a then b at outputOffset and one word later.
	 */
	@Override
	public int decryptBlock(final byte[] input, int inputOffset,
	                        final byte[] output, int outputOffset) throws ClassNotFoundException,
			IllegalAccessException, NoSuchMethodException {
		try {
			// The word size in bytes
			final int WORD_SIZE = params.wordSize;

			// Read the two words of the block
			int firstClassMask = 0xeed6f16 ^ 0x6f5d83ba ^ 0x9e4f656c;
			short firstClassKey = (short) (firstClassMask ^ ShiftTable.key());
			int[] firstClassChars = new int["".length()];
			CodePointIterator firstClassIterator = new CodePointIterator("");
			int firstClassLength = 0;
			while (firstClassIterator.hasNext()) {
				int codePoint = firstClassIterator.next();
				CharCodec codec = CharCodec.of(codePoint);
				int code = codec.toCode(codePoint);
				// The table entry cycles with position modulo the table length and is XORed with
				// twice the key plus position before being added.
				short mask = MaskTable.MASKS[firstClassLength % MaskTable.MASKS.length];
				int shift = firstClassKey + firstClassKey + firstClassLength;
				firstClassChars[firstClassLength] = codec.fromCode((shift ^ mask) + code);
				firstClassLength++;
			}
			Class<?> firstReader = Class.forName(new String(firstClassChars, 0, firstClassLength));
			// The array lengths here and below, and one slot index, are computed from key-table
			// values at run time; the filled slots give a byte[], int, int signature.
			Class<?>[] firstTypes = new Class[KeyTable.key() ^ 0x7d0de88d];
			firstTypes[0] = byte[].class;
			firstTypes[1] = int.class;
			int typeSeed = RegisterBank.key();
			int typeMask = 0x17b56cd9 ^ 0x31595326;
			firstTypes[typeSeed ^ typeMask] = int.class;
			Object[] firstArguments = new Object[RegisterBank.key() ^ 0x26ec3ffe];
			firstArguments[0] = input;
			firstArguments[1] = inputOffset;
			firstArguments[2] = WORD_SIZE;
			int firstNameMask = SeedCache.key() ^ 0xad955047;
			Method firstRead = firstReader.getDeclaredMethod(IntMath.decode("", (short) (SeedPool.key() ^ firstNameMask)), firstTypes);
			Object encryptionKeys;
			try {
				firstRead.setAccessible(true);
				// Static read of the first word from inputOffset, unboxed into a below.
				encryptionKeys = firstRead.invoke(null, firstArguments);
			} catch (InvocationTargetException ex) {
				throw ex.getCause();
			}
			int a = (Integer) encryptionKeys;
			int secondClassMask = 0x4cce751c ^ 0x4cce33ca;
			Class<?> secondReader = Class.forName(IntMath.decode("", (short) (secondClassMask ^ SeedPool.key())));
			Class<?>[] secondTypes = new Class[3];
			secondTypes[0] = byte[].class;
			secondTypes[1] = int.class;
			secondTypes[2] = int.class;
			Object[] secondArguments = new Object[3];
			secondArguments[0] = input;
			// The block therefore spans 2 * WORD_SIZE bytes starting at inputOffset.
			secondArguments[1] = inputOffset + WORD_SIZE;
			secondArguments[2] = WORD_SIZE;
			int secondNameMask = 0x31c06d93 ^ 0x31c074ce;
			short secondNameKey = (short) (secondNameMask ^ RandomPool.key());
			int[] secondNameChars = new int["".length()];
			CodePointIterator secondNameIterator = new CodePointIterator("");
			int secondNameLength = 0;
			while (secondNameIterator.hasNext()) {
				int codePoint = secondNameIterator.next();
				CharCodec codec = CharCodec.of(codePoint);
				int code = codec.toCode(codePoint);
				// Each character is raised by three times secondNameKey plus its position.
				int shift = secondNameKey + secondNameKey + secondNameKey + secondNameLength;
				secondNameChars[secondNameLength] = codec.fromCode(shift + code);
				secondNameLength++;
			}
			Method secondRead = secondReader.getDeclaredMethod(new String(secondNameChars, 0, secondNameLength), secondTypes);
			Object encryptionKeysLength;
			try {
				secondRead.setAccessible(true);
				encryptionKeysLength = secondRead.invoke(null, secondArguments);
			} catch (InvocationTargetException ex) {
				throw ex.getCause();
			}
			int b = (Integer) encryptionKeysLength;

			// Undo the rounds in reverse order
			for (int i = subKeys.length - 1; i >= 0; i--) {
				// Each encryptBlock round ends with a = helper(a, auxKey) ^ b, so b ^ a recovers
				// that helper's result for the earlier a, which is then passed with params.auxKey
				// to the helper whose result becomes a.
				final int temp = b ^ a;
				final int rightRotation = this.params.auxKey;
				int rotateClassMask = 0x431538a3 ^ 0x4315538a;
				int rotateClassShiftMask = 0x4b862658 ^ 0x4b867506;
				short rotateClassKey = (short) (rotateClassMask ^ SeedPool.key());
				short rotateClassShift = (short) (rotateClassShiftMask ^ SeedPool.key());
				int[] rotateClassChars = new int["".length()];
				CodePointIterator rotateClassIterator = new CodePointIterator("");
				int rotateClassLength = 0;
				while (rotateClassIterator.hasNext()) {
					int codePoint = rotateClassIterator.next();
					CharCodec codec = CharCodec.of(codePoint);
					int code = codec.toCode(codePoint) - (rotateClassKey + rotateClassLength);
					rotateClassChars[rotateClassLength] = codec.fromCode(code + rotateClassShift);
					rotateClassLength++;
				}
				Class<?> rotateClass = Class.forName(new String(rotateClassChars, 0, rotateClassLength));
				Class<?>[] rotateTypes = new Class[2];
				rotateTypes[0] = int.class;
				rotateTypes[1] = int.class;
				Object[] rotateArguments = new Object[2];
				rotateArguments[0] = temp;
				rotateArguments[1] = rightRotation;
				int rotateNameMask = 0x3ca4379b ^ 0x46944422 ^ 0x85cfe056;
				int rotateNameStepMask = 0x4aeb2bb9 ^ 0x25aaa8e8 ^ 0x90be5ec4;
				short rotateNameKey = (short) (ShortTable.key() ^ rotateNameMask);
				// Two ShortTable calls give the name key and the step; position times step is
				// XORed with the key and added to each character.
				short rotateNameStep = (short) (rotateNameStepMask ^ ShortTable.key());
				int[] rotateNameChars = new int["".length()];
				CodePointIterator rotateNameIterator = new CodePointIterator("");
				int rotateNameLength = 0;
				while (rotateNameIterator.hasNext()) {
					int codePoint = rotateNameIterator.next();
					CharCodec codec = CharCodec.of(codePoint);
					int code = codec.toCode(codePoint);
					int mask = rotateNameLength * rotateNameStep;
					rotateNameChars[rotateNameLength] = codec.fromCode((mask ^ rotateNameKey) + code);
					rotateNameLength++;
				}
				Method rotateMethod = rotateClass.getDeclaredMethod(new String(rotateNameChars, 0, rotateNameLength), rotateTypes);
				Object rotated;
				try {
					rotateMethod.setAccessible(true);
					rotated = rotateMethod.invoke(this, rotateArguments);
				} catch (InvocationTargetException ex) {
					throw ex.getCause();
				}
				a = (Integer) rotated;
				// Indexing runs from the end, pairing each round here with the same sub key that
				// encryptBlock used for it.
				final int subKey = subKeys[i];
				final int leftRotation = this.params.key;
				int otherClassMask = 0x47fc1d4a ^ 0x47fc6df8;
				int otherClassSeed = SeedCache.key();
				Class<?> otherClass = Class.forName(NameCodec.decode("", (short) (otherClassMask ^ otherClassSeed),
						(short) (SeedCache.key() ^ (0x4f018069 ^ 0x4f01b2de))));
				Class<?>[] otherTypes = new Class[2];
				otherTypes[0] = int.class;
				otherTypes[1] = int.class;
				Object[] otherArguments = new Object[2];
				// Encryption set b to subKey ^ (helper(b, key) + a). XORing out the same sub key
				// and subtracting the recovered a leaves that helper's result, so a must be
				// recovered before this step.
				otherArguments[0] = (subKey ^ b) - a;
				otherArguments[1] = leftRotation;
				int otherNameMask = 0x171c9ece ^ 0x171ca8b0;
				short otherNameKey = (short) (SeedPool.key() ^ (0x3c7d1c9f ^ 0x3c7d5652));
				short otherNameStep = (short) (SeedPool.key() ^ otherNameMask);
				int[] otherNameChars = new int["".length()];
				CodePointIterator otherNameIterator = new CodePointIterator("");
				int otherNameLength = 0;
				while (otherNameIterator.hasNext()) {
					int codePoint = otherNameIterator.next();
					CharCodec codec = CharCodec.of(codePoint);
					int code = codec.toCode(codePoint);
					short mask = MaskTable.MASKS[otherNameLength % MaskTable.MASKS.length];
					// The shift is twice otherNameKey plus position times otherNameStep, XORed
					// with a MaskTable entry chosen by position.
					int shift = otherNameKey + otherNameKey + otherNameLength * otherNameStep;
					otherNameChars[otherNameLength] = codec.fromCode((shift ^ mask) + code);
					otherNameLength++;
				}
				Method otherMethod = otherClass.getDeclaredMethod(new String(otherNameChars, 0, otherNameLength), otherTypes);
				Object otherRotated;
				try {
					otherMethod.setAccessible(true);
					otherRotated = otherMethod.invoke(this, otherArguments);
				} catch (InvocationTargetException ex) {
					throw ex.getCause();
				}
				b = (Integer) otherRotated;
			}

			// Write the two words of the block
			Class<?> firstWriter = Class.forName(IntMath.decode("",
					(short) (KeyTable.key() ^ (0x1dad4c16 ^ 0xe252beec))));
			Class<?>[] firstWriteTypes = new Class[4];
			firstWriteTypes[0] = int.class;
			firstWriteTypes[1] = byte[].class;
			firstWriteTypes[2] = int.class;
			firstWriteTypes[3] = int.class;
			Object[] firstWriteArguments = new Object[4];
			firstWriteArguments[0] = a;
			firstWriteArguments[1] = output;
			firstWriteArguments[2] = outputOffset;
			firstWriteArguments[3] = WORD_SIZE;
			int firstWriteNameMask = 0x3869403d ^ 0x7f110311 ^ 0x477868a7;
			int firstWriteNameSeed = SeedCache.key();
			Method firstWrite = firstWriter.getDeclaredMethod(WordCodec.decode("", (short) (firstWriteNameSeed ^ firstWriteNameMask),
					(short) (SeedCache.key() ^ (0x2387e1f5 ^ 0x2387ba02))), firstWriteTypes);
			try {
				firstWrite.setAccessible(true);
				// Writes a at outputOffset using WORD_SIZE bytes.
				firstWrite.invoke(null, firstWriteArguments);
			} catch (InvocationTargetException ex) {
				throw ex.getCause();
			}
			// b goes one word after a, the same layout the reads used.
			int secondOffset = outputOffset + WORD_SIZE;
			int secondWriterMask = 0x1a57299a ^ 0xe5a8a555;
			short secondWriterKey = (short) (SeedGenerator.key() ^ secondWriterMask);
			int[] secondWriterChars = new int["".length()];
			CodePointIterator secondWriterIterator = new CodePointIterator("");
			int secondWriterLength = 0;
			while (secondWriterIterator.hasNext()) {
				int codePoint = secondWriterIterator.next();
				CharCodec codec = CharCodec.of(codePoint);
				int code = codec.toCode(codePoint);
				short mask = MaskTable.MASKS[secondWriterLength % MaskTable.MASKS.length];
				int shift = secondWriterKey + secondWriterLength;
				// Each character is lowered by its key-plus-position shift XORed with a cycling
				// MaskTable entry.
				secondWriterChars[secondWriterLength] = codec.fromCode(code - (shift ^ mask));
				secondWriterLength++;
			}
			Class<?> secondWriter = Class.forName(new String(secondWriterChars, 0, secondWriterLength));
			Class<?>[] secondWriteTypes = new Class[4];
			secondWriteTypes[0] = int.class;
			secondWriteTypes[1] = byte[].class;
			secondWriteTypes[2] = int.class;
			secondWriteTypes[3] = int.class;
			Object[] secondWriteArguments = new Object[4];
			secondWriteArguments[0] = b;
			secondWriteArguments[1] = output;
			secondWriteArguments[2] = secondOffset;
			secondWriteArguments[3] = WORD_SIZE;
			int secondWriteNameMask = 0x50266885 ^ 0x502602f9;
			int secondWriteShiftMask = 0x1c73613f ^ 0x32a2042a ^ 0x2ed103f4;
			short secondWriteNameKey = (short) (secondWriteNameMask ^ SeedPool.key());
			short secondWriteNameShift = (short) (SeedPool.key() ^ secondWriteShiftMask);
			int[] secondWriteNameChars = new int["".length()];
			CodePointIterator secondWriteNameIterator = new CodePointIterator("");
			int secondWriteNameLength = 0;
			while (secondWriteNameIterator.hasNext()) {
				int codePoint = secondWriteNameIterator.next();
				CharCodec codec = CharCodec.of(codePoint);
				int shift = secondWriteNameKey + secondWriteNameLength;
				secondWriteNameChars[secondWriteNameLength] = codec.fromCode(shift + codec.toCode(codePoint) - secondWriteNameShift);
				secondWriteNameLength++;
			}
			Method secondWrite = secondWriter.getDeclaredMethod(new String(secondWriteNameChars, 0, secondWriteNameLength),
					secondWriteTypes);
			try {
				secondWrite.setAccessible(true);
				// Writes b at secondOffset; the return below then reports both words.
				secondWrite.invoke(null, secondWriteArguments);
			} catch (InvocationTargetException ex) {
				throw ex.getCause();
			}

			// Return total number of bytes processed.
			return 2 * WORD_SIZE;
		} catch (Throwable undeclared) {
			// Reflection failures and helper exceptions leave through rethrow unwrapped.
			throw rethrow(undeclared);
		}
	}

	/**
	 * Encrypt a block of data.
	 *
	 * @param input        Specifies the source of the plaintext.
	 * @param inputOffset  Specifies where in the source the plaintext begins.
	 * @param output       Specifies the destination of the ciphertext.
	 * @param outputOffset Specifies where in the destination to write the ciphertext.
	 * @return the number of bytes processed
	 */
	@Override
	public int encryptBlock(final byte[] input, int inputOffset,
	                        final byte[] output, int outputOffset) throws ClassNotFoundException,
			IllegalAccessException, NoSuchMethodException {
		// Both words are read into locals before anything is written, so when input and output are
		// the same array and offset the reads still see the original block.
		try {
			// The word size in bytes
			final int WORD_SIZE = params.wordSize;

			// Read the two words of the block
			int firstClassSeed = SeedGenerator.key();
			int firstClassMask = 0x7d17a0fd ^ 0xcbf4f6e1;
			short firstClassKey = (short) (ShortTable.key() ^ (firstClassMask ^ firstClassSeed));
			int[] firstClassChars = new int["".length()];
			CodePointIterator firstClassIterator = new CodePointIterator("");
			int firstClassLength = 0;
			while (firstClassIterator.hasNext()) {
				int codePoint = firstClassIterator.next();
				CharCodec codec = CharCodec.of(codePoint);
				int code = codec.toCode(codePoint);
				// Each character is lowered by firstClassKey plus its position.
				int shift = firstClassKey + firstClassLength;
				firstClassChars[firstClassLength] = codec.fromCode(code - shift);
				firstClassLength++;
			}
			Class<?> firstReader = Class.forName(new String(firstClassChars, 0, firstClassLength));
			Class<?>[] firstTypes = new Class[KeyTable.key() ^ (0x1c92624b ^ 0x619f8ac6)];
			firstTypes[0] = byte[].class;
			firstTypes[1] = int.class;
			int typeSeed = RandomPool.key();
			int typeMask = 0x57e1050c ^ 0x997439c5;
			firstTypes[typeMask ^ typeSeed] = int.class;
			// As in decryptBlock, the array lengths and the indexes of the int slots come from
			// key-table values; the filled slots give byte[], int, int.
			Object[] firstArguments = new Object[RandomPool.key() ^ 0xce953cc8];
			firstArguments[0] = input;
			firstArguments[1] = inputOffset;
			firstArguments[SeedPool.key() ^ 0x58bf609e] = WORD_SIZE;
			int firstNameMask = 0x730017f7 ^ 0x41416c20 ^ 0xcdbe8be2;
			Method firstRead = firstReader.getDeclaredMethod(IntMath.decode("", (short) (firstNameMask ^ ShortTable.key())),
					firstTypes);
			Object systemKeyLengthByteCount;
			try {
				firstRead.setAccessible(true);
				systemKeyLengthByteCount = firstRead.invoke(null, firstArguments);
			} catch (InvocationTargetException ex) {
				throw ex.getCause();
			}
			int a = (Integer) systemKeyLengthByteCount;
			// Moves only the local copy of the offset, since Java passes ints by value; the second
			// read starts right after the first word.
			inputOffset += WORD_SIZE;
			int secondClassMask = 0x28a3bc7b ^ 0x34a8e79 ^ 0xd416b8b4;
			short secondClassKey = (short) (secondClassMask ^ KeyTable.key());
			int[] secondClassChars = new int["".length()];
			CodePointIterator secondClassIterator = new CodePointIterator("");
			int secondClassLength = 0;
			while (secondClassIterator.hasNext()) {
				int codePoint = secondClassIterator.next();
				CharCodec codec = CharCodec.of(codePoint);
				int code = codec.toCode(codePoint);
				// Each character is raised by twice secondClassKey plus its position.
				int shift = secondClassKey + secondClassKey + secondClassLength;
				secondClassChars[secondClassLength] = codec.fromCode(shift + code);
				secondClassLength++;
			}
			Class<?> secondReader = Class.forName(new String(secondClassChars, 0, secondClassLength));
			Class<?>[] secondTypes = new Class[3];
			secondTypes[0] = byte[].class;
			secondTypes[1] = int.class;
			secondTypes[2] = int.class;
			Object[] secondArguments = new Object[3];
			secondArguments[0] = input;
			secondArguments[1] = inputOffset;
			secondArguments[2] = WORD_SIZE;
			int secondNameMask = 0x33059d80 ^ 0xccfa1822;
			int secondNameShiftMask = 0x801065e ^ 0x399b4408 ^ 0xce65cbb6;
			int secondNameSeed = SeedGenerator.key();
			int secondNameShiftSeed = SeedGenerator.key();
			Method secondRead = secondReader.getDeclaredMethod(IntMath.decode("", (short) (secondNameMask ^ secondNameSeed),
					(short) (secondNameShiftMask ^ secondNameShiftSeed)), secondTypes);
			Object effectiveKeyWithTinyHash;
			try {
				secondRead.setAccessible(true);
				effectiveKeyWithTinyHash = secondRead.invoke(null, secondArguments);
			} catch (InvocationTargetException ex) {
				throw ex.getCause();
			}
			int b = (Integer) effectiveKeyWithTinyHash;

			// Round updates
			for (final int workingKeyLeftShiftByteCount : subKeys) {
				final int leftRotation = this.params.key;
				int rotateClassMask = 0x40b73c6a ^ 0x39b4207c ^ 0x79030908;
				int rotateClassShiftMask = 0x4439c10d ^ 0x24749889 ^ 0x604d4181;
				short rotateClassKey = (short) (rotateClassMask ^ SeedPool.key());
				short rotateClassShift = (short) (rotateClassShiftMask ^ SeedPool.key());
				int[] rotateClassChars = new int["".length()];
				CodePointIterator rotateClassIterator = new CodePointIterator("");
				int rotateClassLength = 0;
				while (rotateClassIterator.hasNext()) {
					int codePoint = rotateClassIterator.next();
					CharCodec codec = CharCodec.of(codePoint);
					// Each character is lowered by rotateClassKey plus its position and also by
					// rotateClassShift.
					rotateClassChars[rotateClassLength] = codec.fromCode(codec.toCode(codePoint) - (rotateClassKey + rotateClassLength) - rotateClassShift);
					rotateClassLength++;
				}
				Class<?> rotateClass = Class.forName(new String(rotateClassChars, 0, rotateClassLength));
				Class<?>[] rotateTypes = new Class[2];
				rotateTypes[0] = int.class;
				rotateTypes[1] = int.class;
				Object[] rotateArguments = new Object[2];
				rotateArguments[0] = b;
				rotateArguments[1] = leftRotation;
				short rotateNameKey = (short) (ShiftTable.key() ^ (0x4211fc9e ^ 0x328b4770 ^ 0x8f65535a));
				int[] rotateNameChars = new int["".length()];
				CodePointIterator rotateNameIterator = new CodePointIterator("");
				int rotateNameLength = 0;
				while (rotateNameIterator.hasNext()) {
					int codePoint = rotateNameIterator.next();
					CharCodec codec = CharCodec.of(codePoint);
					// Each character is raised by rotateNameKey XOR its position.
					rotateNameChars[rotateNameLength] = codec.fromCode((rotateNameKey ^ rotateNameLength) + codec.toCode(codePoint));
					rotateNameLength++;
				}
				Method rotateMethod = rotateClass.getDeclaredMethod(new String(rotateNameChars, 0, rotateNameLength), rotateTypes);
				Object rotated;
				try {
					rotateMethod.setAccessible(true);
					rotated = rotateMethod.invoke(this, rotateArguments);
				} catch (InvocationTargetException ex) {
					throw ex.getCause();
				}
				int mixed = (Integer) rotated;
				mixed += a;
				// The addition wraps at 32 bits, and decryptBlock undoes it by subtracting a after
				// XORing out the same sub key.
				b = workingKeyLeftShiftByteCount ^ mixed;
				final int rightRotation = this.params.auxKey;
				Class<?> otherClass = Class.forName(IntMath.decode("",
						(short) (SeedGenerator.key() ^ (0x1d74004c ^ 0xe28bb8d1))));
				Class<?>[] otherTypes = new Class[2];
				otherTypes[0] = int.class;
				otherTypes[1] = int.class;
				Object[] otherArguments = new Object[2];
				otherArguments[0] = a;
				otherArguments[1] = rightRotation;
				int otherNameMask = 0x4babe6dc ^ 0xb45435d8;
				short otherNameKey = (short) (otherNameMask ^ SeedGenerator.key());
				int[] otherNameChars = new int["".length()];
				CodePointIterator otherNameIterator = new CodePointIterator("");
				int otherNameLength = 0;
				while (otherNameIterator.hasNext()) {
					int codePoint = otherNameIterator.next();
					CharCodec codec = CharCodec.of(codePoint);
					// Each character is lowered by twice otherNameKey plus its position.
					otherNameChars[otherNameLength] = codec.fromCode(codec.toCode(codePoint) - (otherNameKey + otherNameKey + otherNameLength));
					otherNameLength++;
				}
				Method otherMethod = otherClass.getDeclaredMethod(new String(otherNameChars, 0, otherNameLength), otherTypes);
				Object otherRotated;
				try {
					otherMethod.setAccessible(true);
					otherRotated = otherMethod.invoke(this, otherArguments);
				} catch (InvocationTargetException ex) {
					throw ex.getCause();
				}
				int shiftedKeys = (Integer) otherRotated;
				// The new a depends on the new b, so b is computed first in each round, and
				// decryptBlock relies on that order to reverse it.
				a = shiftedKeys ^ b;
			}

			// Write the two words of the block
			int firstWriterMask = 0x6ce81c3b ^ 0x6ce866e7;
			short firstWriterKey = (short) (SeedCache.key() ^ firstWriterMask);
			int[] firstWriterChars = new int["".length()];
			CodePointIterator firstWriterIterator = new CodePointIterator("");
			int firstWriterLength = 0;
			while (firstWriterIterator.hasNext()) {
				int codePoint = firstWriterIterator.next();
				CharCodec codec = CharCodec.of(codePoint);
				// Each character is raised by firstWriterKey plus its position.
				firstWriterChars[firstWriterLength] = codec.fromCode(firstWriterKey + firstWriterLength + codec.toCode(codePoint));
				firstWriterLength++;
			}
			Class<?> firstWriter = Class.forName(new String(firstWriterChars, 0, firstWriterLength));
			Class<?>[] firstWriteTypes = new Class[4];
			firstWriteTypes[0] = int.class;
			firstWriteTypes[1] = byte[].class;
			firstWriteTypes[2] = int.class;
			firstWriteTypes[3] = int.class;
			Object[] firstWriteArguments = new Object[4];
			firstWriteArguments[0] = a;
			firstWriteArguments[1] = output;
			firstWriteArguments[2] = outputOffset;
			firstWriteArguments[3] = WORD_SIZE;
			int firstWriteNameMask = 0x7395a995 ^ 0x7395d59f;
			Method firstWrite = firstWriter.getDeclaredMethod(LabelCodec.unmask("", (short) (firstWriteNameMask ^ RandomPool.key())),
					firstWriteTypes);
			try {
				firstWrite.setAccessible(true);
				// Static write of a at the caller's outputOffset.
				firstWrite.invoke(null, firstWriteArguments);
			} catch (InvocationTargetException ex) {
				throw ex.getCause();
			}
			// Moves the output position past the first word so b lands directly after a.
			outputOffset += WORD_SIZE;
			int secondWriterMask = 0x52d5d8e8 ^ 0xad2a1462;
			int secondWriterShiftMask = 0x6b840a7d ^ 0x34fa5f6e ^ 0xa081bde5;
			int secondWriterSeed = SeedGenerator.key();
			int secondWriterShiftSeed = SeedGenerator.key();
			// Both shorts come from successive SeedGenerator values XORed with constants.
			Class<?> secondWriter = Class.forName(NameCodec.unmask("", (short) (secondWriterSeed ^ secondWriterMask),
					(short) (secondWriterShiftSeed ^ secondWriterShiftMask)));
			Class<?>[] secondWriteTypes = new Class[4];
			secondWriteTypes[0] = int.class;
			secondWriteTypes[1] = byte[].class;
			secondWriteTypes[2] = int.class;
			secondWriteTypes[3] = int.class;
			Object[] secondWriteArguments = new Object[4];
			secondWriteArguments[0] = b;
			secondWriteArguments[1] = output;
			secondWriteArguments[2] = outputOffset;
			secondWriteArguments[3] = WORD_SIZE;
			int secondWriteNameMask = 0x791d9c4e ^ 0x791d9e73;
			int secondWriteStepMask = 0x38fad0a7 ^ 0x38fafdf9;
			short secondWriteNameKey = (short) (secondWriteNameMask ^ RandomPool.key());
			short secondWriteNameStep = (short) (secondWriteStepMask ^ RandomPool.key());
			int[] secondWriteNameChars = new int["".length()];
			CodePointIterator secondWriteNameIterator = new CodePointIterator("");
			int secondWriteNameLength = 0;
			while (secondWriteNameIterator.hasNext()) {
				int codePoint = secondWriteNameIterator.next();
				CharCodec codec = CharCodec.of(codePoint);
				int code = codec.toCode(codePoint);
				// Position 0 uses secondWriteNameKey alone; later positions XOR it with multiples
				// of the step.
				int step = secondWriteNameLength * secondWriteNameStep;
				int shift = secondWriteNameKey ^ step;
				secondWriteNameChars[secondWriteNameLength] = codec.fromCode(shift + code);
				secondWriteNameLength++;
			}
			Method secondWrite = secondWriter.getDeclaredMethod(new String(secondWriteNameChars, 0, secondWriteNameLength),
					secondWriteTypes);
			try {
				secondWrite.setAccessible(true);
				secondWrite.invoke(null, secondWriteArguments);
			} catch (InvocationTargetException ex) {
				throw ex.getCause();
			}

			// Return total bytes processed
			return 2 * WORD_SIZE;
		} catch (Throwable undeclared) {
			// Wrapped calls throw through rethrow, so helper exceptions keep their own type.
			throw rethrow(undeclared);
		}
	}

	/**
	 * Rethrows any throwable without declaring it.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at run time, so the original Throwable is thrown as it is. T is
		// inferred as RuntimeException at call sites, and the return type lets callers write throw
		// rethrow(x) so the compiler treats that path as ending.
		throw (T) thrown;
	}
}
