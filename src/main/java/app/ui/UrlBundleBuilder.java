/*
 * Collects nine String parameters through chained setters and turns them into a UrlBundle when
 * build is called. Each public setter, and build itself, passes a fixed opcode to dispatchParams,
 * whose remainder picks one branch. Branches 2 to 10 store their single argument in one field and
 * return this, branch 1 constructs the bundle, and anything else returns null. The builder is
 * mutable and build does not clear it, so a reused builder carries earlier values into later
 * bundles.
 */
package app.ui;

public final class UrlBundleBuilder {
    public String serviceCode;

    public String amount;

    public String userKey;

    public String productName;

    public String callbackUrl;

    public String token;

    public String orderId;

    public String sellerId;

    public String memo;

    private Object dispatchParams(int i, Object... objArr) {
        // The divisor is a constant XORed with MersenneRandom.nextInt(), so the branch an opcode
        // reaches depends on that value as well as on the opcode.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3:
                String str = (String) objArr[0];
                this.serviceCode = str;
                return this;
            case 4:
                String str2 = (String) objArr[0];
                this.orderId = str2;
                return this;
            case 5:
                String str3 = (String) objArr[0];
                this.amount = str3;
                return this;
            case 6:
                String str4 = (String) objArr[0];
                this.userKey = str4;
                return this;
            case 7:
                String str5 = (String) objArr[0];
                this.productName = str5;
                return this;
            case 8:
                String str6 = (String) objArr[0];
                this.callbackUrl = str6;
                return this;
            case 9:
                String str7 = (String) objArr[0];
                this.memo = str7;
                return this;
            case 10:
                String str8 = (String) objArr[0];
                this.token = str8;
                return this;
            case 1:
                // Fields that were never set pass into the UrlBundle as null, and the last
                // constructor argument is always null; the varargs are not read in this branch.
                return new UrlBundle(this.userKey, this.token, this.sellerId, this.serviceCode, this.callbackUrl, this.amount, this.orderId, this.memo, this.productName, null);
            case 2:
                String str9 = (String) objArr[0];
                this.sellerId = str9;
                return this;
        }
        // Reached when no case matches. A setter then returns null, so a chained call after it
        // throws NullPointerException.
        return null;
    }

    public UrlBundleBuilder setMemo(String str) {
        return (UrlBundleBuilder) dispatchParams(230479, str);
    }

    public UrlBundleBuilder setToken(String str) {
        return (UrlBundleBuilder) dispatchParams(1043190, str);
    }

    public UrlBundle build() {
        return (UrlBundle) dispatchParams(994661, new Object[0]);
    }

    public UrlBundleBuilder setCallbackUrl(String str) {
        return (UrlBundleBuilder) dispatchParams(97048, str);
    }

    public UrlBundleBuilder setUserKey(String str) {
        return (UrlBundleBuilder) dispatchParams(1043186, str);
    }

    public UrlBundleBuilder setOrderId(String str) {
        return (UrlBundleBuilder) dispatchParams(849104, str);
    }

    public UrlBundleBuilder setAmount(String str) {
        return (UrlBundleBuilder) dispatchParams(1152355, str);
    }

    public UrlBundleBuilder setSellerId(String str) {
        return (UrlBundleBuilder) dispatchParams(351772, str);
    }

    public UrlBundleBuilder setProductName(String str) {
        return (UrlBundleBuilder) dispatchParams(206217, str);
    }

    public UrlBundleBuilder setServiceCode(String str) {
        return (UrlBundleBuilder) dispatchParams(1152353, str);
    }

    /**
     * Lets callers drive the same switch with any opcode and arguments.
     */
    public Object dispatch(int i, Object... objArr) {
        return dispatchParams(i, objArr);
    }
}
