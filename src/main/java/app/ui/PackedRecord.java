/*
 * Message of type 13314 with five required parts (header, payloadMessage, bytePayload, meta,
 * messageRequest), an optional extra and attachment, and an optional item list. It is built from a
 * RequestBuilder7 or parsed from bytes. getPayload writes the parts in the same order the byte
 * constructor reads them. validate checks that each required part is present and calls validate on
 * every present part. toString prints all parts. The getters, validate, getPayload and toString
 * all go through handle, and unmatched ids go to BasePacket.dispatch.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class PackedRecord extends BasePacket {
    /**
     * The same type code is repeated as a literal in both constructors, PacketBuilder and
     * ByteFrame.fromBytes, so a change must touch every copy.
     */
    public static final short TYPE_ID = 13314;
    public final MessageRequest messageRequest;
    public final BytePayload bytePayload;
    public final ByteFieldMessage header;
    public final PayloadMessage2 payloadMessage;
    /**
     * The optional parts are null when absent and are skipped by getPayload and validate. They
     * cannot be final because the byte constructor assigns them only when their tag is present.
     */
    public MessageWithPayload attachment;
    public List<BaseModelHolder> items;
    public PayloadBytes extra;
    public final CouponCodeMessage meta;

    /**
     * Copies the builder's references with no presence checks, so a required part may be null
     * until validate runs.
     */
    public PackedRecord(RequestBuilder7 requestBuilder7) {
        super((short) 13314);
        this.header = requestBuilder7.header;
        this.extra = requestBuilder7.extra;
        this.payloadMessage = requestBuilder7.payloadMessage;
        this.bytePayload = requestBuilder7.bytePayload;
        this.meta = requestBuilder7.meta;
        this.messageRequest = requestBuilder7.messageRequest;
        this.attachment = requestBuilder7.attachment;
        this.items = requestBuilder7.items;
    }

    private Object handle(int id, Object... args) {
        Object result = null;
        // The case id is the remainder modulo 0x586c8949 xor SeedGenerator.getCachedInt(). Any
        // remainder without a case goes to the parent's dispatch.
        int caseId = id % (0x586c8949 ^ SeedGenerator.getCachedInt());
        switch (caseId) {
            case 1:
                {
                    // Writes parts in a fixed order: header, extra if set, payloadMessage,
                    // bytePayload, meta, messageRequest, attachment if set, then each item. The
                    // byte[] constructor reads in this same order, so changing one without the
                    // other breaks parsing.
                    PacketBuilder packetBuilder = new PacketBuilder((short) 13314);
                    // Required parts are dereferenced without a null test, so a missing one throws
                    // NullPointerException here; run validate first.
                    byte[] payload = this.header.getPayload();
                    packetBuilder.buffer.put(payload);
                    PayloadBytes extra = this.extra;
                    if (extra != null) {
                        payload = extra.getPayload();
                        packetBuilder.buffer.put(payload);
                    }
                    payload = this.payloadMessage.getPayload();
                    packetBuilder.buffer.put(payload);
                    payload = this.bytePayload.getPayload();
                    packetBuilder.buffer.put(payload);
                    payload = this.meta.getPayload();
                    packetBuilder.buffer.put(payload);
                    payload = this.messageRequest.getPayload();
                    packetBuilder.buffer.put(payload);
                    MessageWithPayload attachment = this.attachment;
                    if (attachment != null) {
                        payload = attachment.getPayload();
                        packetBuilder.buffer.put(payload);
                    }
                    List<BaseModelHolder> items = this.items;
                    if (items != null) {
                        // Each item writes its own payload in list order. An empty list adds
                        // nothing.
                        for (BasePacket item : items) {
                            payload = item.getPayload();
                            packetBuilder.buffer.put(payload);
                        }
                    }
                    result = packetBuilder.toBytes();
                    break;
                }
            case 3:
                result = this.extra;
                break;
            case 4:
                result = this.meta;
                break;
            case 5:
                result = this.header;
                break;
            case 7:
                result = this.attachment;
                break;
            case 1128:
                {
                    // For each required part, a presence flag and a message built just below go to
                    // Preconditions2.checkState, and then the part's own validate runs. The
                    // optional extra and attachment are validated only when non-null.
                    boolean hasHeader = header != null;
                    int headerSeed = SeedStore.getCachedInt();
                    // (x | k) & (~x | ~k) equals x ^ k, so this is the seed xor a constant, cut to
                    // a short.
                    short headerBase = (short) ((headerSeed | 0x71f4) & (~headerSeed | ~29172));
                    int headerOffsetSeed = SeedStore.getCachedInt();
                    // ~k & x | ~x & k is also x ^ k.
                    short headerOffset = (short) (~20261 & headerOffsetSeed | ~headerOffsetSeed & 0x4f25);
                    int[] headerCodes = new int["".length()];
                    StringCursor headerCursor = new StringCursor("");
                    int headerCount = 0;
                    while (headerCursor.hasNext()) {
                        int character = headerCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.of(character);
                        int code = strategy.codeOf(character);
                        // (a & b) + (a | b) equals a + b, because shared bits are counted once in
                        // each term. For example, with 6 and 3: 2 + 7 = 9.
                        int sum = (headerBase & headerCount) + (headerBase | headerCount);
                        // Adds code into sum without using +. Xor gives the carry-free sum and the
                        // and-shift gives the carries, repeated until no carry is left. For
                        // example, 5 and 3 go 6 carry 2, then 4 carry 4, then 0 carry 8, then 8
                        // carry 0, giving 8.
                        while (code != 0) {
                            int partial = sum ^ code;
                            code = (sum & code) << 1;
                            sum = partial;
                        }
                        headerCodes[headerCount] = strategy.transform(sum - headerOffset);
                        int carry = 1;
                        // The same carry loop adds 1 to the count, moving the write position
                        // forward.
                        while (carry != 0) {
                            int partial = headerCount ^ carry;
                            carry = (headerCount & carry) << 1;
                            headerCount = partial;
                        }
                    }
                    Preconditions2.checkState(hasHeader, new String(headerCodes, 0, headerCount));
                    header.validate();
                    PayloadBytes extra = this.extra;
                    if (extra != null) {
                        extra.validate();
                    }
                    Preconditions2.checkState(payloadMessage != null,
                            ShortKeyDecoder.decode("",
                            (short) (SeedGenerator.getCachedInt() ^ 0xffff9200)));
                    payloadMessage.validate();
                    boolean hasBytePayload = bytePayload != null;
                    int bytePayloadSeed = SeedStore.getCachedInt();
                    short bytePayloadBase = (short) ((bytePayloadSeed | 0x4e22) & (~bytePayloadSeed | ~20002));
                    int[] bytePayloadCodes = new int["".length()];
                    StringCursor bytePayloadCursor = new StringCursor("");
                    int bytePayloadCount = 0;
                    while (bytePayloadCursor.hasNext()) {
                        int character = bytePayloadCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.of(character);
                        int code = strategy.codeOf(character);
                        // doubled is twice the base, and the and/or sum adds the base again,
                        // giving three times the base. For example, base 2: doubled 4, then 0 + 6
                        // = 6.
                        int doubled = bytePayloadBase + bytePayloadBase;
                        int sum = (doubled & bytePayloadBase) + (doubled | bytePayloadBase);
                        int addend = bytePayloadCount;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        bytePayloadCodes[bytePayloadCount] = strategy.transform(code - sum);
                        bytePayloadCount++;
                    }
                    Preconditions2.checkState(hasBytePayload, new String(bytePayloadCodes, 0, bytePayloadCount));
                    bytePayload.validate();
                    boolean hasMeta = meta != null;
                    short metaBase = (short) (SeedTable.getCachedInt() ^ 0xffff9452);
                    int[] metaCodes = new int["".length()];
                    StringCursor metaCursor = new StringCursor("");
                    int metaCount = 0;
                    while (metaCursor.hasNext()) {
                        int character = metaCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.of(character);
                        int code = strategy.codeOf(character);
                        // (b & b) + (b | b) is b + b, so each character's shift is twice the base
                        // plus its position.
                        int sum = (metaBase & metaBase) + (metaBase | metaBase) + metaCount;
                        while (code != 0) {
                            int partial = sum ^ code;
                            code = (sum & code) << 1;
                            sum = partial;
                        }
                        metaCodes[metaCount] = strategy.transform(sum);
                        metaCount++;
                    }
                    Preconditions2.checkState(hasMeta, new String(metaCodes, 0, metaCount));
                    meta.validate();
                    boolean hasMessageRequest = messageRequest != null;
                    int requestSeed = SeedCache.getCachedInt();
                    short requestBase = (short) ((requestSeed | 0x1f5f) & (~requestSeed | ~8031));
                    int requestStepSeed = SeedCache.getCachedInt();
                    short requestStep = (short) (~28866 & requestStepSeed | ~requestStepSeed & 0x70c2);
                    int[] requestCodes = new int["".length()];
                    StringCursor requestCursor = new StringCursor("");
                    int requestCount = 0;
                    while (requestCursor.hasNext()) {
                        int character = requestCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.of(character);
                        // Each code point is shifted down by position times step, xored with the
                        // base, then passed through the strategy's transform.
                        requestCodes[requestCount] = strategy.transform(strategy.codeOf(character) - (requestCount * requestStep ^ requestBase));
                        // (n & 1) + (n | 1) is n + 1. For example, n = 2 gives 0 + 3 = 3, and n =
                        // 3 gives 1 + 3 = 4.
                        requestCount = (requestCount & 1) + (requestCount | 1);
                    }
                    Preconditions2.checkState(hasMessageRequest, new String(requestCodes, 0, requestCount));
                    messageRequest.validate();
                    MessageWithPayload attachment = this.attachment;
                    if (attachment != null) {
                        attachment.validate();
                    }
                    List<BaseModelHolder> items = this.items;
                    if (items != null) {
                        // Each list entry is checked for presence and then validated. A null list
                        // skips this, and an empty one checks nothing.
                        for (BasePacket item : items) {
                            boolean hasItem = item != null;
                            int firstSeed = SeedBank.getCachedInt();
                            int secondSeed = SeedBank.getCachedInt();
                            Preconditions2.checkState(hasItem,
                                    PairKeyDecoder.decode("",
                                    (short) (~6914 & firstSeed | ~firstSeed & 0x1b02), (short) ((secondSeed | 0x311f) & (~secondSeed | ~12575))));
                            item.validate();
                        }
                    }
                    break;
                }
            case 10768:
                {
                    // toString joins label text with each part's string form, in serialization
                    // order. Null parts are printed by StringBuilder.append as "null".
                    short prefixBase = (short) (SeedTable.getCachedInt() ^ 0xffffee52);
                    int[] prefixCodes = new int["".length()];
                    StringCursor prefixCursor = new StringCursor("");
                    int prefixCount = 0;
                    while (prefixCursor.hasNext()) {
                        int character = prefixCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.of(character);
                        int code = strategy.codeOf(character);
                        int sum = prefixBase;
                        int addend = prefixCount;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        prefixCodes[prefixCount] = strategy.transform(sum + code);
                        prefixCount = (prefixCount & 1) + (prefixCount | 1);
                    }
                    String prefix = new String(prefixCodes, 0, prefixCount);
                    StringBuilder builder = new StringBuilder(prefix).append(header);
                    int extraSeed = SeedPool.getCachedInt();
                    short extraBase = (short) ((extraSeed | 0x2dce) & (~extraSeed | ~11726));
                    int[] extraCodes = new int["".length()];
                    StringCursor extraCursor = new StringCursor("");
                    int extraCount = 0;
                    while (extraCursor.hasNext()) {
                        int character = extraCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.of(character);
                        int code = strategy.codeOf(character);
                        int sum = extraBase;
                        int addend = extraBase;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        // The carry loop doubles extraBase, and the and/or sum adds the base and
                        // the position, so shift is three times the base plus the position.
                        int shift = (sum & extraBase) + (sum | extraBase) + extraCount;
                        // (shift & code) + (shift | code) is shift + code.
                        extraCodes[extraCount] = strategy.transform((shift & code) + (shift | code));
                        extraCount = (extraCount & 1) + (extraCount | 1);
                    }
                    StringBuilder extraBuilder = builder.append(new String(extraCodes, 0, extraCount)).append(this.extra);
                    int payloadSeed = SeedStore.getCachedInt();
                    StringBuilder payloadBuilder = extraBuilder.append(DualKeyDecoder.decode("",
                            (short) (~20027 & payloadSeed | ~payloadSeed & 0x4e3b), (short) (SeedStore.getCachedInt() ^ 0x6050))).append(payloadMessage);
                    int bytesSeed = SeedTable.getCachedInt();
                    // ~-21571 is 0x5442, so this sets a bit where the seed matches 0x5442 and
                    // clears it elsewhere: the complement of seed xor 0x5442.
                    short bytesBase = (short) (~-21571 & bytesSeed | ~bytesSeed & ~0x5442);
                    int bytesStepSeed = SeedTable.getCachedInt();
                    short bytesStep = (short) (~-21539 & bytesStepSeed | ~bytesStepSeed & ~0x5422);
                    int[] bytesCodes = new int["".length()];
                    StringCursor bytesCursor = new StringCursor("");
                    int bytesCount = 0;
                    while (bytesCursor.hasNext()) {
                        int character = bytesCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.of(character);
                        int code = strategy.codeOf(character);
                        // Position times step, xored with the base, is each character's starting
                        // value before code is added.
                        int sum = bytesCount * bytesStep ^ bytesBase;
                        while (code != 0) {
                            int partial = sum ^ code;
                            code = (sum & code) << 1;
                            sum = partial;
                        }
                        bytesCodes[bytesCount] = strategy.transform(sum);
                        bytesCount++;
                    }
                    StringBuilder bytesBuilder = payloadBuilder.append(new String(bytesCodes, 0, bytesCount)).append(bytePayload);
                    short metaKey = (short) (SeedBank.getCachedInt() ^ 0x1c33);
                    int metaSeed = SeedBank.getCachedInt();
                    StringBuilder requestBuilder = bytesBuilder.append(DualKeyDecoder.decodeMixed("", metaKey,
                            (short) (~12235 & metaSeed | ~metaSeed & 0x2fcb))).append(meta)
                            .append(IntMath.decode("",
                            (short) (SeedBank.getCachedInt() ^ 0x553f), (short) (SeedBank.getCachedInt() ^ 0x4343))).append(messageRequest);
                    short attachmentBase = (short) (SeedVault.getCachedInt() ^ 0xffffede0);
                    int[] attachmentCodes = new int["".length()];
                    StringCursor attachmentCursor = new StringCursor("");
                    int attachmentCount = 0;
                    while (attachmentCursor.hasNext()) {
                        int character = attachmentCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.of(character);
                        // Each code point is shifted down by the base xor its position.
                        attachmentCodes[attachmentCount] = strategy.transform(strategy.codeOf(character) - (attachmentBase ^ attachmentCount));
                        attachmentCount = (attachmentCount & 1) + (attachmentCount | 1);
                    }
                    StringBuilder attachmentBuilder = requestBuilder.append(new String(attachmentCodes, 0, attachmentCount)).append(attachment);
                    int itemsSeed = SeedStore.getCachedInt();
                    result = attachmentBuilder.append(IntMath.decode("",
                            (short) ((itemsSeed | 0x6d49) & (~itemsSeed | ~27977)), (short) (SeedStore.getCachedInt() ^ 0x3c4c))).append(items)
                            .append(CodeDecoder.decode("", (short) (SeedGenerator.getCachedInt() ^ 0xffffa195))).toString();
                    break;
                }
            default:
                // Forwards the reduced caseId, not the original id.
                return super.dispatch(caseId, args);
        }
        return result;
    }

    public final MessageWithPayload getAttachment() {
        // The value comes through handle. The cast requires the reached branch to yield a
        // MessageWithPayload or null.
        return (MessageWithPayload) handle(618637);
    }

    @Override
    public final void validate() {
        handle(195208);
    }

    public final PayloadBytes getExtra() {
        return (PayloadBytes) handle(1128093);
    }

    @Override
    public final byte[] getPayload() {
        return (byte[]) handle(303251);
    }

    public final ByteFieldMessage getHeader() {
        return (ByteFieldMessage) handle(485205);
    }

    public final List<BaseModelHolder> getItems() {
        // Both branches return the field itself: null when no items were built or parsed,
        // otherwise the live list, which callers share.
        if (this.items == null) {
            return null;
        }
        return this.items;
    }

    public final CouponCodeMessage getMeta() {
        return (CouponCodeMessage) handle(618634);
    }

    @Override
    public final String toString() {
        return (String) handle(265498);
    }

    /**
     * Parses a type-13314 frame. Required parts are read in fixed order with no tag test. Extra
     * and attachment are read only when reader.hasTag reports their tag. Items are read while
     * either item tag is reported.
     */
    public PackedRecord(byte[] bytes) {
        super((short) 13314);
        ByteFrame reader = ByteFrame.fromBytes((short) 13314, bytes);
        this.header = new ByteFieldMessage(reader.getRemaining());
        if (reader.hasTag((short) 10244)) {
            this.extra = new PayloadBytes(reader.getRemaining());
        }
        this.payloadMessage = new PayloadMessage2(reader.getRemaining());
        this.bytePayload = new BytePayload(reader.getRemaining());
        this.meta = new CouponCodeMessage(reader.getRemaining());
        this.messageRequest = new MessageRequest(reader.getRemaining());
        if (reader.hasTag((short) 10243)) {
            this.attachment = new MessageWithPayload(reader.getRemaining());
        }
        // items stays null when neither item tag is present, matching a built record with no list.
        // Otherwise tag 15889 yields SealedKeyPair and tag 15890 yields ProtocolMessage, in stream
        // order.
        if (reader.hasTag((short) 15889) || reader.hasTag((short) 15890)) {
            this.items = new ArrayList<>();
            while (reader.hasTag((short) 15889) || reader.hasTag((short) 15890)) {
                if (reader.hasTag((short) 15889)) {
                    this.items.add(new SealedKeyPair(reader.getRemaining()));
                } else {
                    this.items.add(new ProtocolMessage(reader.getRemaining()));
                }
            }
        }
    }

    public PackedRecord(RequestBuilder7 requestBuilder7, PlaceholderHolder4 placeholderHolder4) {
        // The second argument is ignored, so construction matches the builder-only constructor.
        this(requestBuilder7);
    }

    public final Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
