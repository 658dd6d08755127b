package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class ComposedMessage extends BasePacket {

    public static final short VERSION = 14353;

    public final ByteFieldMessage header;
    public final MessageWithBody body;
    public final PaymentPacket footer;
    public EncodedPayload2 signature;
    public List<SecureMessage2> attachments;
    public final PayloadRequest trailer;
    public final List<CouponCodeMessage> entries;
    public List<ExtraItem> extras;

    public ComposedMessage(final PaymentSectionBuilder builder) {
        super(ComposedMessage.VERSION);
        this.header = builder.config;
        this.body = builder.layout;
        this.footer = builder.footer;
        this.signature = builder.header;
        this.attachments = builder.sectionItems;
        this.trailer = builder.options;
        this.entries = builder.extraItems;
        this.extras = builder.bannerItems;
    }

    public ComposedMessage(final byte[] payload) {
        super(ComposedMessage.VERSION);

        final ByteFrame frame = ByteFrame.fromBytes(ComposedMessage.VERSION, payload);

        this.header = new ByteFieldMessage(frame.getRemaining());
        this.body = new MessageWithBody(frame.getRemaining());
        this.footer = new PaymentPacket(frame.getRemaining());

        if (frame.matchesType((short) 10252)) {
            this.signature = new EncodedPayload2(frame.getRemaining());
        }

        if (frame.matchesType((short) 10251)) {
            this.attachments = new ArrayList<>();
            while (frame.matchesType((short) 10251)) {
                final SecureMessage2 element = new SecureMessage2(frame.getRemaining());
                this.attachments.add(element);
            }
        }

        this.trailer = new PayloadRequest(frame.getRemaining());

        this.entries = new ArrayList<>();
        this.entries.add(new CouponCodeMessage(frame.getRemaining()));
        while (frame.matchesType((short) 10247)) {
            this.entries.add(new CouponCodeMessage(frame.getRemaining()));
        }

        if (frame.matchesType((short) 10258)) {
            this.extras = new ArrayList<>();
            while (frame.matchesType((short) 10258)) {
                this.extras.add(new ExtraItem(frame.getRemaining()));
            }
        }
    }

    // Routes an operation code to its member; the code is first reduced by a runtime key.
    private Object dispatch(final int code, final Object... args) {
        final int selector = code % (0x586c8949 ^ SessionKey.value());
        switch (selector) {
            case 1:
                return this.writePayload();
            case 1128:
                this.checkFields();
                return null;
            case 10768:
                return this.describe();
            default:
                return super.invoke(selector, args);
        }
    }

    @Override
    public byte[] getPayload() {
        return (byte[]) this.dispatch(873361);
    }

    private byte[] writePayload() {
        final PacketBuilder frame = new PacketBuilder(ComposedMessage.VERSION);

        frame.buffer.put(this.header.getPayload());
        frame.buffer.put(this.body.getPayload());
        frame.buffer.put(this.footer.getPayload());

        if (this.signature != null) {
            frame.buffer.put(this.signature.getPayload());
        }
        if (this.attachments != null) {
            for (final SecureMessage2 element : this.attachments) {
                frame.buffer.put(element.getPayload());
            }
        }

        frame.buffer.put(this.trailer.getPayload());

        for (final CouponCodeMessage element : this.entries) {
            frame.buffer.put(element.getPayload());
        }

        if (this.extras != null) {
            for (final ExtraItem element : this.extras) {
                frame.buffer.put(element.getPayload());
            }
        }

        return frame.toBytes();
    }

    @Override
    public void validate() {
        this.dispatch(704668);
    }

    private void checkFields() {
        final boolean hasHeader = this.header != null;
        final int wordKey = DispatchSeed.value();
        final int wordKey2 = DispatchSeed.value();
        Preconditions2.checkState(hasHeader, DualKeyDecoder.decode("",
                (short) ((wordKey | 0x1fcc) & (~wordKey | ~8140)),
                (short) (~29328 & wordKey2 | ~wordKey2 & 0x7290)));
        this.header.validate();

        final boolean hasBody = this.body != null;
        final short bodyShift = (short) (SessionKey.value() ^ 0xffffbf57);
        final int[] bodyCodes = new int["".length()];
        final CharCursor bodyCursor = new CharCursor("");
        int bodyLength = 0;
        while (bodyCursor.hasNext()) {
            final int point = bodyCursor.next();
            final CharCodec codec = CharCodec.forChar(point);
            final int code = codec.toCode(point);
            final int mixed = bodyShift ^ bodyLength;
            bodyCodes[bodyLength] = codec.fromCode((mixed & code) + (mixed | code));
            bodyLength = (bodyLength & 1) + (bodyLength | 1);
        }
        Preconditions2.checkState(hasBody, new String(bodyCodes, 0, bodyLength));
        this.body.validate();

        final boolean hasFooter = this.footer != null;
        final int hashKey = HashKey.value();
        Preconditions2.checkState(hasFooter, ShiftObfuscator.revealAlternate("",
                (short) (~27378 & hashKey | ~hashKey & 0x6af2)));
        this.footer.validate();

        if (this.signature != null) {
            this.signature.validate();
        }
        if (this.attachments != null) {
            for (final SecureMessage2 element : this.attachments) {
                element.validate();
            }
        }

        final boolean hasTrailer = this.trailer != null;
        final int saltKey = SaltKey.value();
        final short trailerShift = (short) (~3520 & saltKey | ~saltKey & 0xdc0);
        final int[] trailerCodes = new int["".length()];
        final CharCursor trailerCursor = new CharCursor("");
        int trailerLength = 0;
        while (trailerCursor.hasNext()) {
            final int point = trailerCursor.next();
            final CharCodec codec = CharCodec.forChar(point);
            trailerCodes[trailerLength] = codec.fromCode(codec.toCode(point)
                    - ((trailerShift & trailerShift) + (trailerShift | trailerShift) + trailerLength));
            trailerLength = (trailerLength & 1) + (trailerLength | 1);
        }
        Preconditions2.checkState(hasTrailer, new String(trailerCodes, 0, trailerLength));
        this.trailer.validate();

        final boolean hasEntries = this.entries != null;
        final short entriesShift = (short) (TweakKey.value() ^ 0xffff850d);
        final int[] entriesCodes = new int["".length()];
        final CharCursor entriesCursor = new CharCursor("");
        int entriesLength = 0;
        while (entriesCursor.hasNext()) {
            final int point = entriesCursor.next();
            final CharCodec codec = CharCodec.forChar(point);
            final int code = codec.toCode(point);
            int sum = entriesShift;
            int carry = entriesLength;
            while (carry != 0) {
                final int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            entriesCodes[entriesLength] = codec.fromCode(sum + code);
            entriesLength++;
        }
        Preconditions2.checkState(hasEntries, new String(entriesCodes, 0, entriesLength));
        for (final CouponCodeMessage element : this.entries) {
            final boolean present = element != null;
            final int sessionKey = SessionKey.value();
            final short elementShift = (short) (~-25110 & sessionKey | ~sessionKey & ~0x6215);
            final int[] elementCodes = new int["".length()];
            final CharCursor elementCursor = new CharCursor("");
            int elementLength = 0;
            while (elementCursor.hasNext()) {
                final int point = elementCursor.next();
                final CharCodec codec = CharCodec.forChar(point);
                int code = codec.toCode(point);
                int sum = elementShift;
                int carry = elementShift;
                while (carry != 0) {
                    final int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                final int tripled = (sum & elementShift) + (sum | elementShift);
                int total = (tripled & elementLength) + (tripled | elementLength);
                while (code != 0) {
                    final int partial = total ^ code;
                    code = (total & code) << 1;
                    total = partial;
                }
                elementCodes[elementLength] = codec.fromCode(total);
                elementLength++;
            }
            Preconditions2.checkState(present, new String(elementCodes, 0, elementLength));
            element.validate();
        }

        if (this.extras != null) {
            for (final ExtraItem element : this.extras) {
                final boolean present = element != null;
                final int variantKey = DispatchSeed.value();
                final int variantKey2 = DispatchSeed.value();
                Preconditions2.checkState(present, PairedDecoder.decode("",
                        (short) ((variantKey | 0xffffe757) & (~variantKey | ~-6313)),
                        (short) ((variantKey2 | 0xffffc0aa) & (~variantKey2 | ~-16214))));
                element.validate();
            }
        }
    }

    public List<Short> collectEntryCodes() {
        List<Short> couponNumbers;
        if (this.entries.size() > 0) {
            couponNumbers = new ArrayList<>();
            for (final CouponCodeMessage entry : this.entries) {
                couponNumbers.add(Short.valueOf(entry.couponNumber.shortValue()));
            }
        } else {
            couponNumbers = null;
        }
        return couponNumbers;
    }

    @Override
    public String toString() {
        return (String) this.dispatch(823478);
    }

    private String describe() {
        final int variantKey = DispatchSeed.value();
        final short prefixShift = (short) (~-26418 & variantKey | ~variantKey & ~0x6731);
        final short prefixStep = (short) (DispatchSeed.value() ^ 0xffffb78a);
        final int[] prefixCodes = new int["".length()];
        final CharCursor prefixCursor = new CharCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            final int point = prefixCursor.next();
            final CharCodec codec = CharCodec.forChar(point);
            final int code = codec.toCode(point);
            prefixCodes[prefixLength] = codec.fromCode((KeyTable.values[prefixLength % KeyTable.values.length]
                    ^ (prefixShift & prefixShift) + (prefixShift | prefixShift) + prefixLength * prefixStep) + code);
            int carry = 1;
            while (carry != 0) {
                final int partial = prefixLength ^ carry;
                carry = (prefixLength & carry) << 1;
                prefixLength = partial;
            }
        }
        final String prefix = new String(prefixCodes, 0, prefixLength);
        final StringBuilder builder = new StringBuilder(prefix).append(this.header);
        final int quarterKey = DispatchSeed.value();
        final StringBuilder withSignature = builder.append(LabelDecoder.decode("",
                (short) (~-14023 & quarterKey | ~quarterKey & ~0x36c6))).append(this.body)
                .append(TwoShortDecoder.decode("",
                (short) (DispatchSeed.value() ^ 0xffff9759), (short) (DispatchSeed.value() ^ 0xffffedca))).append(this.footer)
                .append(StepDecoder.decode("",
                (short) (TweakKey.value() ^ 0xffff89f2))).append(this.signature);
        final short attachmentsShift = (short) (DispatchSeed.value() ^ 0xffffb834);
        final int quarterKey2 = DispatchSeed.value();
        final short attachmentsOffset = (short) ((quarterKey2 | 0xffffd6c4) & (~quarterKey2 | ~-10556));
        final int[] attachmentsCodes = new int["".length()];
        final CharCursor attachmentsCursor = new CharCursor("");
        int attachmentsLength = 0;
        while (attachmentsCursor.hasNext()) {
            final int point = attachmentsCursor.next();
            final CharCodec codec = CharCodec.forChar(point);
            attachmentsCodes[attachmentsLength] = codec.fromCode((attachmentsShift & attachmentsLength)
                    + (attachmentsShift | attachmentsLength) + codec.toCode(point) - attachmentsOffset);
            attachmentsLength++;
        }
        final StringBuilder withTrailer = withSignature.append(new String(attachmentsCodes, 0, attachmentsLength))
                .append(this.attachments)
                .append(LabelDecoder.decodeAlternate("",
                (short) (TweakKey.value() ^ 0xffff9d62))).append(this.trailer);
        final int sessionKey = SessionKey.value();
        final StringBuilder withExtras = withTrailer.append(StepDecoder.decodeAlternate("",
                (short) (~-24736 & sessionKey | ~sessionKey & ~0x609f))).append(this.entries)
                .append(ShiftObfuscator.reveal("",
                (short) (SaltKey.value() ^ 0x250f))).append(this.extras);
        final int quarterKey3 = DispatchSeed.value();
        return withExtras.append(OffsetDecoder.decode("", (short) (~-23932 & quarterKey3 | ~quarterKey3 & ~0x5d7b),
                (short) (DispatchSeed.value() ^ 0xfffff839))).toString();
    }

    public List<ExtraItem> getExtras() {
        return this.extras;
    }

    public List<CouponCodeMessage> getEntries() {
        return this.entries;
    }

    public List<SecureMessage2> getAttachments() {
        return this.attachments;
    }


    public Object invoke(final int code, final Object... args) {
        return this.dispatch(code, args);
    }
}
