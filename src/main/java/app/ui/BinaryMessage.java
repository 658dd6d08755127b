/*
 * Holds a message made of a kind label, a sequence int and a value int, parsed from and encoded to
 * a byte payload framed with the messageType tag. The constructor wraps the payload in a
 * ByteFrame, reads sequence, runs validation, and reads value only when kind matches a key-derived
 * label. Every public accessor and mutator forwards a fixed code to the private handle method.
 * handle reduces that code modulo a divisor derived from DispatchKey and switches on the
 * remainder, so which case runs depends on that runtime value. dispatch exposes the same routing
 * for any code.
 */
package app.ui;

import java.nio.BufferUnderflowException;
import java.util.Arrays;

public class BinaryMessage implements Startable {
    /**
     * Tag passed both to ByteFrame.fromBytes when parsing and to PacketBuilder when encoding, so
     * both directions share it.
     */
    public static short messageType = 11789;
    /**
     * Label that decides which fields are read, encoded and checked; it is compared with equals
     * against strings built from runtime keys, so a null kind throws NullPointerException at those
     * comparisons.
     */
    public String kind;
    public int sequence;
    public int value;

    /**
     * Leaves kind null and both ints at zero until set.
     */
    public BinaryMessage() {
    }

    public BinaryMessage(byte[] payload, String kind) {
        // The frame's buffer is read in order, each getInt taking four bytes, so sequence must be
        // read before value.
        ByteFrame wrapper = ByteFrame.fromBytes(BinaryMessage.messageType, payload);
        try {
            // A payload shorter than four bytes raises BufferUnderflowException, which is rethrown
            // as IllegalStateException whose message ends with the payload bytes as text.
            this.sequence = wrapper.buffer.getInt();
        } catch (BufferUnderflowException error) {
            // Both 16-bit keys come from SeedProvider hashes combined with fixed masks and select
            // the prefix of the error message.
            int encA = SeedProvider.computeIntHash();
            short keyA = (short) ((encA | 0xffffeef6) & (~encA | ~-4362));
            int encB = SeedProvider.computeIntHash();
            short keyB = (short) (~-16445 & encB | ~encB & ~0x403c);
            throw new IllegalStateException(
                    StringDecoderN.decodeWithOffset("", keyA, keyB) + Arrays.toString(wrapper.getPayload()));
        }
        // kind must be set before validate, since validation compares it.
        this.kind = kind;

        // Validation runs before value is read, so it sees sequence and kind while value is still
        // zero.
        validate();
        int encC = SeedProviderK.getCachedInt();
        short encKey = (short) ((encC | 0x7196) & (~encC | ~29078));
        String kindText = StringDecoderR.decodeText("", encKey);
        // Only a matching kind takes the next four bytes into value; for other kinds value stays
        // zero and any bytes after sequence are left unread.
        if (kind.equals(kindText)) {
            // Throws BufferUnderflowException, not wrapped, if the payload holds fewer than eight
            // bytes.
            this.value = wrapper.buffer.getInt();
        } else {
            int encD = SeedProvider3.computeIntHash();
            short key2 = (short) ((encD | 0x7232) & (~encD | ~29234));
            int[] decoded = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forCode(ch);
                int measured = codec.measure(ch);
                decoded[index] = codec.transform(key2 + key2 + key2 + index + measured);
                index++;
            }
            String intKey = new String(decoded, 0, index);

            kind.equals(intKey);
        }
    }

    // Request codes are reduced by a runtime key before being routed to a case
    private Object handle(int code, Object... args) {
        Object result = null;
        // Java's % keeps the dividend's sign, so a negative code gives a remainder of zero or less
        // and falls to default; a divisor of zero throws ArithmeticException.
        switch (code % (0x586c8949 ^ DispatchKey.value())) {
            // Encodes by kind: one label writes sequence then value, a second writes only
            // sequence, and any other kind throws IllegalStateException naming the kind. validate
            // runs first so a failing check stops encoding before bytes are written.
            case 1: {
                validate();
                String kind = this.kind;
                int encE = MersenneRandom.nextInt();
                short key = (short) ((encE | 0x6a70) & (~encE | ~27248));
                int encF = MersenneRandom.nextInt();
                short step = (short) ((encF | 0x6f4d) & (~encF | ~28493));
                int[] decoded = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forCode(ch);
                    int measured = codec.measure(ch);
                    int offset = index * step;
                    decoded[index] = codec.transform((offset ^ key) + measured);
                    index++;
                }
                if (kind.equals(new String(decoded, 0, index))) {
                    // Writing sequence before value mirrors the constructor's read order, so these
                    // bytes parse back into the same fields.
                    PacketBuilder builder = new PacketBuilder(messageType);
                    builder.buffer.putInt(this.sequence);
                    builder.buffer.putInt(this.value);
                    result = builder.toBytes();
                    break;
                }
                String kind1 = this.kind;
                int encG = SeedProvider.computeIntHash();
                int encH = SeedProvider.computeIntHash();
                if (kind1.equals(StringDecoderN.decodeShifted("", (short) (~-10040 & encG | ~encG & ~0x2737),
                        (short) ((encH | 0xffffab1e) & (~encH | ~-21730))))) {
                    PacketBuilder builder = new PacketBuilder(messageType);
                    builder.buffer.putInt(this.sequence);
                    result = builder.toBytes();
                    break;
                }
                int encI = DispatchKey.value();
                short key2 = (short) ((encI | 0xffff854d) & (~encI | ~-31411));
                int encJ = DispatchKey.value();
                short step2 = (short) ((encJ | 0xffffd66c) & (~encJ | ~-10644));
                int[] decoded2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int index2 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.next();
                    CharCodec codec = CharCodec.forCode(ch);
                    int measured = codec.measure(ch);
                    short mask = KeyTable.values[index2 % KeyTable.values.length];
                    int mixed = (key2 + key2 + index2 * step2) ^ mask;
                    decoded2[index2] = codec.transform(mixed + measured);
                    index2++;
                }
                String msg = new String(decoded2, 0, index2);
                // The message embeds the current kind between two key-built parts.
                throw new IllegalStateException(msg + this.kind
                        + StringDecoderM.decode("", (short) (SeedProvider.computeIntHash() ^ 0xffff8dd7)));
            }
            case 2: {
                // Returns value boxed only for one kind; any other kind throws
                // UnsupportedOperationException.
                if (this.kind.equals(PairKeyDecoder.decode("", (short) (SeedProvider3.computeIntHash() ^ 0x7ecc),
                        (short) (SeedProvider3.computeIntHash() ^ 0x7875)))) {
                    result = this.value;
                    break;
                }
                int encK = MersenneRandom.nextInt();
                short key = (short) (~23432 & encK | ~encK & 0x5b88);
                int[] decoded = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forCode(ch);
                    decoded[index] = codec.transform(codec.measure(ch)
                            - (KeyTable.values[index % KeyTable.values.length] ^ (key + index)));
                    index++;
                }
                throw new UnsupportedOperationException(new String(decoded, 0, index));
            }
            case 3:
                // Returns sequence for any kind, without validation.
                result = this.sequence;
                break;
            case 4: {
                // args[0] must be an Integer; null throws NullPointerException on unboxing and
                // another type throws ClassCastException.
                int sequence = (Integer) args[0];
                result = this;
                // Sets sequence and replaces kind with a key-derived label, leaves value
                // unchanged, and returns this for chaining.
                this.sequence = sequence;
                int encL = SeedProvider3.computeIntHash();
                int encM = SeedProvider3.computeIntHash();
                this.kind = StringDecoderJ.decodeWithKeyB("", (short) (~20030 & encL | ~encL & 0x4e3e),
                        (short) (~8591 & encM | ~encM & 0x218f));
                break;
            }
            case 5: {
                // Expects two Integers, sequence then value, with the same unboxing rules as the
                // single-argument case.
                int sequence = (Integer) args[0];
                int value = (Integer) args[1];
                result = this;
                this.sequence = sequence;
                this.value = value;
                int encN = SecureSeed.randomInt();
                // kind becomes a label derived from a SecureSeed key, so later encoding and
                // validation follow that label.
                this.kind = StringDecoderM.decodeStringB("", (short) ((encN | 0x29db) & (~encN | ~10715)));
                break;
            }
            // Validation: kind non-null and sequence non-negative are each passed to
            // Preconditions2.checkState with a built message; for one kind value must also be
            // non-negative, a second kind needs nothing more, and any other kind throws
            // IllegalStateException naming it.
            case 1128: {
                String kind = this.kind;
                boolean valid = true;
                // Computed before any equals call on kind in this case.
                boolean validKind = kind != null;
                int encO = MersenneRandom.nextInt();
                short keyC = (short) ((encO | 0x358f) & (~encO | ~13711));
                int[] decoded = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forCode(ch);
                    int measured = codec.measure(ch);
                    decoded[index] = codec.transform(measured - (keyC + keyC + keyC + index));
                    index++;
                }
                Preconditions2.checkState(validKind, new String(decoded, 0, index));

                // Tests the field: sequence -1 gives false, 0 gives true.
                boolean validSequence = sequence >= 0;

                int encE = DispatchSeed.nextInt();
                short keyD = (short) (~-16185 & encE | ~encE & ~0x3f38);
                int[] decoded2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int index2 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.next();
                    CharCodec codec = CharCodec.forCode(ch);
                    decoded2[index2] = codec.transform(keyD + keyD + index2 + codec.measure(ch));
                    index2++;
                }
                Preconditions2.checkState(validSequence, new String(decoded2, 0, index2));

                String kind1 = this.kind;
                short key7 = (short) (DispatchSeed.nextInt() ^ 0xffffe8ab);
                int encF = DispatchSeed.nextInt();
                if (kind1.equals(StringDecoderB.decodeStringWithKey("", key7, (short) (~-2670 & encF | ~encF & ~0xa6d)))) {
                    // A value of -5 clears valid; 0 keeps it true.
                    if (this.value < 0) {
                        valid = false;
                    }
                    int encP = SeedProviderK.getCachedInt();
                    short key8 = (short) ((encP | 0x53d0) & (~encP | ~21456));
                    short key9 = (short) (SeedProviderK.getCachedInt() ^ 0x2046);
                    int[] decoded3 = new int["".length()];
                    StringCursor cursor3 = new StringCursor("");
                    int index3 = 0;
                    while (cursor3.hasNext()) {
                        int ch = cursor3.next();
                        CharCodec codec = CharCodec.forCode(ch);
                        decoded3[index3] = codec.transform(codec.measure(ch) - (key8 + index3) - key9);
                        index3++;
                    }
                    Preconditions2.checkState(valid, new String(decoded3, 0, index3));
                    break;
                }
                String kind2 = this.kind;
                int encG = SeedProvider.computeIntHash();
                short key10 = (short) (~-32639 & encG | ~encG & ~0x7f7e);
                int[] decoded4 = new int["".length()];
                StringCursor cursor4 = new StringCursor("");
                int index4 = 0;
                while (cursor4.hasNext()) {
                    int ch = cursor4.next();
                    CharCodec codec = CharCodec.forCode(ch);
                    decoded4[index4] = codec.transform((key10 ^ index4) + codec.measure(ch));
                    index4++;
                }
                // The second accepted kind ends validation here with no check on value.
                if (kind2.equals(new String(decoded4, 0, index4))) {
                    break;
                }
                short key11 = (short) (SeedProviderK.getCachedInt() ^ 0x743a);
                int[] decoded5 = new int["".length()];
                StringCursor cursor5 = new StringCursor("");
                int index5 = 0;
                while (cursor5.hasNext()) {
                    int ch = cursor5.next();
                    CharCodec codec = CharCodec.forCode(ch);
                    int measured = codec.measure(ch);
                    short mask = KeyTable.values[index5 % KeyTable.values.length];
                    int mixed = (key11 + key11 + index5) ^ mask;
                    decoded5[index5] = codec.transform(mixed + measured);
                    index5++;
                }
                String msg1 = new String(decoded5, 0, index5);
                throw new IllegalStateException(msg1 + this.kind
                        + StringDecoderB.decodeString("", (short) (SeedProvider.computeIntHash() ^ 0xffffb3e7)));
            }
            default:
                // Any remainder outside the listed cases returns null, so getValue and getSequence
                // throw NullPointerException when unboxing, while setValues, withSequence and
                // encode return null and validate does nothing.
                return null;
        }
        return result;
    }

    public BinaryMessage setValues(int sequence, int value) {
        // Both ints are boxed into args, and the case that reads them casts each to Integer.
        return (BinaryMessage) handle(885495, sequence, value);
    }

    public int getValue() {
        return (Integer) handle(84913);
    }

    public int getSequence() {
        return (Integer) handle(339642);
    }

    @Override
    public void validate() {
        // Also called from the constructor and before encoding, so those paths depend on the same
        // DispatchKey routing.
        handle(619758);
    }

    public BinaryMessage withSequence(int sequence) {
        return (BinaryMessage) handle(339644, sequence);
    }

    public byte[] encode() {
        return (byte[]) handle(873361);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // Any code is reduced by the same modulus, so two codes with the same remainder reach the
        // same case.
        return (handle(code, args));
    }
}
