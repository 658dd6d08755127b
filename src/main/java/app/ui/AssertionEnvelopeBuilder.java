/*
 * Collects the scheme, the assertion and an optional exts list for build, which creates an
 * AssertionEnvelope and validates it.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class AssertionEnvelopeBuilder {
    public String assertionScheme;
    public String assertion;
    public List<PaymentRequest> exts;

    public AssertionEnvelopeBuilder(String assertionScheme, String assertion) {
        this.assertionScheme = assertionScheme;
        this.assertion = assertion;
        this.exts = null;
    }

    public AssertionEnvelopeBuilder setExts(List<PaymentRequest> exts) {
        if (exts != null) {
            // Copies the list so later edits by the caller do not reach it. Null leaves the
            // current value, so setExts(a) followed by setExts(null) keeps the copy of a.
            this.exts = new ArrayList<PaymentRequest>(exts);
        }
        return this;
    }

    public AssertionEnvelope build() {
        AssertionEnvelope envelope = new AssertionEnvelope(this);
        envelope.validate();
        return envelope;
    }
}
