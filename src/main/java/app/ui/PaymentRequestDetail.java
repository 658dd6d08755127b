/*
 * Holds two copied lists, an encoded string and a Version for use as a SessionSource. Both
 * createSession and getDetail route into getValue, which picks a branch from the remainder of the
 * id against a divisor computed at run time. The building branch wraps this object in a
 * UafClientInfo and validates it.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class PaymentRequestDetail implements SessionSource {
    public List<Version> firstList;

    public String encodedData;

    public Version owner;

    public List<MetadataStatement2> secondList;

    /**
     * Non-null lists are copied, so later changes to the caller's lists are not seen here. A null
     * list leaves its field null rather than empty.
     */
    public PaymentRequestDetail(List<Version> firstList, String str, Version version, List<MetadataStatement2> secondList) {
        if (firstList != null)
            this.firstList = new ArrayList<Version>(firstList);
        this.encodedData = str;
        this.owner = version;
        if (secondList != null)
            this.secondList = new ArrayList<MetadataStatement2>(secondList);
    }

    @Override
    public CallbackTask createSession() {
        return (CallbackTask) getValue(1055897);
    }

    public UafClientInfo getDetail() {
        return (UafClientInfo) getValue(242601);
    }

    public Object invokeMethod(int method, Object... codes) {
        return getValue(method, codes);
    }

    private Object getValue(int method, Object... codes) {
        UafClientInfo detail;
        switch (method % (0x586c8949 ^ PaytoCMSActivity.getByteCount())) {
            // validate runs before the detail is returned, so any failure it raises reaches the
            // caller of createSession or getDetail.
            case 1:
                detail = new UafClientInfo(this);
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
