/*
 * Builder-style request holding a label and optional payment items. createSession and build both
 * make a new ReplenishRequest2 from this object and call execute on it, so each call starts
 * another request.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class FetchRequest implements SessionSource {

    public List<PaymentRequest> items;
    public Short code;
    public String label;
    public Object payload;
    public Version version;

    public FetchRequest(String label) {
        this.label = label;
        this.version = null;
        this.code = null;
        this.payload = null;
        this.items = null;
    }

    /**
     * The second argument is ignored. This behaves exactly like the label-only constructor, so
     * version stays null.
     */
    public FetchRequest(String label, ConstantsHolder15 version) {
        this(label);
    }

    @Override
    public CallbackTask createSession() {
        ReplenishRequest2 request = build();
        return request;
    }

    public FetchRequest setItems(List<PaymentRequest> items) {
        // A null list leaves items unchanged. Returning this lets setItems be chained before
        // build.
        if (items != null) {
            this.items = new ArrayList<>(items);
        }
        return this;
    }

    public ReplenishRequest2 build() {
        ReplenishRequest2 request = new ReplenishRequest2(this);
        request.execute();
        return request;
    }
}
