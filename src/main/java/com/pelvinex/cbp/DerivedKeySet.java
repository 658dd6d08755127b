/*
 * Derives a set of five keys from a caller's byte array and label. The constructor first decodes
 * four strings with decode: two become the label fields, and two are passed with the label and an
 * encoded count to PasswordKeyDerivation. Its output and the input then feed a counter-based
 * digest loop that fills 144 bytes, which are cut into one 16-byte key and four 32-byte keys.
 * decode finds its helper methods by reflection and caches them in ReflectionCache.methods, and
 * decodeName builds their names from the static nameTable. The static counters are shared by every
 * instance and are changed by each getter and setter.
 */
package com.pelvinex.cbp;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class DerivedKeySet
{
/**
 * Byte table that decodeName sums over to build method names; it is filled by initTable during
 * class initialization.
 */
public static byte[] nameTable = null;
public static int nameSeed;
/**
 * Encoded by the constructor as a 4-byte big-endian integer, so 1152 becomes the bytes 00 00 04
 * 80.
 */
public static final int DERIVATION_COUNT = 1152;
public static final int CONFIG_VALUE = 8;
/**
 * decodeStateA and decodeStateB are static counters that decode advances modulo 128 on its
 * rotation and reversal paths.
 */
public static int decodeStateA;
public static int decodeStateB;
/**
 * stateA and stateB are static counters advanced modulo 128 by the key accessors, so they are
 * shared by all instances.
 */
public static int stateB;
public static int stateA;
/**
 * Passed as the second int argument to the per-character helper that decode resolves by
 * reflection.
 */
public static int decodeKey;
public final String primaryLabel;
public final String secondaryLabel;
/**
 * key1 to key5 hold consecutive slices of the 144 derived bytes; setKey5 can later replace key5.
 */
public byte[] key1;
public byte[] key2;
public byte[] key3;
public byte[] key4;
public byte[] key5;

static
{
    // nameSeed is set to 0 first, but initTable runs right after it and overwrites it, so the
    // value initTable assigns is the one that stays.
    nameSeed = 0;
    initTable();
    decodeStateA = 0;
    decodeStateB = 1;
    stateB = 0;
    stateA = 1;
    decodeKey = -1261971063;
}

public DerivedKeySet(byte[] input, String label) {
    // Each of the four decode calls takes its length, rotation and offset from arithmetic on
    // platform calls, and each decoded result is interned.
    int firstLength = 15 - TextUtils.getOffsetAfter("", 0);
    long uptimeNanos = SystemClock.elapsedRealtimeNanos();
    int firstRotation = (uptimeNanos < 0L ? -1 : uptimeNanos == 0L ? 0 : 1) + 5;
    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
    int firstOffset = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 93;
    Object[] firstResult = new Object[1];
    decode(firstLength, firstRotation, firstOffset, true, "", firstResult);
    this.primaryLabel = ((String) firstResult[0]).intern();

    int secondLength = 20 - TextUtils.getCapsMode("", 0, 0);
    int secondRotation = Drawable.resolveOpacity(0, 0) + 13;
    int secondOffset = TextUtils.getOffsetBefore("", 0) + 123;
    Object[] secondResult = new Object[1];
    decode(secondLength, secondRotation, secondOffset, true,
            "",
            secondResult);
    this.secondaryLabel = ((String) secondResult[0]).intern();

    long uptime = SystemClock.elapsedRealtime();
    int thirdLength = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 14;
    int thirdRotation = View.getDefaultSize(0, 0) + 6;
    int thirdOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 93;
    Object[] thirdResult = new Object[1];
    decode(thirdLength, thirdRotation, thirdOffset, true, "", thirdResult);
    // The third decoded string and the caller's label are both encoded as UTF-8 before they are
    // handed to the password derivation.
    byte[] nameBytes = ((String) thirdResult[0]).intern().getBytes(StandardCharsets.UTF_8);
    byte[] labelBytes = label.getBytes(StandardCharsets.UTF_8);

    float maxVolume = AudioTrack.getMaxVolume();
    int fourthLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 19;
    int fourthRotation = 12 - TextUtils.indexOf("", '0', 0, 0);
    int fourthOffset = (KeyEvent.getMaxKeyCode() >> 16) + 123;
    Object[] fourthResult = new Object[1];
    decode(fourthLength, fourthRotation, fourthOffset, true,
            "",
            fourthResult);
    byte[] saltBytes = ((String) fourthResult[0]).intern().getBytes(StandardCharsets.UTF_8);

    // ByteBuffer is big-endian by default, so the count is written most significant byte first.
    byte[] countBytes = ByteBuffer.allocate(4).putInt(DERIVATION_COUNT).array();
    byte[] outputBuffer = new PasswordKeyDerivation(nameBytes, labelBytes, saltBytes, countBytes).derive();
    // 144 bytes is exactly one 16-byte key plus four 32-byte keys.
    byte[] material = new byte[144];
    KdfParameters parameters = new KdfParameters(input, outputBuffer);
    ConcatKdfGenerator generator = new ConcatKdfGenerator(new DigestEngine());
    generator.sharedSecret = parameters.sharedSecret;
    generator.otherInfo = parameters.otherInfo;
    // block holds one full digest, and counterBytes holds the 4-byte big-endian block counter.
    byte[] block = new byte[generator.digestSize];
    byte[] counterBytes = new byte[4];
    generator.digest.reset();
    int digestSize = generator.digestSize;
    int filled = 0;
    int nextCounter;

    // Each block is the digest of counter || shared secret || other info.
    if (144 > digestSize) {
        // The counter starts at 1 and is written big-endian before each digest, so the input to
        // each block differs.
        int counter = 1;
        while (true) {
            counterBytes[0] = (byte) (counter >>> 24);
            counterBytes[1] = (byte) (counter >>> 16);
            counterBytes[2] = (byte) (counter >>> 8);
            counterBytes[3] = (byte) counter;
            generator.digest.update(counterBytes, 4);
            generator.digest.update(generator.sharedSecret, generator.sharedSecret.length);
            generator.digest.update(generator.otherInfo,
                    generator.otherInfo.length);
            generator.digest.doFinal(block);
            System.arraycopy(block, 0, material, filled, generator.digestSize);
            filled += generator.digestSize;
            nextCounter = counter + 1;
            // The loop makes floor(144 / digestSize) full blocks. For example, with a 32-byte
            // digest it runs counters 1 to 4, fills 128 bytes and leaves nextCounter at 5.
            if (counter >= 144 / generator.digestSize) {
                break;
            }
            counter = nextCounter;
        }
    } else {
        // When the digest is at least 144 bytes, no full-block loop runs, and the single tail
        // block below uses counter 1.
        nextCounter = 1;
    }

    // This digests one more block only when full blocks left a gap. With a 32-byte digest, counter
    // 5 supplies the last 16 bytes; with a 48-byte digest, three blocks fill exactly 144 and this
    // step is skipped.
    if (filled < 144) {
        counterBytes[0] = (byte) (nextCounter >>> 24);
        counterBytes[1] = (byte) (nextCounter >>> 16);
        counterBytes[2] = (byte) (nextCounter >>> 8);
        counterBytes[3] = (byte) nextCounter;
        generator.digest.update(counterBytes, 4);
        generator.digest.update(generator.sharedSecret, generator.sharedSecret.length);
        generator.digest.update(generator.otherInfo,
                generator.otherInfo.length);
        generator.digest.doFinal(block);
        System.arraycopy(block, 0, material, filled, 144 - filled);
    }

    // Split the 144 bytes into one 16-byte and four 32-byte keys.
    byte[] first = new byte[16];
    // The offsets 0, 16, 48, 80 and 112 cover the buffer with no gap or overlap and end exactly at
    // 144. Each key gets its own new array.
    System.arraycopy(material, 0, first, 0, 16);
    this.key1 = first;

    byte[] second = new byte[32];
    System.arraycopy(material, 16, second, 0, 32);
    this.key2 = second;

    byte[] third = new byte[32];
    System.arraycopy(material, 48, third, 0, 32);
    this.key3 = third;

    byte[] fourth = new byte[32];
    System.arraycopy(material, 80, fourth, 0, 32);
    this.key4 = fourth;

    byte[] fifth = new byte[32];
    System.arraycopy(material, 112, fifth, 0, 32);
    this.key5 = fifth;
}

/**
 * Returns the held array itself, not a copy, so changes a caller makes to it change this
 * instance's key. The call also advances the shared static counters.
 */
public byte[] getKey1() {
    int unused = 2 % 2;
    int next = stateB + 99;
    int updated = stateA = next % 128;
    if (next % 2 == 0) {
        throw null;
    }
    byte[] result = this.key1;
    int after = updated + 39;
    stateB = after % 128;
    int parity = after % 2;
    return result;
}

/**
 * Returns the stored key2 array by reference after updating the shared stateB counter.
 */
public byte[] getKey2() {
    int unused = 2 % 2;
    int current = stateA;
    int next = current + 31;
    stateB = next % 128;
    byte[] result;
    if (next % 2 != 0) {
        result = this.key2;
        int trap = 45 / 0;
    } else {
        result = this.key2;
    }
    int after = current + 25;
    stateB = after % 128;
    if (after % 2 != 0) {
        throw null;
    }
    return result;
}

/**
 * Returns the stored key3 array by reference after updating the shared stateB counter.
 */
public byte[] getKey3() {
    int unused = 2 % 2;
    int next = stateA + 29;
    stateB = next % 128;
    int parity = next % 2;
    byte[] result = this.key3;
    if (parity != 0) {
        int trap = 63 / 0;
    }
    return result;
}

/**
 * Returns the stored key4 array by reference after updating both shared counters.
 */
public byte[] getKey4() {
    int unused = 2 % 2;
    int next = stateB + 111;
    int updated = stateA = next % 128;
    int parity = next % 2;
    byte[] result = this.key4;
    int after = updated + 15;
    stateB = after % 128;
    if (after % 2 != 0) {
        int trap = 75 / 0;
    }
    return result;
}

/**
 * Returns key5 by reference, which may be an array supplied earlier through setKey5 rather than
 * the derived slice.
 */
public byte[] getKey5() {
    int unused = 2 % 2;
    int current = stateA;
    int next = current + 55;
    stateB = next % 128;
    int parity = next % 2;
    byte[] result = this.key5;
    int after = current + 99;
    stateB = after % 128;
    int afterParity = after % 2;
    return result;
}

/**
 * Stores the given reference without copying, so later changes the caller makes to the array show
 * through getKey5.
 */
public void setKey5(byte[] input) {
    int unused = 2 % 2;
    int next = stateA + 87;
    int updated = next % 128;
    stateB = updated;
    int parity = next % 2;
    this.key5 = input;
    if (parity != 0) {
        int trap = 6 / 0;
    }
    updated += 49;
    stateA = updated % 128;
    int afterParity = updated % 2;
}

// Decodes an obfuscated string: shift each char, map it through a reflected helper, rotate, then optionally reverse.
public static void decode(int length, int rotation, int offset, boolean reverse, String input, Object[] result) {
    try {
        int unused = 2 % 2;
        // A null input gives a null array, which fails on the first character read. The input must
        // also have at least length characters.
        char[] inputChars = input != null ? input.toCharArray() : null;
        DecodeState state = new DecodeState();
        char[] outputChars = new char[length];
        state.index = 0;
        // Nothing in this method increments state.index, so the loop ends only because the
        // reflected two-argument call on state advances it.
        while (state.index < length) {
            state.current = inputChars[state.index];
            // Each character is first shifted by adding offset; the reflected helper then maps the
            // shifted value, using decodeKey.
            outputChars[state.index] = (char) (offset + state.current);
            int position = state.index;
            char shifted = outputChars[position];
            int key = DerivedKeySet.decodeKey;
            char decoded;
            try {
                Object[] arguments = new Object[2];
                arguments[1] = key;
                arguments[0] = (int) shifted;
                // Reflected methods are cached in ReflectionCache.methods under a fixed int key,
                // so the lookup and name decoding run only on a cache miss.
                Object method = ReflectionCache.methods.get(-705217048);
                if (method == null) {
                    long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    Class owner = (Class) ReflectionCache.resolveClass((char) ((keyTimeout < 0L ? -1
                            : keyTimeout == 0L ? 0 : 1) - 1), 20 - KeyEvent.keyCodeFromString(""),
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1126);
                    byte nameStart = (byte) 0;
                    byte nameLength = (byte) nameStart;
                    Object[] name = new Object[1];
                    decodeName(nameStart, nameLength, (byte) (nameLength - 1), name);
                    // The lookup asks for a public method with two int parameters, and invoke is
                    // called with a null target, so the method must be static.
                    method = owner.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methods.put(-705217048, method);
                }
                decoded = (Character) ((Method) method).invoke(null, arguments);
            } catch (Throwable thrown) {
                // Method.invoke wraps the callee's exceptions, so the cause is rethrown when there
                // is one, and the callee's own exception is what reaches the caller.
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            outputChars[position] = decoded;
            try {
                Object[] arguments = new Object[2];
                // The same state object is passed as both arguments to this helper.
                arguments[1] = state;
                arguments[0] = state;
                Object method = ReflectionCache.methods.get(-126582412);
                if (method == null) {
                    char classSeed = (char) (22466 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                    int classLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 20;
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    Class owner = (Class) ReflectionCache.resolveClass(classSeed, classLength,
                            (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 1705);
                    byte nameStart = (byte) (nameSeed & 7);
                    byte nameLength = (byte) (nameStart - 1);
                    Object[] name = new Object[1];
                    decodeName(nameStart, nameLength, (byte) (nameLength - 1), name);
                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                    ReflectionCache.methods.put(-126582412, method);
                }
                ((Method) method).invoke(null, arguments);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
        }

        // This rotates left by rotation places. For example, "abcde" with rotation 2 becomes
        // "cdeab". rotation must not exceed length, or the array copies throw.
        if (rotation > 0) {
            int step = decodeStateB + 113;
            decodeStateA = step % 128;
            int parity = step % 2;
            state.shift = rotation;
            char[] copy = new char[length];
            System.arraycopy(outputChars, 0, copy, 0, length);
            // A copy is needed because the two copies read from and write to overlapping ranges of
            // outputChars.
            System.arraycopy(copy, 0, outputChars, length - state.shift, state.shift);
            System.arraycopy(copy, state.shift, outputChars, 0, length - state.shift);
        }

        if (reverse) {
            char[] reversed = new char[length];
            state.index = 0;
            while (state.index < length) {
                // Index i takes the character at length - 1 - i, and the same reflected helper
                // advances state.index as in the first loop.
                reversed[state.index] = outputChars[length - state.index - 1];
                try {
                    Object[] arguments = new Object[2];
                    arguments[1] = state;
                    arguments[0] = state;
                    Object method = ReflectionCache.methods.get(-126582412);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.resolveClass((char) (22466
                                - KeyEvent.normalizeMetaState(0)), 68 - AndroidCharacter.getMirror('0'),
                                1706 - (ViewConfiguration.getTapTimeout() >> 16));
                        byte nameStart = (byte) (nameSeed & 7);
                        byte nameLength = (byte) (nameStart - 1);
                        Object[] name = new Object[1];
                        decodeName(nameStart, nameLength, (byte) (nameLength - 1), name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-126582412, method);
                    }
                    ((Method) method).invoke(null, arguments);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                int loopStep = decodeStateA + 113;
                decodeStateB = loopStep % 128;
                int loopParity = loopStep % 2;
            }
            int endStep = decodeStateB + 7;
            decodeStateA = endStep % 128;
            int endParity = endStep % 2;
            outputChars = reversed;
        }

        // The result is returned through result[0] rather than as a return value.
        result[0] = new String(outputChars);
    } catch (Throwable undeclared) {
        // Any Throwable, checked or not, is rethrown through sneakyThrow without being declared on
        // this method.
        throw sneakyThrow(undeclared);
    }
}

// Builds a method name from the running sums of the name table.
public static void decodeName(short start, short length, int index, Object[] result) {
    // The first output byte is start * 3 + 110, and each later byte adds the next table entry to a
    // running sum.
    int value = start * 3 + 110;
    byte[] table = nameTable;
    int position = index + 4;
    // size is length * 3 + 1, so a length of 0 gives a one-byte name. size must be at least 1, or
    // the array creation or the first write fails.
    int size = length * 3 + 1;
    byte[] output = new byte[size];
    int count;
    // Only when the table is null does the starting value also grow by size. With a one-byte name
    // the table is never read.
    if (table == null) {
        value += size;
        count = 0;
    } else {
        count = 0;
    }
    while (true) {
        int next = count + 1;
        output[count] = (byte) value;
        if (next == size) {
            // The hibyte constructor maps each byte to one char from 0 to 255 with no charset
            // decoding.
            result[0] = new String(output, 0);
            return;
        }
        position++;
        // Reading starts at table[index + 5] because position is incremented before each read.
        value += table[position];
        count = next;
    }
}

/**
 * Called once from the static initializer to set nameTable and nameSeed before decode can use
 * them.
 */
public static void initTable()
{
    nameTable = new byte[]{};
    nameSeed = 193;
}

/**
 * Because of erasure, the cast to T does nothing at run time, so any Throwable is rethrown
 * unchecked. The RuntimeException return type only lets callers write throw sneakyThrow(x); the
 * method never returns.
 */
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
}
}
