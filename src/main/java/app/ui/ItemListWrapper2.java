/*
 * Wraps a list of MetadataStatement3 items and produces ResponseBuilder objects over itself
 * through an opcode router. getBuilder and createSession both call route, and createSession casts
 * the result to CallbackTask.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class ItemListWrapper2 implements SessionSource {
    public List<MetadataStatement3> items;

    public ItemListWrapper2(List<MetadataStatement3> items) {
        // A null argument leaves items null. Otherwise the list is copied into a new ArrayList, so
        // later changes to the caller's list do not show here.
        if (items != null) {
            this.items = new ArrayList(items);
        }
    }

    /**
     * The marker argument is ignored; it only provides a separate constructor signature.
     */
    public ItemListWrapper2(List list, EmptyMarker32 emptyMarker) {
        this(list);
    }

    private Object route(int cmd, Object... args) {
        ResponseBuilder responseBuilder;
        // Remainder 587 returns getBuilder's result. Remainder 1 creates a builder over this
        // object and validates it before returning it. Other remainders give null.
        switch (cmd % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 587:
                responseBuilder = getBuilder();
                break;
            case 1:
                responseBuilder = new ResponseBuilder(this);
                responseBuilder.validate();
                break;
            default:
                return null;
        }
        return responseBuilder;
    }

    public ResponseBuilder getBuilder() {
        return (ResponseBuilder) route(412421);
    }

    @Override
    public CallbackTask createSession() {
        return (CallbackTask) route(1031637);
    }

    public Object invoke(int cmd, Object... args) {
        return route(cmd, args);
    }
}
