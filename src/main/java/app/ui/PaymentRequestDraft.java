/*
 * Collects a request id, a payload and an unknown-handling flag. build then creates a
 * PaymentRequest from this draft and calls validate on it before returning the request.
 */
package app.ui;

public final class PaymentRequestDraft {
    public String requestId;
    public String payload;
    public Boolean failIfUnknown;

    public PaymentRequestDraft(String requestId, String payload, Boolean failIfUnknown, PaymentRequestAccess access) {
        this.requestId = requestId;
        this.payload = payload;
        this.failIfUnknown = failIfUnknown;
    }

    public PaymentRequest build() {
        PaymentRequest request = new PaymentRequest(this);
        request.validate();
        return request;
    }
}
