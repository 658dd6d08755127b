/*
 * Represents a versioned packet of six fixed sections (identity, header, payload, footer,
 * signature, trailer) followed by zero or more tagged items. It is built either from a
 * SectionBuilder's fields or by parsing bytes through ByteFrame. getPayload serialises it back in
 * the same section order, and validate checks it. Parsing and serialising must keep that order in
 * step, or packets would not round-trip.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class SyncMessage extends BasePacket {
    /**
     * VERSION goes to the base class, to ByteFrame when parsing and to PacketBuilder when
     * serialising, so all three agree on the packet type.
     */
    public static final short VERSION = 15875;

    public final MessageWithBody identity;

    public final CardInfoMessage header;

    public final PayloadMessage2 payload;

    public final EncodedMessage footer;

    public final IntPairMessage signature;

    public final ByteMessage trailer;

    public final List<BaseModelHolder> items;

    /**
     * Copies the builder's references as they are; children may be null here, which getPayload and
     * validate tolerate.
     */
    public SyncMessage(final SectionBuilder sectionBuilder) {
        super(VERSION);

        this.identity = sectionBuilder.headerModel;
        this.header = sectionBuilder.bodyModel;
        this.payload = sectionBuilder.labelModel;
        this.footer = sectionBuilder.valueModel;
        this.signature = sectionBuilder.footerModel;
        this.trailer = sectionBuilder.actionModel;
        this.items = sectionBuilder.children;
    }

    public SyncMessage(byte[] packet) {
        super(VERSION);

        final ByteFrame byteFrame = ByteFrame.fromBytes(VERSION, packet);

        // Sections are constructed in the same order getPayload writes them.
        this.identity = new MessageWithBody(byteFrame.getRemaining());

        this.header = new CardInfoMessage(byteFrame.getRemaining());
        this.payload = new PayloadMessage2(byteFrame.getRemaining());
        this.footer = new EncodedMessage(byteFrame.getRemaining());
        this.signature = new IntPairMessage(byteFrame.getRemaining());
        this.trailer = new ByteMessage(byteFrame.getRemaining());

        this.items = new ArrayList<BaseModelHolder>();

        // Trailing items are tagged 15889 or 15890, each tag selecting its item type
        if (byteFrame.matchesType((short) 15889) || byteFrame.matchesType((short) 15890)) {
            // Keeps taking items while the next tag is one of the two; for example, tags 15889,
            // 15890, 15889 followed by another tag yield SealedKeyPair, ProtocolMessage,
            // SealedKeyPair.
            while (byteFrame.matchesType((short) 15889) || byteFrame.matchesType((short) 15890)) {
                if (byteFrame.matchesType((short) 15889)) {
                    this.items.add(new SealedKeyPair(byteFrame.getRemaining()));
                } else {
                    this.items.add(new ProtocolMessage(byteFrame.getRemaining()));
                }
            }
        }
    }

    public MessageWithBody getIdentity() {
        return this.identity;
    }

    public CardInfoMessage getHeader() {
        return this.header;
    }

    public PayloadMessage2 getBody() {
        return this.payload;
    }

    /**
     * Returns the signature section; the section held in footer has no getter here.
     */
    public IntPairMessage getFooter() {
        return this.signature;
    }

    public ByteMessage getAction() {
        return this.trailer;
    }

    public List<BaseModelHolder> getChildren() {
        // Both branches return the field, so this yields null only for a builder-made packet
        // without children; a parsed packet always has a list.
        if (this.items == null) {
            return null;
        }

        return this.items;
    }

    @Override
    public byte[] getPayload() {
        final PacketBuilder packetBuilder = new PacketBuilder(VERSION);

        // Each section is dereferenced without a null check, so a missing section throws
        // NullPointerException here; validate reports the same condition through Preconditions2
        // instead.
        packetBuilder.buffer.put(this.identity.getPayload());

        packetBuilder.buffer.put(this.header.getPayload());
        packetBuilder.buffer.put(this.payload.getPayload());
        packetBuilder.buffer.put(this.footer.getPayload());
        packetBuilder.buffer.put(this.signature.getPayload());
        packetBuilder.buffer.put(this.trailer.getPayload());

        // A null items list writes nothing after the six sections, the same bytes as an empty
        // list.
        if (this.items != null) {
            for (BasePacket basePacketHolder : this.items) {
                packetBuilder.buffer.put(basePacketHolder.getPayload());
            }
        }

        return packetBuilder.toBytes();
    }

    @Override
    public void validate() {
        // Each section is null-checked before its own validate, so the first missing or invalid
        // section stops the check; items are checked only when the list exists, and a null element
        // fails.
        Preconditions2.checkState(this.identity != null, "");
        this.identity.validate();

        Preconditions2.checkState(this.header != null, "");
        this.header.validate();

        Preconditions2.checkState(this.payload != null, "");
        this.payload.validate();

        Preconditions2.checkState(this.footer != null, "");
        this.footer.validate();

        Preconditions2.checkState(this.signature != null, "");
        this.signature.validate();

        Preconditions2.checkState(this.trailer != null, "");
        this.trailer.validate();

        if (this.items != null) {
            for (BaseModelHolder holder : this.items) {
                Preconditions2.checkState(holder != null, "");
                holder.validate();
            }
        }
    }

    @Override
    public String toString() {
        // Sections are appended in serialisation order, each separated by an empty string literal,
        // and the item list is appended through List.toString.
        final StringBuilder stringBuilder = new StringBuilder("");

        stringBuilder.append(this.identity);
        
        stringBuilder.append("");
        stringBuilder.append(this.header);
        stringBuilder.append("");
        stringBuilder.append(this.payload);
        stringBuilder.append("");
        stringBuilder.append(this.footer);
        stringBuilder.append("");
        stringBuilder.append(this.signature);
        stringBuilder.append("");
        stringBuilder.append(this.trailer);
        stringBuilder.append("");
        stringBuilder.append(this.items);
        stringBuilder.append("");

        return stringBuilder.toString();
    }

}
