package app.ui;

public final class PaymentPacket extends BasePacket {

    public static final short TYPE_ID = 0x2809;

    public final Short headerCode;

    public final Byte status;

    public final Integer amount;

    public final Short fee;
    public final Short limit;
    public final Short term;
    public final Short count;

    public PaymentPacket(PaymentState state) {
        super(TYPE_ID);
        this.headerCode = state.minCode;
        this.status = state.typeCode;
        this.amount = state.amount;
        this.fee = state.rateA;
        this.limit = state.rateB;
        this.term = state.rateC;
        this.count = state.period;
    }

    public PaymentPacket(byte[] byteArray) {
        super(TYPE_ID);
        ByteBufferWrapper wrapper = ByteBufferWrapper.fromBytes(TYPE_ID, byteArray);
        this.headerCode = wrapper.buffer.getShort();
        this.status = wrapper.buffer.get();
        this.amount = wrapper.buffer.getInt();
        this.fee = wrapper.buffer.getShort();
        this.limit = wrapper.buffer.getShort();
        this.term = wrapper.buffer.getShort();
        this.count = wrapper.buffer.getShort();
    }

    @Override
    public byte[] getPayload() {
        PayloadWriter writer = new PayloadWriter(TYPE_ID);
        writer.buffer.putShort(headerCode);
        writer.buffer.put(status);
        writer.buffer.putInt(amount);
        writer.buffer.putShort(fee);
        writer.buffer.putShort(limit);
        writer.buffer.putShort(term);
        writer.buffer.putShort(count);
        return writer.toBytes();
    }

    public short getHeaderCode() {
        return this.headerCode;
    }

    public short getStatus() {
        // status read as an unsigned byte
        return (short) (this.status & 0xff);
    }


    @Override
    public String toString() {

        return "" + "" + headerCode + ""
                + "" + status + ""
                + "" + amount + ""
                + "" + fee + ""
                + "" + limit + ""
                + "" + term + ""
                + "" + count + "";
    }

    @Override
    public void writeTo() {
        Checks.require(headerCode != null, "");
        Checks.require(HeaderCodeRule.isValid(headerCode), "");
        Checks.require(fee != null, "");
        Checks.require(FeeRule.isValid(fee), "");
        Checks.require(limit != null, "");
        Checks.require(LimitRule.isValid(limit.shortValue()), "");
        Checks.require(status != null, "");
        Checks.require(amount != null, "");
        Checks.require(AmountRule.isValid((int) amount.shortValue()), "");
        Checks.require(count != null, "");
        Checks.require(CountRule.isValid(count.shortValue()), "");
    }
}
