/*
 * Collects optional request parameters through chained setters and then creates a CallbackTask
 * session from them. Scalar setters go through a private switch that stores the boxed value and
 * returns this. List setters copy a non-null list into a new ArrayList and ignore null. The
 * session branch wraps this builder in a MetadataStatement and validates it before returning it.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class PaymentRequestBuilder implements SessionSource {
    /**
     * Every field is public and starts null, which stands for a parameter that was never set.
     */
    public List<String> names;
    public List<String> accounts;
    public List<String> tags;
    public Integer count;
    public Short typeCode;
    public Short statusCode;
    public Integer page;
    public Short sortCode;
    public List<Short> pageSizes;
    public List<String> labels;
    public List<Short> ids;
    public Short kind;
    public List<PaymentRequest> items;

    public PaymentRequestBuilder() {
        super();
        this.names = null;
        this.accounts = null;
        this.tags = null;
        this.count = null;
        this.typeCode = null;
        this.statusCode = null;
        this.page = null;
        this.sortCode = null;
        this.pageSizes = null;
        this.labels = null;
        this.ids = null;
        this.kind = null;
        this.items = null;
    }

    /**
     * Delegates to the no-argument constructor, so this builder also starts with every field null.
     */
    public PaymentRequestBuilder(BuilderToken token) {
        this();
    }

    private Object dispatchBuild(int code, Object... args) {
        Object obj;
        // Each scalar branch casts args[0] to the field's boxed type, so an argument of another
        // type throws ClassCastException. A null argument simply clears the field. Each scalar
        // branch returns this for chaining.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3:
                obj = this;
                this.page = (Integer) args[0];
                return obj;
            case 6:
                obj = this;
                this.kind = (Short) args[0];
                return obj;
            case 9:
                obj = this;
                this.typeCode = (Short) args[0];
                return obj;
            case 10:
                obj = this;
                this.statusCode = (Short) args[0];
                return obj;
            case 11:
                obj = this;
                this.sortCode = (Short) args[0];
                return obj;
            case 12:
                obj = this;
                this.count = (Integer) args[0];
                return obj;
            case 587:
                // The session is built from the builder's fields as they stand now. If validate
                // throws, createSession throws too, and no session is handed out.
                MetadataStatement session = new MetadataStatement(this, null);
                obj = session;
                session.validate();
                return obj;
        }

        // Remainders with no matching case fall through to here and return null.
        return null;
    }

    public PaymentRequestBuilder withStatus(Short value) {
        // The cast back to the builder relies on the chosen branch returning this.
        return (PaymentRequestBuilder) this.dispatchBuild(557991, value);
    }

    public PaymentRequestBuilder withCount(Integer value) {
        return (PaymentRequestBuilder) this.dispatchBuild(181953, value);
    }

    /**
     * The copy keeps later changes to the caller's list out of this builder. Passing null leaves
     * any list set earlier in place.
     */
    public PaymentRequestBuilder withNames(List<String> list) {
        if (list != null) {
            this.names = new ArrayList<>();
            this.names.addAll(list);
        }

        return this;
    }

    @Override
    public CallbackTask createSession() {
        // The cast expects the session branch's MetadataStatement to be a CallbackTask.
        return (CallbackTask) this.dispatchBuild(740517);
    }

    public PaymentRequestBuilder withType(Short value) {
        return (PaymentRequestBuilder) this.dispatchBuild(36396, value);
    }

    public PaymentRequestBuilder withIds(List<Short> list) {
        if (list != null) {
            this.ids = new ArrayList<>();
            this.ids.addAll(list);
        }

        return this;
    }

    public PaymentRequestBuilder withCode(Short value) {
        return (PaymentRequestBuilder) this.dispatchBuild(1031059, value);
    }

    public PaymentRequestBuilder withPage(Integer value) {
        return (PaymentRequestBuilder) this.dispatchBuild(485212, value);
    }

    public PaymentRequestBuilder withAccounts(List<String> list) {
        if (list != null) {
            this.accounts = new ArrayList<>();
            this.accounts.addAll(list);
        }

        return this;
    }

    public PaymentRequestBuilder withPageSize(Short value) {
        return (PaymentRequestBuilder) this.dispatchBuild(1079580, value);
    }

    public PaymentRequestBuilder withTags(List<String> list) {
        if (list != null) {
            this.tags = new ArrayList<>();
            this.tags.addAll(list);
        }

        return this;
    }

    public PaymentRequestBuilder withLabels(List<String> list) {
        if (list != null) {
            this.labels = new ArrayList<>();
            this.labels.addAll(list);
        }

        return this;
    }

    /**
     * withCodes stores its copy in pageSizes, while withPageSize goes through the switch like the
     * other scalar setters.
     */
    public PaymentRequestBuilder withCodes(List<Short> list) {
        if (list != null) {
            this.pageSizes = new ArrayList<>();
            this.pageSizes.addAll(list);
        }

        return this;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return this.dispatchBuild(code, args);
    }

    public PaymentRequestBuilder withItems(List<PaymentRequest> list) {
        if (list != null) {
            this.items = new ArrayList<>();
            this.items.addAll(list);
        }

        return this;
    }
}
