/*
 * Keeps a list of AppIdConfig entries and acts as a SessionSource. createSession and createBuilder
 * both route through createFlow, which builds and validates an AppRegsResponse around this holder.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class ItemListHolder
implements SessionSource {
    /**
     * Stays null when the constructor receives a null list, so readers must check for null.
     */
    public List<AppIdConfig> items;

    public ItemListHolder(List<AppIdConfig> list) {
        if (list != null) {
            // ArrayList's copy constructor gives the holder its own list, so later changes to the
            // caller's list are not seen here.
            this.items = new ArrayList<AppIdConfig>(list);
        }
    }

    /**
     * The marker argument is ignored. This overload only delegates to the list constructor.
     */
    public ItemListHolder(List list, EmptyMarker9 emptyMarker9) {
        this(list);
    }

    private Object createFlow(int code, Object ... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                // validate runs before the response is returned, so callers receive an
                // already-checked object built over this holder.
                AppRegsResponse appRegsResponse = new AppRegsResponse(this);
                appRegsResponse.validate();
                return appRegsResponse;
            }
            case 587: {
                return this.createBuilder();
            }
        }
        return null;
    }

    @Override
    public CallbackTask createSession() {
        return (CallbackTask)this.createFlow(158277);
    }

    public AppRegsResponse createBuilder() {
        return (AppRegsResponse)this.createFlow(630761);
    }

    @Override
    public Object dispatch(int code, Object ... args) {
        return this.createFlow(code, args);
    }
}
