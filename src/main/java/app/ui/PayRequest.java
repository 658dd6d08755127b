/*
 * Builder-style request holding a name, a token and optional lists of entries and payment options.
 * createSession routes through a private switch that builds an Assertion over this request and
 * validates it before returning it.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class PayRequest implements SessionSource {
    public String name;
    public String token;
    public List<PngHeader> entries;
    public List<PaymentRequest> options;

    public PayRequest(String name, String token) {
        this.name = name;
        this.token = token;
        // Options start as null, so a request built without setOptions carries no option list at
        // all instead of an empty one.
        this.options = null;
    }

    public PayRequest(String name, String token, PayRequestAccess access) {
        this(name, token);
    }

    private Object dispatch300(int selector, Object... args) {
        // The branch is the selector's remainder against 0x586c8949 XORed with the next
        // MersenneRandom value. Only 587 builds the assertion; every other remainder yields null.
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 587: {
                Assertion assertion = new Assertion(this, null);
                // Validation runs before the assertion is handed out, so callers receive it
                // already checked.
                assertion.validate();
                return assertion;
            }
            default:
                return null;
        }
    }

    @Override
    public CallbackTask createSession() {
        return (CallbackTask) dispatch300(910337);
    }

    public PayRequest setEntries(List<PngHeader> list) {
        // The list is copied, so later changes to the caller's list do not reach this request. A
        // null argument leaves the current value unchanged, and this is returned for chaining.
        if (list != null) entries = new ArrayList<>(list);
        return this;
    }

    public PayRequest setOptions(List<PaymentRequest> list) {
        // Same copy and null rules as setEntries.
        if (list != null) options = new ArrayList<>(list);
        return this;
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatch300(selector, args);
    }
}
