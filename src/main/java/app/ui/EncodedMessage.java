package app.ui;

public final class EncodedMessage extends BasePacket {
    public static final short MESSAGE_TYPE = 11785;

    public final byte[] payload;

    public EncodedMessage(ByteArrayRequestFactory message) {
        super(MESSAGE_TYPE);
        payload = message.data;
    }

    public EncodedMessage(byte[] data) {
        super(MESSAGE_TYPE);
        ByteFrame buffer = ByteFrame.fromBytes(MESSAGE_TYPE, data);
        payload = buffer.getPayload();
    }

    public static ByteArrayRequestFactory fromBytes(byte[] data) {
        return new ByteArrayRequestFactory(data, null);
    }

    @Override
    public void validate() {
        boolean hasPayload = payload != null;
        short offset = (short) (MaskProvider.getSeedInt() ^ 0x4c2d);
        short key = (short) (MaskProvider.getSeedInt() ^ 0x67b7);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int idx = 0;
        while (cursor.hasNext()) {
            int cp = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(cp);
            int value = strategy.measure(cp) - (offset + idx);
            codePoints[idx] = strategy.transform(value + key);
            idx++;
        }
        Preconditions2.checkState(hasPayload, new String(codePoints, 0, idx));
    }

    @Override
    public byte[] getPayload() {
        PacketBuilder out = new PacketBuilder(MESSAGE_TYPE);
        out.buffer.put(payload);
        return out.toBytes();
    }

    @Override
    public String toString() {
        int seed = ShiftProvider.getSeedInt();
        StringBuilder sb = new StringBuilder(StringDecoderR.decodeText("",
                (short) ((seed | 0xfffffbc1) & (~seed | ~-1087)))).append(payload);
        short offset = (short) (OffsetProvider.getSeedInt() ^ 0xffff8af7);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int idx = 0;
        while (cursor.hasNext()) {
            int cp = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(cp);
            int measured = strategy.measure(cp);
            int value = offset + offset + offset + idx;
            codePoints[idx] = strategy.transform(value + measured);
            idx++;
        }
        return sb.append(new String(codePoints, 0, idx)).toString();
    }

}
