/*
 * Wraps a header, a body and optional attachment packets into one packet tagged with VERSION. The
 * packet is built either from a LoanApplyRequestBuilder or by parsing bytes. Parsing reads the
 * header first, and only when its code is zero goes on to read an optional body and a run of
 * attachment frames. Only the byte constructor calls validate at the end. validate, getPayload,
 * toString and getHeader all go through dispatch, which passes unhandled remainders to
 * BasePacket.invoke.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class SecureEnvelope extends BasePacket {

    /**
     * Passed to the superclass, used as the frame type when parsing bytes, and matched by the
     * 13827 frame type used when writing.
     */
    public static final short VERSION = 13827;

    public final ShortPacket header;

    public EnvelopeBody body;

    public List<Bundle2> items;

    public List<BaseModelHolder> attachments;


    public SecureEnvelope(LoanApplyRequestBuilder builder) {
        super(VERSION);
        header = builder.config;
        body = builder.request;
        items = builder.items;
        attachments = builder.options;
    }

    /**
     * The access argument is ignored; this constructor only delegates to the single-argument one.
     */
    public SecureEnvelope(LoanApplyRequestBuilder builder, EnvelopeBuilderAccess access) {
        this(builder);
    }


    public SecureEnvelope(byte[] data) {
        super(VERSION);

        ByteFrame packet = ByteFrame.fromBytes(VERSION, data);
        header = new ShortPacket(packet.getRemaining());
        // A nonzero header code skips the body and attachments and leaves them null; validate then
        // checks the header through ValidationUtils.
        if (header.code.shortValue() == 0) {

            // Frame type 10255 marks a body. items stays null in this constructor, which makes
            // validate check the body.
            if ((packet.matchesType((short) 10255))) {
                items = null;
                body = new EnvelopeBody(packet.getRemaining());
            }


            if (packet.matchesType((short) 15889) || packet.matchesType((short) 15890)) {
                attachments = new ArrayList<>();
                // Attachment frames are read in order until the next frame has neither type. Type
                // 15889 becomes a SealedKeyPair and 15890 a ProtocolMessage, and the list keeps
                // their order.
                while (packet.matchesType((short) 15889) || packet.matchesType((short) 15890)) {
                    if (packet.matchesType((short) 15889)) {
                        attachments.add(new SealedKeyPair(packet.getRemaining()));
                    } else {
                        attachments.add(new ProtocolMessage(packet.getRemaining()));
                    }
                }
            }
        }

        validate();
    }

    public Object dispatch(int code, Object... args) {
        Object result = null;
        int reduced = code % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (reduced) {
            case 1:
                {
                    // Writes the header, then the body, then each attachment in list order, all
                    // into one writer of the envelope's frame type; items are not written.
                    FrameWriter writer = new FrameWriter((short) 13827);
                    byte[] headerBytes = header.getPayload();
                    writer.buffer.put(headerBytes);
                    byte[] bodyBytes = body.getPayload();
                    writer.buffer.put(bodyBytes);
                    List<BaseModelHolder> attachments = this.attachments;
                    if (attachments != null) {
                        for (BasePacket attachment : attachments) {
                            byte[] attachmentBytes = attachment.getPayload();
                            writer.buffer.put(attachmentBytes);
                        }
                    }
                    result = writer.toByteArray();
                    break;
                }
            case 3:
                result = header;
                break;
            case 1128:
                {
                    // Validation requires a header and validates it. It then requires
                    // ValidationUtils.isEmptyCode to hold, with the header code appended to the
                    // failure message, and validates each item. The body is validated only when
                    // items is null.
                    boolean hasHeader = header != null;
                    int seed = RandomGenerator.getSeedInt();
                    Preconditions2.checkState(hasHeader, StringCodec.decodeWithShift("", (short) (~-19555 & seed | ~seed & ~0x4c62)));
                    header.validate();
                    boolean validCode = ValidationUtils.isEmptyCode(header);
                    String message = TextDecoder.decode("",
                            (short) (MersenneRandom.nextInt() ^ 0xffffbf9f));
                    Preconditions2.checkState(validCode, new StringBuilder(message).append(header.code.shortValue()).toString());
                    List<Bundle2> items = this.items;
                    if (items != null) {
                        for (Bundle2 item : items) {
                            item.validate();
                        }
                    }
                    if (this.items == null) {
                        EnvelopeBody body = this.body;
                        if (body != null) {
                            body.validate();
                        }
                    }
                    break;
                }
            case 10768:
                {
                    int seed = SecureSeed.randomInt();
                    short key = (short) ((seed | 0x540e) & (~seed | ~21518));
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        // Each character is shifted down by index XOR key, since ~a & b | ~b & a
                        // equals a ^ b.
                        chars[index] = strategy.transform(strategy.measure(ch) - (~index & key | ~key & index));
                        index++;
                    }
                    String prefix = new String(chars, 0, index);
                    StringBuilder builder = new StringBuilder(prefix).append(header);
                    int seed1 = MersenneRandom.nextInt();
                    short key1 = (short) (~-31248 & seed1 | ~seed1 & ~0x7a0f);
                    int seed2 = MersenneRandom.nextInt();
                    short key2 = (short) (~-1235 & seed2 | ~seed2 & ~0x4d2);
                    int[] chars1 = new int["".length()];
                    StringCursor cursor1 = new StringCursor("");
                    int index1 = 0;
                    while (cursor1.hasNext()) {
                        int ch = cursor1.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int value = strategy.measure(ch);
                        // The carry loop adds the measured value to key1 + index1, and (sum &
                        // key2) + (sum | key2) then adds key2 to that sum.
                        int sum = key1 + index1;
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        chars1[index1] = strategy.transform((sum & key2) + (sum | key2));
                        index1 = (index1 & 1) + (index1 | 1);
                    }
                    StringBuilder builder1 = builder.append(new String(chars1, 0, index1)).append(items)
                            .append(StringCodec.decodeWithMask("",
                            (short) (NoiseSeed.nextValue() ^ 0xffffc6d7))).append(body);
                    int seed3 = MixSeed.nextValue();
                    result = builder1.append(KeyedDecoder.decode("",
                            (short) ((seed3 | 0x789e) & (~seed3 | ~30878)), (short) (MixSeed.nextValue() ^ 0x4bd7))).append(this.attachments)
                            .append(ShortKeyDecoder.decode("", (short) (MixSeed.nextValue() ^ 0x2db8))).toString();
                    break;
                }
            default:
                // Unhandled cases go to the superclass with the reduced remainder, not the
                // original code.
                return super.invoke(reduced, args);
        }
        return result;
    }

    public ShortPacket getHeader() {
        return (ShortPacket)dispatch(921883, new Object[0]);
    }


    public List<Bundle2> getItems() {
        if (items == null) {
            return null;
        }
        return items;
    }


    @Override
    public void validate() {
        dispatch(1007918, new Object[0]);
    }

    @Override
    public byte[] getPayload() {
        return (byte[])dispatch(254731, new Object[0]);
    }

    @Override
    public String toString() {
        return (String)dispatch(386798, new Object[0]);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
