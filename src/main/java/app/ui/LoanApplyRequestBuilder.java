/*
 * Holds request data and creates SecureEnvelope sessions bound to this builder. createSession and
 * newBuilder both go through dispathc101. One branch constructs and initializes a new envelope,
 * and the other calls newBuilder.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class LoanApplyRequestBuilder implements SessionSource {
    public List<Bundle2> items;
    public List<BaseModelHolder> models;
    public RequestOptions options;
    public ShortPacket packet;

    public LoanApplyRequestBuilder(ShortPacket packet) {
        this.packet = packet;
    }

    /**
     * The marker argument is ignored, and only the packet is kept.
     */
    public LoanApplyRequestBuilder(ShortPacket packet, AccessMarker marker) {
        this(packet);
    }

    private Object dispathc101(int a, Object... b) {
        SecureEnvelope secureEnvelope;
        switch (a % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                // The envelope gets this builder and a null second argument. initialize() runs
                // before the envelope is returned.
                secureEnvelope = new SecureEnvelope(this, null);
                secureEnvelope.initialize();
                break;
            case 587:
                // This branch calls newBuilder, which enters dispathc101 again with another code.
                secureEnvelope = newBuilder();
                break;
            default:
                return null;
        }

        return secureEnvelope;
    }

    @Override
    public CallbackTask createSession() {
        return (CallbackTask) dispathc101(388747,
                new Object[0]);
    }

    public LoanApplyRequestBuilder setItems(List<Bundle2> list) {
        // The list is copied, so later changes to the caller's list don't reach items. A null list
        // throws NullPointerException.
        ArrayList<Bundle2> copy = new ArrayList<>(list);
        this.items = copy;

        return this;
    }

    public SecureEnvelope newBuilder() {
        return (SecureEnvelope) dispathc101(36391,
                new Object[0]);
    }

    @Override
    public Object dispatch(int a, Object... b) {
        return dispathc101(a, b);
    }
}
