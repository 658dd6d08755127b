/*
 * Holds product detail values and turns them into a validated MetadataStatement2, which
 * createSession returns as a CallbackTask. The constructor boxes every primitive argument and
 * copies every list. Both creation methods route through one selector switch, and one of its
 * branches re-enters the switch through createView.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class ProductDetail implements SessionSource {
    public List<Short> codes;
    public List<PngHeader> items;
    public List<Version> options;
    public List<String> tags;
    public String name = null;
    public String description = null;
    public String code = null;
    public String label = null;
    public Short rank = null;
    public Integer count2 = null;
    public Short level = null;
    public Short weight = null;
    public Integer total = null;
    public Boolean enabled = null;
    public Short priority = null;
    public String memo = null;
    public String imageUrl = null;

    /**
     * Each non-null list is copied into a new ArrayList, so the caller's lists can change without
     * affecting this object; a null list leaves its field null.
     */
    public ProductDetail(String str, String str2, String str3, List<Version> list, String str4, short s, List<Short> list2, int i, short s2, short s3, int i2, boolean z, short s4, String str5, List<PngHeader> list3, String str6, List<String> list4) {
        this.name = str;
        this.description = str2;
        this.code = str3;
        if (list != null) {
            this.options = new ArrayList(list);
        }
        this.label = str4;
        // Primitive arguments are boxed, so rank, count2, level, weight, total, enabled and
        // priority are non-null once this constructor has run.
        this.rank = Short.valueOf(s);
        if (list2 != null) {
            this.codes = new ArrayList(list2);
        }
        this.count2 = Integer.valueOf(i);
        this.level = Short.valueOf(s2);
        this.weight = Short.valueOf(s3);
        this.total = Integer.valueOf(i2);
        this.enabled = Boolean.valueOf(z);
        this.priority = Short.valueOf(s4);
        this.memo = str5;
        if (list3 != null) {
            this.items = new ArrayList(list3);
        }
        this.imageUrl = str6;
        if (list4 != null) {
            this.tags = new ArrayList(list4);
        }
    }

    @Override // app.ui.SessionSource
    public CallbackTask createSession() {
        // The result is cast to CallbackTask; a null from an unmatched selector passes the cast as
        // null.
        return (CallbackTask) buildState(752647);
    }

    public MetadataStatement2 createView() {
        return (MetadataStatement2) buildState(1164481);
    }

    private Object buildState(int i, Object... objArr) {
        MetadataStatement2 metadataStatement2;
        // Remainder 1 builds a statement from this object and validates it before returning it;
        // remainder 587 calls createView, which starts a fresh pass with another selector; other
        // remainders return null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                metadataStatement2 = new MetadataStatement2(this);
                metadataStatement2.validate();
                break;
            case 587:
                metadataStatement2 = createView();
                break;
            default:
                return null;
        }
        return metadataStatement2;
    }

    @Override // app.ui.SessionSource
    public Object dispatch(int i, Object... objArr) {
        return buildState(i, objArr);
    }
}
