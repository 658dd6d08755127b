/*
 * Collects request parameters through its constructor and two setters for a SessionSource. The
 * constructor boxes primitive arguments and copies each supplied list into a new ArrayList, so
 * later changes to the caller's lists do not reach the builder, while null lists leave their
 * fields null. setFilter goes through handle, whose string case assigns the field and returns the
 * builder for chaining. Another case creates an AuthenticatorMetadata from this builder, validates
 * it and returns it; build casts handle's result to CallbackTask.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class StatementBuilder implements SessionSource {
    public Boolean enabled;
    public Integer page;
    public String title;
    public String subtitle;
    public Short status;
    public List<Version> items;
    public Short count;
    public Short pageSize;
    public Short order;
    public String memo;
    public List<List<AuthMethodsResult>> groups;
    public List<String> tags;
    public List<Short> codes;
    public Short kind;
    public Short period;
    public String filter;
    public List<PngHeader> sortOptions;
    public String token;

    private Object handle(int methodId, Object... args) {
        switch (methodId % (0x586c8949 ^ DispatchSeed.value())) {
            case 1:
                this.filter = (String) args[0];
                return this;
            case 587:
                // The metadata reads this builder's fields, so setFilter and setSortOptions must
                // be called before build to take effect.
                AuthenticatorMetadata metadata = new AuthenticatorMetadata(this, null);
                metadata.validate();
                return metadata;
            default:
                return null;
        }
    }

    public StatementBuilder(String title, String subtitle, short status, List<Version> items, String memo, short kind, short period, List<Short> codes, List<DescriptorList> groups, short count, short pageSize, int page, boolean enabled, short order, List<String> tags, String token) {
        this.title = title;
        this.subtitle = subtitle;
        this.status = Short.valueOf(status);
        if (items != null) {
            this.items = new ArrayList(items);
        }
        this.memo = memo;
        this.kind = Short.valueOf(kind);
        this.period = Short.valueOf(period);
        if (codes != null) {
            this.codes = new ArrayList(codes);
        }
        if (groups != null) {
            ArrayList arrayList = new ArrayList();
            // Each non-null DescriptorList becomes a copy of its entries list, and a null group
            // stays null at the same position, so group indexes match the input; three groups with
            // the middle one null give [copy, null, copy].
            for (DescriptorList descriptorList : groups) {
                if (descriptorList != null) {
                    arrayList.add(new ArrayList(descriptorList.entries));
                } else {
                    arrayList.add(null);
                }
            }
            this.groups = arrayList;
        }
        this.count = Short.valueOf(count);
        this.pageSize = Short.valueOf(pageSize);
        this.page = Integer.valueOf(page);
        this.enabled = Boolean.valueOf(enabled);
        this.order = Short.valueOf(order);
        // filter and sortOptions start null and change only through the setters.
        this.filter = null;
        this.sortOptions = null;
        if (tags != null) {
            this.tags = new ArrayList(tags);
        }
        this.token = token;
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return handle(methodId, args);
    }

    @Override
    public CallbackTask build() {
        return (CallbackTask) handle(291707, new Object[0]);
    }

    public StatementBuilder setFilter(String filter) {
        return (StatementBuilder) handle(278991, filter);
    }

    public StatementBuilder setSortOptions(List<PngHeader> list) {
        // A null list leaves any earlier sortOptions in place rather than clearing them.
        if (list != null) {
            this.sortOptions = new ArrayList(list);
        }
        return this;
    }
}
