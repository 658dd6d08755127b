/*
 * Plain holder of payment fields whose sessionId is read and written through handle. The getter
 * and setter each pass an action code whose remainder, against a runtime-mixed value, selects the
 * read case, the write case or neither. Neither returns null.
 */
package app.ui;

public class PaymentAuthState {
    public String merchantId;
    public String merchantName;
    public long timestamp;
    public String orderNumber;
    public String sessionId;
    public String transactionId;
    public String productName;
    public String currencyCode;
    public String payerName;
    public String payeeName;
    public String memo;
    public String reference;

    public String getSessionId() {
        return (String) handle(533721);
    }

    private Object handle(int actionCode, Object... args) {
        switch (actionCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                String current = this.sessionId;
                return current;
            case 2:
                String newSessionId = (String) args[0];
                this.sessionId = newSessionId;
                return null;
        }

        return null;
    }

    public Object dispatch(int actionCode, Object... args) {
        return handle(actionCode, args);
    }

    public void setSessionId(String sessionId) {
        handle(897622, sessionId);
    }
}
