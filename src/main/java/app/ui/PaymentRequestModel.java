/*
 * Holds an AuthHeader, an encoded request and a copied assertion list as a SessionSource.
 * createSession and getDetail route into getValue, which picks a branch from the remainder of the
 * id against a divisor computed at run time. The building branch wraps this object in an
 * AssertionDocument and validates it.
 */
package app.ui;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class PaymentRequestModel implements SessionSource {
    public AuthHeader header;

    public String encodedData;

    public List<Assertion> items;

    public PaymentRequestModel(AuthHeader header, AuthRequestBuilder2 requester, List<Assertion> assertions) {
        this.header = header;

        // With no requester, encodedData stays null.
        if (requester != null) {
            try {
                // The request's JSON is turned into bytes with a charset whose name comes from
                // StringDecoderR.decodeTextAlt, then converted through Base64Helper.bytesToString.
                this.encodedData = Base64Helper.bytesToString(requester.toJson().getBytes(StringDecoderR.decodeTextAlt("", (short) (ShiftProvider.get() ^ 0x1de))));
            } catch (UnsupportedEncodingException uee) {
                // An unsupported charset is rethrown unchecked, so constructing the model either
                // fully succeeds or throws.
                throw new RuntimeException(ByteUtils2.decodeWithShift("", (short) (SeedProvider.get() ^ 0xfffffde7)));
            }
        }

        // Unlike the other constructor, this one copies without a null check, so passing a null
        // assertion list throws a NullPointerException.
        this.items = new ArrayList<>(assertions);
    }

    public PaymentRequestModel(AuthHeader header, String encodedData, List<Assertion> assertions) {
        this.header = header;
        this.encodedData = encodedData;
        // A null list here leaves items null rather than empty.
        if (assertions != null) {
            this.items = new ArrayList<>(assertions);
        }
    }

    @Override
    public CallbackTask createSession() {
        return (CallbackTask) getValue(801167);
    }

    public AssertionDocument getDetail() {
        return (AssertionDocument) getValue(218341);
    }

    @Override
    public Object dispatch(int method, Object... codes) {
        return getValue(method, codes);
    }

    private Object getValue(int method, Object... codes) {
        AssertionDocument detail;
        switch (method % (0x586c8949 ^ PaytoCMSActivity.getByteCount())) {
            // Each call builds and validates a new AssertionDocument from the current fields, so
            // it reflects changes made since the previous call.
            case 1:
                detail = new AssertionDocument(this);
                detail.validate();
                break;
            case 587:
                detail = getDetail();
                break;
            default:
                return null;
        }
        return detail;
    }

}
