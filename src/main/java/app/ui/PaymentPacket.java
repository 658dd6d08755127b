/*
 * Holds one fixed-layout binary packet tagged with TYPE_ID 0x2809. It can be built from a
 * PaymentState or parsed from raw bytes, and getPayload writes it back out. The field order is
 * short, byte, int, then four shorts, which is 15 payload bytes. Each field is boxed so that
 * validate can reject missing values. A field that is still null makes getPayload or the getters
 * throw NullPointerException when they unbox it.
 */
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

    /**
     * Maps state fields onto packet fields under different names: minCode becomes headerCode,
     * typeCode becomes status, the rate fields become fee, limit and term, and period becomes
     * count.
     */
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

    /**
     * Reads from wrapper.buffer in exactly the order getPayload writes, so the two must change
     * together. Swapping two of the short reads would silently assign values to the wrong fields.
     */
    public PaymentPacket(byte[] byteArray) {
        super(TYPE_ID);
        ByteFrame wrapper = ByteFrame.fromBytes(TYPE_ID, byteArray);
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

    /**
     * For example, a stored byte of -1 (0xFF) returns 255.
     */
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

    /**
     * Requires headerCode, fee, limit, status, amount and count to be non-null. Every non-null
     * check runs before the range rule for its field, so the rule never unboxes a null.
     */
    @Override
    public void validate() {
        Preconditions2.checkArgument(headerCode != null, "");
        Preconditions2.checkArgument(HeaderCodeRule.isValid(headerCode), "");
        Preconditions2.checkArgument(fee != null, "");
        Preconditions2.checkArgument(FeeRule.isValid(fee), "");
        Preconditions2.checkArgument(limit != null, "");
        Preconditions2.checkArgument(LimitRule.isValid(limit.shortValue()), "");
        Preconditions2.checkArgument(status != null, "");
        Preconditions2.checkArgument(amount != null, "");
        Preconditions2.checkArgument(AmountRule.isValid((int) amount.shortValue()), "");
        Preconditions2.checkArgument(count != null, "");
        Preconditions2.checkArgument(CountRule.isValid(count.shortValue()), "");
    }
}
