/*
 * A composite binary packet holding a ShortPacket header and an optional list of item packets,
 * built from a PointListBuilder or parsed from bytes. Parsing reads the header first. Only when
 * the header's code2 is zero and the next entry carries tag 15889 or 15890 does it read items,
 * while they keep matching: SealedKeyPair for 15889 and ProtocolMessage for 15890. Serialization,
 * validation, header access and toString all route through one private opcode switch, and
 * unmatched remainders go to the parent's dispatch.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class PacketGroup extends BasePacket {
    public static final short TYPE_ID = 13828;
    public final ShortPacket header;
    /**
     * Not final. A null value means no items, and both getPayload and validate skip it.
     */
    public List<BaseModelHolder> items;

    public PacketGroup(PointListBuilder builder) {
        super(TYPE_ID);
        this.header = builder.config;
        this.items = builder.items;
    }

    /**
     * The marker is ignored; the builder constructor does the work.
     */
    public PacketGroup(PointListBuilder builder, ConstructorMarker marker) {
        this(builder);
    }

    public PacketGroup(byte[] bytes) {
        super(TYPE_ID);
        ByteFrame wrapper = ByteFrame.fromBytes(TYPE_ID, bytes);
        // The header is built before any item, matching the order in which getPayload writes them.
        this.header = new ShortPacket(wrapper.getRemaining());
        // A non-zero code2, or a first entry with another tag, leaves items null.
        if (this.header.code2.shortValue() == 0 && (wrapper.matchesType((short) 15889) || wrapper.matchesType((short) 15890))) {
            this.items = new ArrayList<>();
            // Which class each entry becomes depends only on its tag; the loop stops at the first
            // entry with neither tag.
            while (wrapper.matchesType((short) 15889) || wrapper.matchesType((short) 15890)) {
                if (wrapper.matchesType((short) 15889)) {
                    this.items.add(new SealedKeyPair(wrapper.getRemaining()));
                } else {
                    this.items.add(new ProtocolMessage(wrapper.getRemaining()));
                }
            }
        }
        // prepare is called only after header and items are assigned.
        prepare();
    }

    private Object execute(int opcode, Object... args) {
        Object obj = null;
        // The remainder against a value from MersenneRandom.nextInt() selects the case. The
        // default passes this remainder, not the original opcode, to super.dispatch.
        int op = opcode % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (op) {
            case 1:
                {
                    // Writes the header payload, then each item's payload in list order, into a
                    // builder tagged TYPE_ID. With null items, only the header is written.
                    PacketBuilder builder = new PacketBuilder(TYPE_ID);
                    byte[] payload = this.header.getPayload();
                    builder.buffer.put(payload);
                    List<BaseModelHolder> list = this.items;
                    if (list != null) {
                        for (BasePacket item : list) {
                            byte[] payload2 = item.getPayload();
                            builder.buffer.put(payload2);
                        }
                    }
                    obj = builder.toBytes();
                    break;
                }
            case 4:
                obj = this.header;
                break;
            case 1128:
                {
                    // Validation first requires a non-null header, prepares it, then requires
                    // ValidationUtils.isEmptyCode to hold. That failure message is a generated
                    // prefix followed by the header's code2.
                    Preconditions2.checkState(this.header != null,
                            PayloadParser.transformString("",
                            (short) (RandomGenerator.getSeedInt() ^ 0xffff9a2a)));
                    this.header.prepare();
                    boolean isEmpty = ValidationUtils.isEmptyCode(this.header);
                    int seed = SecureSeed.randomInt();
                    // key is seed XOR 0x3009, written as (~a & b) | (~b & a).
                    short key = (short) (~12297 & seed | ~seed & 0x3009);
                    int[] codes = new int[""
                            .length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int i = 0;
                    while (iterator.hasNext()) {
                        int next = iterator.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(next);
                        int measured = strategy.measure(next);
                        int doubled = key + key;
                        // Each code point is shifted by 2*key + i before transform. Example: key
                        // 4, i 1, measured 50 gives 8 + 1 + 50 = 59.
                        codes[i] = strategy.transform((doubled & i) + (doubled | i) + measured);
                        // (i & 1) + (i | 1) is i + 1.
                        i = (i & 1) + (i | 1);
                    }
                    String prefix = new String(codes, 0, i);
                    Preconditions2.checkState(isEmpty, new StringBuilder(prefix).append(this.header.code2.shortValue()).toString());
                    List<BaseModelHolder> list = this.items;
                    if (list != null) {
                        // Each item must be non-null, or the check fails before prepare is
                        // reached.
                        for (BaseModelHolder holder : list) {
                            boolean z = holder != null;
                            int seed1 = PcgRandom.nextLong();
                            Preconditions2.checkState(z,
                                    ApkCertLoader.decodeStringWithKey("",
                                    (short) (~-14345 & seed1 | ~seed1 & ~0x3808), (short) (PcgRandom.nextLong() ^ 0xffff9cbe)));
                            holder.prepare();
                        }
                    }
                    break;
                }
            case 10768:
                {
                    // The string is a label, the header, a separator, the item list and a suffix,
                    // each label coming from its own code-point transform.
                    int hash = RegisterBank.computeIntHash();
                    String headerLabel = PayloadParser.transformStringWithTable("",
                            (short) ((hash | 0x3561) & (~hash | ~13665)));
                    StringBuilder builder = new StringBuilder(headerLabel).append(this.header);
                    short offset = (short) (KeyTable.getIntValue() ^ 0x4206);
                    int keyValue = KeyTable.getIntValue();
                    short shift = (short) (~2812 & keyValue | ~keyValue & 0xafc);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int i = 0;
                    while (iterator.hasNext()) {
                        int next = iterator.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(next);
                        int measured = strategy.measure(next);
                        // Per code point: offset + i, plus measured via the carry loop, minus
                        // shift. Example: offset 2, i 3, measured 20, shift 1 gives 24.
                        int sum = (offset & i) + (offset | i);
                        while (measured != 0) {
                            int partial = sum ^ measured;
                            measured = (sum & measured) << 1;
                            sum = partial;
                        }
                        codes[i] = strategy.transform(sum - shift);
                        i = (i & 1) + (i | 1);
                    }
                    StringBuilder builder1 = builder.append(new String(codes, 0, i)).append(this.items);
                    int seed = MersenneRandom.nextInt();
                    // key is seed XOR 0xffffcf54 (the two masks are the same value), truncated to
                    // short.
                    short key = (short) ((seed | 0xffffcf54) & (~seed | ~-12460));
                    int[] codes2 = new int["".length()];
                    CodePointIterator iterator2 = new CodePointIterator("");
                    int j = 0;
                    while (iterator2.hasNext()) {
                        int next = iterator2.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(next);
                        // Subtracts key + j from each measured value; the carry loop below then
                        // adds one to j.
                        codes2[j] = strategy.transform(strategy.measure(next) - ((key & j) + (key | j)));
                        int increment = 1;
                        while (increment != 0) {
                            int partial = j ^ increment;
                            increment = (j & increment) << 1;
                            j = partial;
                        }
                    }
                    obj = builder1.append(new String(codes2, 0, j)).toString();
                    break;
                }
            default:
                return super.dispatch(op, args);
        }
        return obj;
    }

    public final ShortPacket getHeader() {
        return (ShortPacket) execute(351774, new Object[0]);
    }

    public final List<BaseModelHolder> getItems() {
        List<BaseModelHolder> list = this.items;
        // Returns the field unchanged, including null when no items exist.
        return list == null ? null : list;
    }

    @Override
    public final void validate() {
        execute(219468, new Object[0]);
    }

    @Override
    public final byte[] getPayload() {
        return (byte[]) execute(1, new Object[0]);
    }

    @Override
    public final String toString() {
        return (String) execute(180588, new Object[0]);
    }

    @Override
    public final Object dispatch(int opcode, Object... args) {
        return execute(opcode, args);
    }
}
