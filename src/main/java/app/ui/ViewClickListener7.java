/*
 * Click listener that passes each click, with the clicked view, to ItemSelectorActions.handleClick
 * for the ItemSelector given at construction, routed through a private switch keyed by an integer
 * id.
 */
package app.ui;

import android.view.View;

public final class ViewClickListener7 implements View.OnClickListener {
    public final ItemSelector host;

    public ViewClickListener7(ItemSelector itemSelector) {
        this.host = itemSelector;
    }

    @Override
    public final void onClick(View view) {
        dispatchClick(881232, view);
    }

    private Object dispatchClick(int handlerId, Object... args) {
        // Only a remainder of 7872 forwards the click; any other id does nothing and returns null.
        switch (handlerId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) args[0];
                ItemSelectorActions.handleClick(this.host, view);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int generatedSwitchId, Object... arguments) {
        return dispatchClick(generatedSwitchId, arguments);
    }
}
