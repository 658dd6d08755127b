/*
 * Holds the parts of a message and creates a finished MessageEnvelope from itself on request.
 * config, left and right come from the constructor, and session is stored through withSession,
 * which returns this. The session-creation and section paths both re-enter the same id-switched
 * handle.
 */
package app.ui;

import java.util.List;

public final class ReceiptBuilder
implements SessionSource {
    public PayloadMessage2 left;
    public ByteFieldMessage config;
    public List<BaseModelHolder> items;
    public List<BinaryPacket> entries;
    public MessageRequest right;
    public MessageWithPayload header;
    public PaycoPayloadMessage detail;
    public PayloadBytes session;

    private Object handle(int id, Object ... args) {
        // The case reached is id modulo a value derived from MersenneRandom.nextInt(); an
        // unmatched selector returns null.
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                // The envelope is given this builder and finished before it is returned, so fields
                // it depends on must be set first.
                MessageEnvelope envelope = new MessageEnvelope(this);
                envelope.finish();
                return envelope;
            }
            case 2: {
                PayloadBytes payloadBytes = (PayloadBytes)args[0];
                this.session = payloadBytes;
                // Returning this lets withSession calls chain.
                return this;
            }
            case 587: {
                // newSection re-enters handle with its own fixed id, and the modulus decides which
                // case that reaches.
                return this.newSection();
            }
        }
        return null;
    }

    @Override
    public CallbackTask createSession() {
        // The cast requires the case reached to return a CallbackTask or null.
        return (CallbackTask)this.handle(946727, new Object[0]);
    }

    public MessageEnvelope newSection() {
        return (MessageEnvelope)this.handle(242601, new Object[0]);
    }

    public ReceiptBuilder withSession(PayloadBytes payloadBytes) {
        return (ReceiptBuilder)this.handle(509462, payloadBytes);
    }

    @Override
    public Object dispatch(int id, Object ... args) {
        return this.handle(id, args);
    }

    public ReceiptBuilder(ByteFieldMessage config, PayloadMessage2 left, MessageRequest right) {
        this.config = config;
        this.left = left;
        this.right = right;
    }

    public ReceiptBuilder(ByteFieldMessage config, PayloadMessage2 left, MessageRequest right, EmptyMarker26 marker) {
        this(config, left, right);
    }
}
