/*
 * Holds a packet of type 15879 made of one header Payload followed by a list of PayloadMessage
 * items. It is built either from a NoticeMessageBuilder or by parsing raw bytes. Serializing,
 * header access, validation and string rendering all go through the private handleCall, which
 * reduces the requested op by a modulus derived from DispatchSeed and switches on the remainder.
 * Remainders it does not handle go to the BasePacket dispatch. The public getters and overrides
 * pass fixed op codes, so the case each one reaches depends on that same reduction.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class PointCardNoticeMessage extends BasePacket {
    /**
     * Packet type given to BasePacket, to PacketWriter when serializing and to ByteBufferWrapper
     * when parsing, so all three agree on it.
     */
    public static final short TYPE_ID = 15879;
    public final Payload header;
    /**
     * Items in wire order; serialization writes them in this order right after the header.
     */
    public final List<PayloadMessage> items;

    /**
     * Takes the builder's source and list as they are; the list reference is assigned, not copied,
     * so changes made later through the builder's list show up here.
     */
    public PointCardNoticeMessage(NoticeMessageBuilder message) {
        super(TYPE_ID);
        this.header = message.source;
        this.items = message.items;
    }

    /**
     * The access argument is ignored; this overload behaves exactly like the single-argument
     * constructor.
     */
    public PointCardNoticeMessage(NoticeMessageBuilder message, BuilderAccess access) {
        this(message);
    }

    /**
     * Parses a packet by reading the header first, then appending items for as long as the buffer
     * reports that the next entry has type 11781; with no such entry the list is empty, not null.
     */
    public PointCardNoticeMessage(byte[] data) {
        super(TYPE_ID);
        ByteBufferWrapper buffer = ByteBufferWrapper.fromBytes(TYPE_ID, data);
        header = new Payload(buffer.getRemaining());

        items = new ArrayList<>();
        while(buffer.matchesType((short) 11781)) {
            items.add(new PayloadMessage(buffer.getRemaining()));
        }
    }

    /**
     * Wraps header and items in a builder with a null third argument; passing that builder to the
     * constructor yields the packet.
     */
    public static NoticeMessageBuilder create(Payload source, List<PayloadMessage> items) {
        return new NoticeMessageBuilder(source, items, null);
    }

    /**
     * The default branch passes the reduced caseId, not the original op, to the superclass.
     */
    private Object handleCall(int op, Object... args) {
        Object result = null;
        int caseId = op % (0x586c8949 ^ DispatchSeed.value());
        switch (caseId) {
            case 1: {
                // Writes the header bytes and then each item's bytes back to back, with no count
                // or separator from this code; a reader has to find item boundaries from the bytes
                // themselves, as the byte constructor does with matchesType.
                PacketWriter writer = new PacketWriter(TYPE_ID);
                byte[] headerBytes = header.getPayload();
                writer.buffer.put(headerBytes);

                for(PayloadMessage item : this.items) {
                    byte[] itemBytes = item.getPayload();
                    writer.buffer.put(itemBytes);
                }

                result = writer.toBytes();
                break;
            }

            case 4: {
                result = this.header;
                break;
            }

            // Checks run in a fixed order: the items list is non-null, then each item is non-null
            // and validates itself, then the header is non-null and validates itself.
            case 1128: {
                List<PayloadMessage> items = this.items;
                boolean headerPresent = true;
                boolean itemsPresent = items != null;
                int listSeed = ClassSeed.value();
                // ~19482 & listSeed | ~listSeed & 0x4c1a is listSeed XOR 0x4c1a, because 0x4c1a is
                // 19482.
                Preconditions2.checkState(itemsPresent,
                        TableDecoder.decodeIndexed("",
                        (short) (~19482 & listSeed | ~listSeed & 0x4c1a)));
                for (PayloadMessage message : this.items) {
                    // Each element's presence is passed to checkState before validate is called on
                    // that element.
                    boolean itemPresent = message != null;
                    // Obfuscated string decoding
                    short key = (short) (ItemSeed.value() ^ 0x7cd9);
                    int[] decoded = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        decoded[index] = mapper.fromValue(mapper.toValue(codePoint) - (key + key + index));
                        // The carry loop adds 1 to index without +: for index 3 it goes to partial
                        // 2 with carry 2, then partial 0 with carry 4, then 4 with carry 0,
                        // leaving 4.
                        int carry = 1;
                        while (carry != 0) {
                            int partial = index ^ carry;
                            carry = (index & carry) << 1;
                            index = partial;
                        }
                    }
                    Preconditions2.checkState(itemPresent, new String(decoded, 0, index));
                    message.validate();
                }
                // headerPresent starts true and drops to false only here, so only a null header
                // fails this check.
                if (this.header == null) {
                    headerPresent = false;
                }
                short headerKey = (short) (DispatchSeed.get() ^ 0xfffff47d);
                int[] headerDecoded = new int["".length()];
                CodePointReader headerReader = new CodePointReader("");
                int headerIndex = 0;
                while (headerReader.hasNext()) {
                    int codePoint = headerReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    // The two carry loops add headerKey, headerIndex and the code point value, the
                    // same as headerKey + headerIndex + value.
                    int sum = headerKey;
                    int carry = headerIndex;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    headerDecoded[headerIndex] = mapper.fromValue(sum);
                    // (i & 1) + (i | 1) equals i + 1; for i = 2 that is 0 + 3 = 3.
                    headerIndex = (headerIndex & 1) + (headerIndex | 1);
                }
                Preconditions2.checkState(headerPresent, new String(headerDecoded, 0, headerIndex));
                this.header.validate();
                break;
            }

            // Builds the toString text as a label, the header, a second label, the items list and
            // a suffix, each label produced by its own CharMapper loop.
            case 10768: {
                // Obfuscated string decoding
                short key = (short) (DispatchSeed.get() ^ 0xffffc42e);
                short step = (short) (DispatchSeed.get() ^ 0xffffbb6a);
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    int offset = index * step;
                    // ~key & offset | ~offset & key is key XOR offset, so each code point is
                    // lowered by key XOR (index * step).
                    decoded[index] = mapper.fromValue(value - (~key & offset | ~offset & key));
                    int carry = 1;
                    while (carry != 0) {
                        int partial = index ^ carry;
                        carry = (index & carry) << 1;
                        index = partial;
                    }
                }
                String headerLabel = new String(decoded, 0, index);
                // The header and items are appended through their own string forms; a null
                // reference appends as null.
                StringBuilder builder = new StringBuilder(headerLabel).append(this.header);
                short itemsKey = (short) (TextSeed.value() ^ 0xa9f);
                short itemsStep = (short) (TextSeed.value() ^ 0x7d6);
                int[] itemsDecoded = new int["".length()];
                CodePointReader itemsReader = new CodePointReader("");
                int itemsIndex = 0;
                while (itemsReader.hasNext()) {
                    int codePoint = itemsReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    int sum = itemsKey;
                    int carry = itemsIndex;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // sum here is itemsKey + itemsIndex, so each code point is lowered by itemsKey
                    // + index + itemsStep.
                    itemsDecoded[itemsIndex] = mapper.fromValue(value - sum - itemsStep);
                    itemsIndex = (itemsIndex & 1) + (itemsIndex | 1);
                }
                StringBuilder itemsBuilder = builder.append(new String(itemsDecoded, 0, itemsIndex)).append(this.items);
                int suffixSeed = ResourceSeed.value();
                short suffixKey = (short) (~12943 & suffixSeed | ~suffixSeed & 0x328f);
                int[] suffixDecoded = new int["".length()];
                CodePointReader suffixReader = new CodePointReader("");
                int suffixIndex = 0;
                while (suffixReader.hasNext()) {
                    int codePoint = suffixReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    int mixed = suffixKey ^ suffixIndex;
                    // (mixed & value) + (mixed | value) equals mixed + value, so each suffix code
                    // point is raised by suffixKey XOR suffixIndex.
                    suffixDecoded[suffixIndex] = mapper.fromValue((mixed & value) + (mixed | value));
                    suffixIndex = (suffixIndex & 1) + (suffixIndex | 1);
                }
                result = itemsBuilder.append(new String(suffixDecoded, 0, suffixIndex)).toString();
                break;
            }

            default: {
                return super.dispatch(caseId, args);
            }
        }

        return result;
    }

    public List<PayloadMessage> getItems() {
        return items;
    }

    @Override
    public void validate() {
        handleCall(1128);
    }

    @Override
    public byte[] getPayload() {
        // The cast assumes the case this op reaches returns a byte array.
        return (byte[]) handleCall(655021);
    }

    public Payload getHeader() {
        return (Payload) handleCall(1091704);
    }

    @Override
    public String toString() {
        return (String) handleCall(1163118);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return handleCall(op, args);
    }
}
