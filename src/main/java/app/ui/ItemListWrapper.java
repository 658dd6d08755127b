/*
 * Wraps a list of AssertionDocument and builds a UafRegResponse from it, validating the response
 * before returning it. build and createSession both reach the same switch, whose other branch
 * calls build.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class ItemListWrapper implements SessionSource {
    public List<AssertionDocument> items;

    public ItemListWrapper(List<AssertionDocument> items) {
        // A null input leaves items null. Otherwise the list is copied, so later changes to the
        // caller's list are not seen here.
        if (items != null) {
            this.items = new ArrayList<>(items);
        }
    }

    private Object buildInternal(int i, Object... objArr) {
        UafRegResponse uafRegResponse;
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 1:
                uafRegResponse = new UafRegResponse(this);
                uafRegResponse.validate();
                return uafRegResponse;
            case 587:
                uafRegResponse = build();
                return uafRegResponse;
            default:
                return null;
        }
    }

    public UafRegResponse build() {
        return (UafRegResponse) buildInternal(958271, new Object[0]);
    }

    @Override
    public CallbackTask createSession() {
        return (CallbackTask) buildInternal(1080157, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return buildInternal(i, objArr);
    }
}
