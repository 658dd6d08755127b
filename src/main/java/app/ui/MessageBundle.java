/*
 * Packet with type code 13830, made of one ShortPacket header followed by a list of child packets.
 * getPayload writes the header bytes and then each child's bytes into a PacketBuilder. The
 * byte-array constructor reads them back from a ByteFrame, building children only when the
 * header's code2 is zero. Children are read for as long as the frame matches type 15889, which
 * yields a SealedKeyPair, or type 15890, which yields a ProtocolMessage. validate releases the
 * header and, when code2 is zero, checks and validates each child. All operations go through one
 * handler, and codes it does not handle are passed to BasePacket.invokeOp.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class MessageBundle extends BasePacket {
    public static final short TYPE_CODE = 13830;

    /**
     * Stays null when the parsed header's code2 is nonzero or when no child type follows the
     * header. getPayload and validate both skip a null list.
     */
    public List<BaseModelHolder> children;
    public final ShortPacket header;

    private Object handleOperation(int operation, Object... args) {
        // The remainder, not the original op code, is what reaches the superclass in the default
        // branch.
        int reduced = operation % (MersenneRandom.nextInt() ^ 0x586C8949);
        switch (reduced) {
            case 0x1:
                PacketBuilder builder = new PacketBuilder(TYPE_CODE);
                byte[] headerData = header.getPayload();
                // The header bytes always come first, so the parsing constructor can read the
                // header before deciding whether any children follow.
                builder.buffer.put(headerData);
                // With no children, the payload holds only the type code and the header bytes.
                if (children != null) {
                    for (BasePacket child : children) {
                        byte[] childData = child.getPayload();
                        builder.buffer.put(childData);
                    }
                }
                return builder.toBytes();
            case 0x4:
                return header;
            case 0x468:
                int key = KeyProvider.nextInt();
                // Fails when the header is null. The failure message comes from a decoder keyed by
                // KeyProvider.nextInt().
                Preconditions2.checkState(this.header != null, StringDecoder2.decodeA("", (short) ((key | 0xffff8336) & (~key | ~-31946))));
                this.header.release();
                // This is the same code2 == 0 condition the byte-array constructor uses before
                // reading children. Note that code2 is read after release has been called.
                if (this.header.code2.shortValue() == (short) 0 && this.children != null) {
                    for (BasePacket child2 : this.children) {
                        boolean present = child2 != null;
                        int firstKey = MersenneRandom.nextInt();
                        int secondKey = MersenneRandom.nextInt();
                        // Each element must be non-null. A null child fails the check after the
                        // children before it have already been validated.
                        Preconditions2.checkState(present, PairKeyDecoder.decode("", (short) ((firstKey | 0xffff861c) & (~firstKey | ~-31204)), (short) ((secondKey | 0xffffefbe) & (~secondKey | ~-4162))));
                        child2.validate();
                    }
                }
                return null;
            case 0x2A10:
                short base = (short) (SeedProvider.nextInt() ^ 0x324b);
                int seed = SeedProvider.nextInt();
                short step = (short) ((seed | 0x428a) & (~seed | ~17034));
                // The array has one slot per char of the source text. That is always enough,
                // because each code point uses at least one char.
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                // Decodes the text prefix one code point at a time with a position-dependent key
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharShifter shifter = CharShifter.forCodePoint(codePoint);
                    int ordinal = shifter.toOrdinal(codePoint);
                    short tableKey = KeyTable.KEYS[index % KeyTable.KEYS.length];
                    // (base & base) + (base | base) equals base + base, so shift starts at twice
                    // base.
                    int shift = (base & base) + (base | base);
                    int addend = index * step;
                    // Adds index * step to shift without using +, taking XOR as the sum and the
                    // AND shifted left as the carry until no carry is left. For example, shift 6
                    // plus addend 3 gives sum 5, carry 4. Then sum 1, carry 8. Then sum 9, carry
                    // 0, which is 9.
                    while (addend != 0) {
                        int sum = shift ^ addend;
                        addend = (shift & addend) << 1;
                        shift = sum;
                    }
                    // (tableKey | shift) & (~tableKey | ~shift) is tableKey XOR shift. That value
                    // is added to the ordinal, and the shifter maps the result back to a code
                    // point.
                    codes[index] = shifter.fromOrdinal(((tableKey | shift) & (~tableKey | ~shift)) + ordinal);
                    index++;
                }
                String prefix = new String(codes, 0, index);
                // The result is the decoded prefix, the header, a decoded separator, the children
                // list and a decoded suffix, in that order.
                StringBuilder textBuilder = new StringBuilder(prefix).append(header);
                int separatorKey = MaskProvider.nextInt();
                StringBuilder builder2 = textBuilder.append(StringKeyDecoder.decryptWithKey("", (short) ((separatorKey | 0xffff8225) & (~separatorKey | ~-32219)))).append(children);
                int firstSuffixKey = MersenneRandom.nextInt();
                int secondSuffixKey = MersenneRandom.nextInt();
                return builder2.append(ReflectionHelper.decodeString("", (short) (~-1740 & firstSuffixKey | ~firstSuffixKey & ~0x6cb), (short) (~-12590 & secondSuffixKey | ~secondSuffixKey & ~0x312d))).toString();
            default:
                return super.invokeOp(reduced, args);
        }
    }

    @Override
    public void validate() {
        handleOperation(110298, new Object[0]);
    }

    public ShortPacket getHeader() {
        return (ShortPacket) handleOperation(630764, new Object[0]);
    }

    public List<BaseModelHolder> getChildren() {
        // Returns the stored list reference, or null when no children were set or parsed.
        return children == null ? null : children;
    }

    @Override
    public byte[] getPayload() {
        return (byte[]) handleOperation(485201, new Object[0]);
    }

    /**
     * Stores the binder's dataSource and items references directly as the header and children.
     */
    public MessageBundle(CouponListBinder couponListBinder) {
        super(TYPE_CODE);
        this.header = couponListBinder.dataSource;
        this.children = couponListBinder.items;
    }

    /**
     * The marker argument is ignored; construction is the same as the one-argument form.
     */
    public MessageBundle(CouponListBinder couponListBinder, EmptyMarker42 emptyMarker42) {
        this(couponListBinder);
    }

    @Override
    public String toString() {
        return (String) handleOperation(580878, new Object[0]);
    }

    public MessageBundle(byte[] payload) {
        super(TYPE_CODE);
        ByteFrame frame = ByteFrame.fromBytes(TYPE_CODE, payload);
        this.header = new ShortPacket(frame.getRemaining());
        // Children are read only when code2 is zero and the frame currently matches one of the two
        // child types.
        if (this.header.code2.shortValue() == (short) 0 && (frame.matchesType((short) 15889) || frame.matchesType((short) 15890))) {
            this.children = new ArrayList<>();
            // Runs until the frame matches neither child type. A match on 15889 adds a
            // SealedKeyPair, and any other match adds a ProtocolMessage.
            while (true) {
                if (!frame.matchesType((short) 15889) && !frame.matchesType((short) 15890)) {
                    break;
                } else if (frame.matchesType((short) 15889)) {
                    this.children.add(new SealedKeyPair(frame.getRemaining()));
                } else {
                    this.children.add(new ProtocolMessage(frame.getRemaining()));
                }
            }
        }
        // Runs after the header and children are set, so prepareFields sees the parsed state.
        prepareFields();
    }

    @Override
    public Object invokeOp(int operation, Object... args) {
        return handleOperation(operation, args);
    }
}
