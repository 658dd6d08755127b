/*
 * Collects the fields of a credit state detail through chained setters, each of which stores one
 * value and returns the same builder, so calls can be strung together. build hands the whole
 * builder to the CreditStateDetail constructor. Fields never set keep Java defaults: zero for the
 * numeric fields and null for code and title.
 */
package app.ui;

import com.milevo.payapp.model.creditinfo.home.CreditStateDetail;

public final class CreditStateDetailBuilder {
    public int status;
    public String code;
    public String title;
    public long startTime;
    public long endTime;
    public long limit;
    public long balance;
    public long amount;
    public long usedAmount;
    public int type;

    public CreditStateDetailBuilder setType(int value) {
        this.type = value;
        return this;
    }

    public CreditStateDetailBuilder setCode(String value) {
        this.code = value;
        return this;
    }

    public CreditStateDetailBuilder setTitle(String value) {
        this.title = value;
        return this;
    }

    public CreditStateDetailBuilder setStartTime(long value) {
        this.startTime = value;
        return this;
    }

    public CreditStateDetailBuilder setEndTime(long value) {
        this.endTime = value;
        return this;
    }

    public CreditStateDetailBuilder setLimit(long value) {
        this.limit = value;
        return this;
    }

    public CreditStateDetailBuilder setBalance(long value) {
        this.balance = value;
        return this;
    }

    public CreditStateDetailBuilder setAmount(long value) {
        this.amount = value;
        return this;
    }

    public CreditStateDetailBuilder setUsedAmount(long value) {
        this.usedAmount = value;
        return this;
    }

    public CreditStateDetailBuilder setStatus(int value) {
        this.status = value;
        return this;
    }

    /**
     * The builder itself is passed, along with a null second argument, so the constructor reads
     * the field values from it.
     */
    public CreditStateDetail build() {
        return new CreditStateDetail(this, null);
    }

    // Routes a numeric call id to the matching member.
    public Object dispatch(int i, Object... args) {
        // Setter cases unbox args[0] through Long or Integer casts. A boxed value of another type,
        // such as an Integer passed for setAmount, throws ClassCastException, and a null argument
        // throws NullPointerException on unboxing.
        switch (i % (0x586c8949 ^ KeyTable.getIntValue())) {
            case 1:
                return build();
            case 2:
                return setCode((String) args[0]);
            case 3:
                return setAmount((Long) args[0]);
            case 4:
                return setType((Integer) args[0]);
            case 5:
                return setStartTime((Long) args[0]);
            case 6:
                return setTitle((String) args[0]);
            case 7:
                return setStatus((Integer) args[0]);
            case 8:
                return setEndTime((Long) args[0]);
            case 9:
                return setLimit((Long) args[0]);
            case 10:
                return setBalance((Long) args[0]);
            case 11:
                return setUsedAmount((Long) args[0]);
            default:
                return null;
        }
    }
}
