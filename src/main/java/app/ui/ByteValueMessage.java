/*
 * Packet that carries one byte under the fixed type code. It is built either from a
 * ByteValueHolder or by decoding raw bytes through ByteFrame. getPayload writes that same byte
 * back under the same code. validate requires the value to be present and equal to 1.
 */
package app.ui;

/**
 * 바이트 값을 전송하기 위한 메시지 클래스
 */
public final class ByteValueMessage extends BasePacket {

    public static final short typeCode = 0x280E;

    public final Byte value;

    public ByteValueMessage(ByteValueHolder builder) {
        super(ByteValueMessage.typeCode);
        this.value = builder.value;
    }

    public ByteValueMessage(byte[] bytes) {
        super(ByteValueMessage.typeCode);
        final ByteFrame packet = ByteFrame.fromBytes(ByteValueMessage.typeCode, bytes);
        // Reads exactly one byte from the frame parsed for this type code and stores it boxed.
        this.value = packet.buffer.get();
    }


    /**
     * 바이트 값을 반환
     *
     * @return byte value
     */
    public byte getValue() {
        // Unboxing throws NullPointerException when a holder supplied a null value.
        return value.byteValue();
    }


    @Override
    public void validate() {
        Preconditions2.checkState(value != null, "");
        Preconditions2.checkState(value.byteValue() == 1, "");
    }

    @Override
    public byte[] getPayload() {
        final PacketBuilder packetWriter = new PacketBuilder(ByteValueMessage.typeCode);
        packetWriter.buffer.put(this.value.byteValue());
        return packetWriter.toBytes();
    }

    @Override
    public String toString() {
        return "" + this.value + "";
    }
}
