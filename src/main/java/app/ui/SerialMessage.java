/*
 * Models a message with the fixed comm code 13825, made either by parsing a byte payload or by
 * copying a PacketBuilder2. The parser reads a header and continues only when its code2 is zero.
 * It then reads a body, any number of parts of type 14353 as details, and a run of parts of type
 * 15889 or 15890 as options. validate checks each part in that same order, getPayload writes the
 * parts back in that order, and toString joins body, details and options between runtime-built
 * labels.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class SerialMessage extends BasePacket {

    /**
     * The same code goes to the superclass, to ByteFrame when parsing and to PacketBuilder when
     * serializing.
     */
    public static final short COMM_CODE = 13825;

    public final ShortPacket header;
    public ByteValueMessage body;
    public List<ComposedMessage> details;

    public List<BaseModelHolder> options;

    public SerialMessage(byte[] payload) {
        super(COMM_CODE);

        // Each part is built from frame.getRemaining() in turn, and each loop ends only once
        // matchesType is false for the next part, so the order of the reads here fixes the
        // accepted order on the wire.
        ByteFrame frame = ByteFrame.fromBytes(COMM_CODE, payload);

        header = new ShortPacket(frame.getRemaining());
        // With a non-zero code2, body, details and options all stay null, and validate then meets
        // a null body.
        if (header.code2 == 0x0000) {

            this.body = new ByteValueMessage(frame.getRemaining());

            details = new ArrayList<>();
            while (frame.matchesType((short) 14353)) {
                ComposedMessage m = new ComposedMessage(frame.getRemaining());
                details.add(m);
            }

            // options stays null unless at least one option follows, which is why validate,
            // getPayload and getOptions treat null as having no options; details is always a list
            // here, possibly empty.
            if (frame.matchesType((short) 15889) || frame.matchesType((short) 15890)) {
                options = new ArrayList<>();
                while (frame.matchesType((short) 15889) || frame.matchesType((short) 15890)) {
                    // Type 15889 becomes a SealedKeyPair and 15890 becomes a ProtocolMessage; any
                    // other type ends the loop.
                    if (frame.matchesType((short) 15889)) {
                        options.add(new SealedKeyPair(frame.getRemaining()));
                    } else {
                        options.add(new ProtocolMessage(frame.getRemaining()));
                    }
                }
            }
        }

        // Only the parsing constructor calls validate; a builder-made message is checked only if
        // its caller calls validate.
        validate();
    }

    /**
     * The lists are assigned, not copied, so they are shared with the builder, and later changes
     * to the builder's lists show up here.
     */
    public SerialMessage(PacketBuilder2 builder) {
        super(COMM_CODE);

        header = builder.header;
        body = builder.body;
        details = builder.details;
        options = builder.options;
    }

    @Override
    public void validate() {
        // Each null check comes before the matching validate call, so a missing part is reported
        // with its own message instead of being dereferenced.
        int headerMask = KeyMask.value();
        int headerSalt = KeyMask.value();
        Preconditions2.checkState(header != null, OffsetDecoder.decode("",
                (short) (~15539 & headerMask | ~headerMask & 0x3cb3), (short) ((headerSalt | 0x2fce) & (~headerSalt | ~12238))));

        header.validate();
        int codeMask = KeyShift.value();
        // The failure message is the runtime-built text with the header's code2 appended.
        Preconditions2.checkState(ValidationUtils.isEmptyCode(header), TableDecoder.decode("",
                (short) (~17825 & codeMask | ~codeMask & 0x45a1)) + header.code2);

        int bodyMask = KeyOffset.value();
        short bodyKey = (short) ((bodyMask | 0xffffe68f) & (~bodyMask | ~-6513));
        int bodySaltMask = KeyOffset.value();
        short bodySalt = (short) (~-593 & bodySaltMask | ~bodySaltMask & ~0x250);
        int[] bodyCodes = new int["".length()];
        CodePointReader bodyReader = new CodePointReader("");
        int bodyCount = 0;
        while (bodyReader.hasNext()) {
            int codePoint = bodyReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int offset = mapper.toIndex(codePoint);
            // (a & b) + (a | b) is a + b, so each index moves by bodyKey + position + bodySalt.
            int sum = (bodyKey & bodyCount) + (bodyKey | bodyCount);
            bodyCodes[bodyCount] = mapper.fromIndex((sum & offset) + (sum | offset) + bodySalt);
            bodyCount = (bodyCount & 1) + (bodyCount | 1);
        }
        Preconditions2.checkState(body != null, new String(bodyCodes, 0, bodyCount));

        body.validate();

        int detailsMask = KeySalt.value();
        short detailsKey = (short) ((detailsMask | 0xffffe084) & (~detailsMask | ~-8060));
        int[] detailsCodes = new int["".length()];
        CodePointReader detailsReader = new CodePointReader("");
        int detailsCount = 0;
        while (detailsReader.hasNext()) {
            int codePoint = detailsReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int offset = mapper.toIndex(codePoint);
            short tableKey = KeyArray.values[detailsCount % KeyArray.values.length];
            int sum = detailsKey + detailsCount;
            // (~a & b | ~b & a) is a ^ b, so this subtracts (detailsKey + position) XOR the
            // KeyArray entry for that position.
            detailsCodes[detailsCount] = mapper.fromIndex(offset - (~sum & tableKey | ~tableKey & sum));
            detailsCount++;
        }
        Preconditions2.checkState(details != null, new String(detailsCodes, 0, detailsCount));

        // The message is built again for every element before its non-null check, and each element
        // is then validated in turn.
        for (ComposedMessage m : details) {
            short itemKey = (short) (KeyOffset.value() ^ 0xffffa9c7);
            int itemMask = KeyOffset.value();
            short itemSalt = (short) ((itemMask | 0xfffff782) & (~itemMask | ~-2174));
            int[] itemCodes = new int["".length()];
            CodePointReader itemReader = new CodePointReader("");
            int itemCount = 0;
            while (itemReader.hasNext()) {
                int codePoint = itemReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int offset = mapper.toIndex(codePoint);
                int sum = (itemKey & itemCount) + (itemKey | itemCount);
                while (offset != 0) {
                    int next = sum ^ offset;
                    offset = (sum & offset) << 1;
                    sum = next;
                }
                itemCodes[itemCount] = mapper.fromIndex(sum - itemSalt);
                itemCount = (itemCount & 1) + (itemCount | 1);
            }
            Preconditions2.checkState(m != null, new String(itemCodes, 0, itemCount));
            m.validate();
        }
        // A null options list is allowed, but every element of a non-null list must be non-null.
        if (options != null) {
            for (BaseModelHolder m : options) {
                int optionMask = KeyNonce.value();
                Preconditions2.checkState(m != null, TableDecoder.decodeIndexed("",
                        (short) ((optionMask | 0x8f3) & (~optionMask | ~2291))));
                m.validate();
            }
        }
    }

    @Override
    public byte[] getPayload() {
        // The parts are written in the parsing order, and getPayload is called on header, body and
        // every detail, so these must be set; options are added only when present.
        PacketBuilder builder = new PacketBuilder(COMM_CODE);
        builder.buffer.put(header.getPayload());
        builder.buffer.put(body.getPayload());

        for (ComposedMessage detail : details) {
            builder.buffer.put(detail.getPayload());
        }

        if (options != null) {
            for (BasePacket or : options) {
                builder.buffer.put(or.getPayload());
            }
        }

        return builder.toBytes();
    }

    public ShortPacket getHeader() {
        return header;
    }

    public List<BaseModelHolder> getOptions() {
        // Returns the list itself, which is null when no options were parsed or set.
        return options == null ? null : options;
    }

    public ByteValueMessage getBody() {
        return body;
    }

    @Override
    public String toString() {
        short key = (short) (KeySalt.value() ^ 0xfffff62e);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int offset = mapper.toIndex(codePoint);
            // The carry loop doubles key, and the next step adds key, count and offset again, so
            // each index moves by 3 * key + position.
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            codes[count] = mapper.fromIndex(sum + key + count + offset);
            count = (count & 1) + (count | 1);
        }
        String prefix = new String(codes, 0, count);
        // StringBuilder.append(Object) goes through String.valueOf, so a null body, details or
        // options appends "null" rather than throwing.
        StringBuilder builder = new StringBuilder(prefix).append(body);
        int bodyMask = KeyNonce.value();
        short bodyKey = (short) (~25342 & bodyMask | ~bodyMask & 0x62fe);
        short bodySalt = (short) (KeyNonce.value() ^ 0x1cb2);
        int[] bodyCodes = new int["".length()];
        CodePointReader bodyReader = new CodePointReader("");
        int bodyCount = 0;
        while (bodyReader.hasNext()) {
            int codePoint = bodyReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            // Each index moves down by bodyKey + position, then up by bodySalt.
            bodyCodes[bodyCount] = mapper.fromIndex(mapper.toIndex(codePoint) - ((bodyKey & bodyCount) + (bodyKey | bodyCount)) + bodySalt);
            int step = 1;
            while (step != 0) {
                int next = bodyCount ^ step;
                step = (bodyCount & step) << 1;
                bodyCount = next;
            }
        }
        StringBuilder detailsBuilder = builder.append(new String(bodyCodes, 0, bodyCount)).append(details);
        int detailsMask = KeyBase.value();
        StringBuilder optionsBuilder = detailsBuilder.append(KeyedDecoder.decode("",
                (short) (~-13803 & detailsMask | ~detailsMask & ~0x35ea), (short) (KeyBase.value() ^ 0xffffa1ba))).append(options);
        int optionsMask = KeyBase.value();
        return optionsBuilder.append(PairDecoder.decodeIndexed("", (short) ((optionsMask | 0xffffceb8) & (~optionsMask | ~-12616)),
                (short) (KeyBase.value() ^ 0xffffbe4a))).toString();
    }
}
