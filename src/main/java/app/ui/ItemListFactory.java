/*
 * Produces AmountItemList builders over a stored item list. createSession and createBuilder both
 * go through handle, whose switch either constructs and validates a builder bound to this factory
 * or calls createBuilder again. Other selectors return null.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class ItemListFactory implements SessionSource {

    public List<BaseModelHolder> items;

    private Object handle(int i, Object... objArr) {
        AmountItemList builder;
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                builder = new AmountItemList(this);
                builder.validate();
                break;
            case 587:
                builder = createBuilder();
                break;
            default:
                return null;
        }
        return builder;
    }

    @Override
    public CallbackTask createSession() {
        return (CallbackTask) handle(934597);
    }

    public AmountItemList createBuilder() {
        return (AmountItemList) handle(800581);
    }

    public ItemListFactory setItems(List<BaseModelHolder> list) {
        // A null list leaves the current items unchanged. Otherwise a copy is stored, so later
        // edits to the caller's list do not reach it.
        if (list != null) {
            this.items = new ArrayList<>(list);
        }
        return this;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
