/*
 * Binary packet of type 15873 that pairs a SyncMessage header with an optional body packet. It is
 * built either from a page session's state and callback or by parsing raw bytes. Serialising,
 * validating, returning the body and formatting text all run through one private switch keyed by
 * the command code modulo a runtime divisor. Other codes pass to the parent's dispatch.
 */
package app.ui;

public final class PayloadMessage5 extends BasePacket {
    /**
     * Type code passed to the base packet and to ByteFrame when parsing.
     */
    public static final short TYPE_ID = 15873;
    public final SyncMessage header;
    public final BasePacket body;

    public PayloadMessage5(PageSession session) {
        super(TYPE_ID);
        this.header = session.pageState;
        // body is null if the session's callback is null; serialisation tolerates that, but
        // validation rejects it.
        this.body = session.callback;
    }

    /**
     * The marker argument is not read, so this behaves exactly like the one-argument constructor.
     */
    public PayloadMessage5(PageSession session, PlaceholderHolder17 marker) {
        this(session);
    }

    public PayloadMessage5(byte[] payload) {
        super(TYPE_ID);
        ByteFrame buffer = ByteFrame.fromBytes(TYPE_ID, payload);
        // The header is read from the frame first, so its bytes must come before the body's in the
        // payload.
        this.header = new SyncMessage(buffer.getRemaining());
        // The frame decides the body's concrete type: a 15879 type match yields a
        // PointCardNoticeMessage, and anything else yields a PayloadMessage4.
        if (buffer.matchesType((short) 15879)) {
            this.body = new PointCardNoticeMessage(buffer.getRemaining());
        } else {
            this.body = new PayloadMessage4(buffer.getRemaining());
        }
    }

    private Object dispatchMessage(int operationType, Object... args) {
        Object result = null;
        int operation = operationType % (0x586c8949 ^ BaseKey.get());
        switch (operation) {
            case 1: {
                // Serialises as the header's payload followed by the body's payload, or the header
                // alone when body is null. The header must be non-null here.
                PacketBuilder builder = new PacketBuilder(TYPE_ID);
                byte[] headerBytes = this.header.getPayload();
                builder.buffer.put(headerBytes);
                if (this.body != null) {
                    byte[] bodyBytes = this.body.getPayload();
                    builder.buffer.put(bodyBytes);
                }
                result = builder.toBytes();
                break;
            }
            case 3:
                result = this.body;
                break;
            case 1128: {
                boolean hasBody = this.body != null;
                short mask = (short) (MaskKey.get() ^ 0xffffba26);
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    short salt = KeyTable.values[index % KeyTable.values.length];
                    decoded[index] = codec.encode((salt ^ (mask + mask + index)) + codec.decode(codePoint));
                    index++;
                }
                // The body is checked and validated before the header, so a missing body is
                // reported first.
                Preconditions2.checkState(hasBody, new String(decoded, 0, index));
                this.body.validate();
                boolean hasHeader = this.header != null;
                Preconditions2.checkState(hasHeader, StringCodec.decode("", (short) (BaseKey.get() ^ ~0x1cea)));
                this.header.validate();
                break;
            }
            case 10768: {
                short offset = (short) (ShiftKey.get() ^ 0x15bd);
                short step = (short) (ShiftKey.get() ^ 0x49e5);
                int[] prefix = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    prefix[index] = codec.encode(codec.decode(codePoint) - (offset ^ (index * step)));
                    index++;
                }
                // The text form is prefix, header, separator, body and closing text, each piece
                // built from seed-derived keys. A null body is appended as the text null.
                StringBuilder builder = new StringBuilder(new String(prefix, 0, index)).append(header);
                short base = (short) (OffsetKey.get() ^ 0x5d66);
                short shift = (short) (OffsetKey.get() ^ 0x6794);
                int[] separator = new int["".length()];
                CodePointReader separatorReader = new CodePointReader("");
                int position = 0;
                while (separatorReader.hasNext()) {
                    int codePoint = separatorReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    separator[position] = codec.encode(codec.decode(codePoint) - (base + position) - shift);
                    position++;
                }
                builder.append(new String(separator, 0, position)).append(body);
                result = builder.append(TextCodec.decode("", (short) (ShiftKey.get() ^ 0x59e8))).toString();
                break;
            }
            default:
                // Passes the already-reduced remainder to the parent, not the original code.
                return super.dispatch(operation, args);
        }
        return result;
    }

    @Override
    public void validate() {
        dispatchMessage(1044308);
    }

    @Override
    public byte[] getPayload() {
        return (byte[]) dispatchMessage(776321);
    }

    public BasePacket bodyMessage() {
        return (BasePacket) dispatchMessage(169823);
    }

    @Override
    public String toString() {
        return (String) dispatchMessage(1005428);
    }

    public Object dispatch(int operationType, Object... args) {
        return dispatchMessage(operationType, args);
    }
}
