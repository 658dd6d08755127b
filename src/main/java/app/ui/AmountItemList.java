/*
 * Parses and rebuilds a list of nested packets stored under one fixed type code. The byte-array
 * constructor reads a frame and keeps adding a SealedKeyPair or ProtocolMessage for as long as the
 * frame matches one of two item type codes. validate and getPayload both walk the same items list:
 * the first checks and delegates to each item, the second concatenates their payloads in list
 * order. A null items list means no items, and every method here accepts it.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class AmountItemList extends BasePacket {
    /**
     * Passed to the superclass, to ByteFrame and to PacketBuilder, so reading and writing label
     * the packet with the same code.
     */
    public static final short typeCode = 13313;
    /**
     * Stays null unless a constructor fills it, so callers must tell null apart from an empty
     * list.
     */
    public List<BaseModelHolder> items;

    public AmountItemList() {
        super(typeCode);
    }

    public AmountItemList(ItemListFactory factory) {
        super(typeCode);
        // Shares the factory's list reference rather than building a new list.
        items = factory.items;
    }

    public AmountItemList(byte[] data) {
        super(typeCode);
        ByteFrame frame = ByteFrame.fromBytes(typeCode, data);
        // The list is created only when at least one item matches, so data without items leaves
        // items null rather than empty.
        if (frame.matchesType((short) 15889) || frame.matchesType((short) 15890)) {
            items = new ArrayList<>();
            // Decides per entry which item type to build, and stops at the first entry that
            // matches neither code.
            while (frame.matchesType((short) 15889) || frame.matchesType((short) 15890)) {
                if (frame.matchesType((short) 15889)) {
                    items.add(new SealedKeyPair(frame.getRemaining()));
                } else {
                    items.add(new ProtocolMessage(frame.getRemaining()));
                }
            }
        }
    }

    @Override
    public void validate() {
        if (items != null) {
            for (BasePacket item : items) {
                int key2 = KeyTable.getIntValue();
                String precondMsg = ShiftCipher.decode("", (short) ((key2 | 0x242c) & (~key2 | ~9260)));
                // A null element fails here, before any later items are validated.
                Preconditions2.checkState(item != null, precondMsg);
                item.validate();
            }
        }
    }

    @Override
    public byte[] getPayload() {
        PacketBuilder builder = new PacketBuilder(typeCode);
        if (items != null) {
            for (BasePacket item : items) {
                byte[] payload = item.getPayload();
                builder.buffer.put(payload);
            }
        }
        return builder.toBytes();
    }

    @Override
    public String toString() {
        // The result is a prefix, then the list, then a suffix; a null list is appended as the
        // text "null" by StringBuilder.
        StringBuilder sb = new StringBuilder("");
        int key = RandomSeed.getSeedInt();
        short s = (short) (~-4532 & key | ~key & ~0x11b3);
        String prefix = TextCipher.unmask("", s);

        StringBuilder result = sb.append(prefix).append(items);

        short shift = (short) (RandomSeed.getSeedInt() ^ 0xffff8805);
        // decoded character by character at runtime
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The amount subtracted is 2*shift+index, so it grows by one per character; with shift
            // 3, index 0 subtracts 6 and index 1 subtracts 7.
            codes[index] = codec.fromCode(codec.toCode(ch) - (shift + shift + index));
            index++;
        }
        String suffix = new String(codes, 0, index);

        return result.append(suffix).toString();
    }

    public List<BaseModelHolder> getItems() {
        if (items == null) {
            return null;
        }
        return items;
    }
}
