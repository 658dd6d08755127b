/*
 * Holds payment details in public fields that all start as null, and builds a validated UafRequest
 * from itself through handleRecord.
 */
package app.ui;

import java.util.List;

public class PaymentInfo3 {
    public String title = null;
    public String code = null;
    public String description = null;
    public String label = null;
    public ShortcutInfo detail = null;
    public String memo = null;
    public List<PaymentRequest> items = null;

    public UafRequest createEntry() {
        return (UafRequest) handleRecord(448811);
    }

    private Object handleRecord(int flag, Object... params) {
        switch (flag % (0x586c8949 ^ KeyProvider2.getKey())) {
            case 1:
                // Remainder 1 builds a UafRequest from this object with a null second argument and
                // validates it before returning it. Other remainders give null, so createEntry can
                // return null.
                UafRequest value = new UafRequest(this, null);
                value.validate();
                return value;
        }
        return null;
    }

    public Object dispatch(int methodId, Object... args) {
        return handleRecord(methodId, args);
    }

}
