/*
 * Holds grouped MetadataStatement lists and an optional flat list, copying each list it receives.
 * As a SessionSource, it builds MerchantPaymentRules from itself and validates them.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class SectionedListHolder implements SessionSource {
    public List<MetadataStatement> items;
    public List<List<MetadataStatement>> groupedItems;

    public SectionedListHolder(List<List<MetadataStatement>> list) {
        if (list != null) {
            // Copies the outer list and then each non-null inner list, so later changes to the
            // caller's lists don't reach this holder. Null inner lists stay null, and a null
            // argument leaves groupedItems null.
            this.groupedItems = new ArrayList<>(list);
            // (i & 1) + (i | 1) equals i + 1.
            for (int i = 0; i < list.size(); i = (i & 1) + (i | 1)) {
                if (list.get(i) != null) {
                    this.groupedItems.set(i, new ArrayList<>(list.get(i)));
                }
            }
        }
    }

    public SectionedListHolder(List list, EmptyHolder29 emptyHolder29) {
        this(list);
    }

    @Override // app.ui.SessionSource
    public final CallbackTask createSession() {
        MerchantPaymentRules rules = new MerchantPaymentRules(this);
        // validate runs before the rules are returned.
        rules.validate();
        return rules;
    }

    /**
     * A null list leaves items unchanged, and returning this lets calls be chained.
     */
    public final SectionedListHolder setItems(List<MetadataStatement> list) {
        if (list != null) {
            this.items = new ArrayList<>(list);
        }
        return this;
    }
}
