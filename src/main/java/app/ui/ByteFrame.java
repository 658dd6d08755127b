/*
 * Parses little-endian type-length records from a byte array. The constructor checks a 4-byte
 * header at the start of the region, made of a short type and a short length. It throws
 * IllegalStateException with a decoded message if either value is wrong or the input is null or
 * empty. Later reads share one buffer, and each record read advances its position: readField reads
 * the next record, copies what remains, peeks at the next type or returns the type field,
 * depending on the code it is given.
 */
package app.ui;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public class ByteFrame {
    /**
     * Wraps the caller's array without copying; its position is an absolute index into that array
     * and, after construction, sits four bytes past offset.
     */
    public ByteBuffer buffer;
    /**
     * Zero until a record is read, then the type of the most recent record.
     */
    public short type;

    /**
     * Requires the first short to equal type2 and the second to equal length minus four; a length
     * under four fails earlier with BufferUnderflowException from getShort.
     */
    public ByteFrame(short type2, byte[] data, int offset, int length) {
        if (data != null && length != 0) {
            short headerType = (this.buffer = ByteBuffer.wrap(data, offset, length).order(ByteOrder.LITTLE_ENDIAN)).getShort();
            if (headerType == type2) {
                short declaredLength = this.buffer.getShort();
                // (a & b) + (a | b) equals a + b and ~3 is -4, so this is length - 4; for length
                // 10 it gives 6.
                int expectedLength = (length & ~3) + (length | 0xfffffffc);
                // declaredLength is a signed short, so header values above 32767 read as negative
                // and cannot match.
                if (declaredLength == expectedLength) {
                    return;
                }
                int seed = SeedGenerator.getCachedInt();
                String prefix = StringDecoder.decode("", (short) (~1340 & seed | ~seed & 0x53c));
                StringBuilder sb = new StringBuilder(prefix).append(declaredLength);
                int separatorSeed = PcgRandom.seedInt();
                String message = sb.append(StringDecoder.decodeWithShift("", (short) (~-8131 & separatorSeed | ~separatorSeed & ~0x1fc2))).append(expectedLength).toString();
                throw new IllegalStateException(message);
            }
            // Decodes the message prefix for a type mismatch
            int prefixSeed = RegisterBank.computeIntHash();
            // (s | K) & (~s | ~K) is s XOR K, so the key is the runtime seed XOR a constant, cut
            // to 16 bits; the offset on the next lines is built the same way.
            short prefixKey = (short) ((prefixSeed | 0x2869) & (~prefixSeed | ~10345));
            int offsetSeed = RegisterBank.computeIntHash();
            short prefixOffset = (short) ((offsetSeed | 0x413f) & (~offsetSeed | ~16703));
            int[] prefixCodes = new int["".length()];
            CodePointIterator prefixIterator = new CodePointIterator("");
            int prefixLength = 0;
            while (prefixIterator.hasNext()) {
                int codePoint = prefixIterator.next();
                CharMapper mapper = CharMapper.forChar(codePoint);
                // Each code drops by key plus index, then gains the offset; with key 5, index 2
                // and offset 1, code 100 becomes 94.
                int shifted = mapper.toCode(codePoint) - (prefixKey + prefixLength);
                prefixCodes[prefixLength] = mapper.fromCode((shifted & prefixOffset) + (shifted | prefixOffset));
                prefixLength++;
            }
            String prefix = new String(prefixCodes, 0, prefixLength);
            StringBuilder sb = new StringBuilder(prefix).append(headerType);
            // Decodes the separator between the two types
            int separatorSeed = PcgRandom.seedInt();
            short separatorKey = (short) (~-19569 & separatorSeed | ~separatorSeed & ~0x4c70);
            int stepSeed = PcgRandom.seedInt();
            short separatorStep = (short) ((stepSeed | 0xffffcece) & (~stepSeed | ~-12594));
            int[] separatorCodes = new int["".length()];
            CodePointIterator separatorIterator = new CodePointIterator("");
            int separatorLength = 0;
            while (separatorIterator.hasNext()) {
                int codePoint = separatorIterator.next();
                CharMapper mapper = CharMapper.forChar(codePoint);
                int charCode = mapper.toCode(codePoint);
                // The carry loop adds charCode to (index * step) XOR key.
                int sum = separatorLength * separatorStep ^ separatorKey;
                while (charCode != 0) {
                    int partial = sum ^ charCode;
                    charCode = (sum & charCode) << 1;
                    sum = partial;
                }
                separatorCodes[separatorLength] = mapper.fromCode(sum);
                separatorLength++;
            }
            String message = sb.append(new String(separatorCodes, 0, separatorLength)).append(type2).toString();
            throw new IllegalStateException(message);
        }
        // Reached when data is null or length is zero.
        int keySeed = MersenneRandom.nextInt();
        int shiftSeed = MersenneRandom.nextInt();
        String prefix = StringDecoder.decodeWithShift("",
                (short) ((keySeed | 0xffff8609) & (~keySeed | ~-31223)), (short) (~-27004 & shiftSeed | ~shiftSeed & ~0x697b));
        String message = new StringBuilder(prefix).append(type2).toString();
        throw new IllegalStateException(message);
    }

    /**
     * The cast yields null if the code falls to the default branch.
     */
    public static ByteFrame fromBytes(short type2, byte[] bytes) {
        return (ByteFrame) createFrame(1164486, type2, bytes);
    }

    // Dispatches on the code modulo a runtime-derived divisor
    public static Object createFrame(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6: {
                short shortValue = ((Short)args[0]).shortValue();
                byte[] bytes = (byte[])args[1];
                boolean hasBytes = bytes != null;
                // Decodes the message used when no bytes are given
                int keySeed = RandomGenerator.getSeedInt();
                short key = (short) ((keySeed | 0xffffe4e2) & (~keySeed | ~-6942));
                int stepSeed = RandomGenerator.getSeedInt();
                short step = (short) (~-15995 & stepSeed | ~stepSeed & ~0x3e7a);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    int charCode = mapper.toCode(codePoint);
                    short tableValue = KeyTable.entries[index % KeyTable.entries.length];
                    int doubled = key;
                    int addend = key;
                    while (addend != 0) {
                        int partial = doubled ^ addend;
                        addend = (doubled & addend) << 1;
                        doubled = partial;
                    }
                    int scaled = index * step;
                    // + binds tighter than ^, so mixed is tableValue XOR (2 * key + index * step),
                    // and the output code is mixed + charCode; key 1, step 2, index 3 and a table
                    // entry of 0 give mixed 8.
                    int mixed = tableValue ^ (doubled & scaled) + (doubled | scaled);
                    codes[index] = mapper.fromCode((mixed & charCode) + (mixed | charCode));
                    index++;
                }
                Preconditions2.checkState(hasBytes, new String(codes, 0, index));
                int length = bytes.length;
                // The frame covers the whole array, so its first short must equal shortValue and
                // its second must equal bytes.length - 4.
                return new ByteFrame(shortValue, bytes, 0, length);
            }
            default:
                return null;
        }
    }

    public byte[] getPayload() {
        return (byte[]) readField(582243);
    }

    public byte[] getRemaining() {
        return (byte[]) readField(776322);
    }

    // Dispatches on the code modulo a runtime-derived divisor
    private Object readField(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return type;
            case 2: {
                int position = this.buffer.position();
                // The type field changes even if the bounds check below fails.
                type = this.buffer.getShort();
                short payloadLength = this.buffer.getShort();
                // end = position + 4 + payloadLength
                int carry = 4;
                int end = position;
                while (carry != 0) {
                    int partial = end ^ carry;
                    carry = (end & carry) << 1;
                    end = partial;
                }
                int addend = payloadLength;
                while (addend != 0) {
                    int partial = end ^ addend;
                    addend = (end & addend) << 1;
                    end = partial;
                }
                // The copy runs before the position check: a negative payloadLength puts end below
                // position and copyOfRange throws IllegalArgumentException outside the try, while
                // an end past the array pads the copy with zeros.
                byte[] payload = Arrays.copyOfRange(this.buffer.array(), position, end);
                // An end beyond the limit makes position throw; that is rethrown as
                // IllegalStateException with the cause kept, leaving the position just past this
                // record's header.
                try {
                    ((Buffer) this.buffer).position(end);
                    return payload;
                } catch (IllegalArgumentException e) {
                    String prefix = ByteUtils5.decodeStringA("", (short) (RegisterBank.computeIntHash() ^ 0x4643));
                    StringBuilder sb = new StringBuilder(prefix).append(position);
                    int keySeed = RegisterBank.computeIntHash();
                    short key = (short) ((keySeed | 0x1313) & (~keySeed | ~4883));
                    short offset = (short) (RegisterBank.computeIntHash() ^ 0x5ade);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharMapper mapper = CharMapper.forChar(codePoint);
                        int charCode = mapper.toCode(codePoint);
                        // Together these lines give charCode + key + index + offset.
                        int shift = (key & index) + (key | index);
                        int shifted = (shift & charCode) + (shift | charCode);
                        codes[index] = mapper.fromCode((shifted & offset) + (shifted | offset));
                        index = (index & 1) + (index | 1);
                    }
                    String message = sb.append(new String(codes, 0, index)).append(payloadLength).toString();
                    throw new IllegalStateException(message, e);
                }
            }
            case 3: {
                // Copies from the position to the limit without moving the position, so repeated
                // calls return the same bytes.
                byte[] array = this.buffer.array();
                int position2 = this.buffer.position();
                int position3 = this.buffer.position();
                int remaining = this.buffer.remaining();
                return Arrays.copyOfRange(array, position2, (position3 & remaining) + (position3 | remaining));
            }
            case 4: {
                short shortValue = ((Short) args[0]).shortValue();
                if (2 <= this.buffer.remaining()) {
                    int position4 = this.buffer.position();
                    // Restoring the saved position makes this a peek; with fewer than two bytes
                    // remaining the branch returns false instead of throwing.
                    boolean z = shortValue == this.buffer.getShort();
                    ((Buffer) this.buffer).position(position4);
                    return z;
                }
                return false;
            }
            default:
                return null;
        }
    }

    public short getType() {
        return ((Short)readField(1031051)).shortValue();
    }

    public boolean matchesType(short input) {
        return ((Boolean)readField(157694, input)).booleanValue();
    }

    /**
     * Forwards any code unchecked, so callers must pass the argument types that the chosen branch
     * casts to.
     */
    public Object dispatch(int key, Object... args) {
        return readField(key, args);
    }
}
