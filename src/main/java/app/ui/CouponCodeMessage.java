/*
 * Carries a single short coupon number as a packet with type id 10247. It is built either from raw
 * bytes, by reading one short from the frame that ByteFrame.fromBytes returns, or from the kind of
 * a CouponStateHolder. getPayload writes that same short back through PacketBuilder, so reading
 * and writing use one value in one place. validate, getPayload, toString and invoke all pass
 * through the private dispatch, which reduces an op code to pick a case and hands any other
 * remainder to the base class.
 */
package app.ui;

public final class CouponCodeMessage extends BasePacket {

    public static final short typeId = 10247;
    public final Short couponNumber;

    public CouponCodeMessage(byte[] source) {
        super(typeId);
        // The first short of the frame buffer becomes the number, so on this path the field is
        // never null.
        this.couponNumber = Short.valueOf(ByteFrame.fromBytes(typeId, source).buffer.getShort());
    }

    public CouponCodeMessage(CouponStateHolder wrapper) {
        super(typeId);
        // The kind is copied as is; if it is null, unboxing it in the validate and payload cases
        // throws NullPointerException.
        this.couponNumber = wrapper.kind;
    }

    public CouponCodeMessage(CouponStateHolder wrapper, PushNoticeApiHelper extra) {
        // The extra argument is ignored; construction is the same as with the holder alone.
        this(wrapper);
    }

    public static Object dispatchStatic(int op, Object... args) {
        // The op is reduced modulo a value mixed from MersenneRandom.nextInt(). Only remainder 6
        // builds a holder, from the boxed short in args[0] and a null second argument; every other
        // remainder yields null.
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6:
                short code = ((Short) args[0]).shortValue();
                return new CouponStateHolder(code, null);
            default:
                return null;
        }
    }

    private Object dispatch(int op, Object... args) {
        // Remainders that match no case go to super.invoke with the reduced value, not the
        // original op.
        int reduced = op % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (reduced) {
            case 10768:
                // decode the embedded label
                short labelKey = (short) (KeyBase.value() ^ 0x7785);
                short labelStep = (short) (KeyBase.value() ^ 0x751a);
                int[] labelCodes = new int["".length()];
                CodePointIterator labelChars = new CodePointIterator("");
                int labelLength = 0;
                while (labelChars.hasNext()) {
                    int codePoint = labelChars.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    labelCodes[labelLength] = codec.fromCode(labelKey + labelLength + codec.toCode(codePoint) + labelStep);
                    labelLength++;
                }
                StringBuilder sb = new StringBuilder(new String(labelCodes, 0, labelLength));
                sb.append(this.couponNumber);
                sb.append(StringDecoder.decode("", (short) (KeySalt.value() ^ 0x4ed9)));
                return sb.toString();
            case 1128:
                // Presence is checked before the number is unboxed for CodeValidator.
                boolean present = this.couponNumber != null;
                String msg1 = StringUnmasker.decode("", (short) (KeyMask.value() ^ 0x6817), (short) (KeyMask.value() ^ 0x1b77));
                StateChecks.checkState(present, msg1);
                boolean valid = CodeValidator.isValid(this.couponNumber.shortValue());
                String msg2 = StringRecoverer.decode("", (short) (KeyBase.value() ^ 0x11e7));
                StateChecks.checkState(valid, msg2);
                return null;
            case 1:
                // The payload mirrors the byte constructor: a frame for typeId whose buffer holds
                // the number as its one short.
                PacketBuilder builder = new PacketBuilder(typeId);
                builder.buffer.putShort(this.couponNumber.shortValue());
                return builder.toBytes();
            default:
                return super.invoke(reduced, args);
        }
    }

    public static CouponStateHolder create(short code) {
        // A null from the default branch passes through the cast, so create can return null.
        return (CouponStateHolder) dispatchStatic(194086, code);
    }

    @Override
    public void validate() {
        dispatch(559108);
    }

    @Override
    public byte[] getPayload() {
        return (byte[]) dispatch(97041);
    }

    @Override
    public String toString() {
        return (String) dispatch(229108);
    }

    @Override
    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }
}
