/*
 * Reacts to a search-visibility change by recording it on the fragment and hiding the index view
 * while searching. The call is routed through applyState, whose case depends on the call code
 * modulo a MersenneRandom-derived value.
 */
package app.ui;

import android.view.View;

public class VisibilityController implements VisibilityListener {

    public final MultiSelectContactFragment2 holder;

    public VisibilityController(MultiSelectContactFragment2 holder) {
        this.holder = holder;
    }

    @Override
    public void applyVisibility(boolean visible) {
        applyState(607498, visible);
    }

    // Routes each call by its code modulo a runtime key.
    private Object applyState(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 998:
                {
                    boolean searching = (Boolean) args[0];
                    holder.searchActive = searching;
                    // A false value only clears the flag; the index view's visibility is left
                    // unchanged here.
                    if (searching) {
                        holder.indexView.setVisibility(View.GONE);
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return applyState(code, args);
    }
}
