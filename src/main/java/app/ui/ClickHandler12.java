/*
 * Click listener that collapses the auto-charge area of the owning InsufficientAutoChargeFragment.
 */
package app.ui;

import android.view.View;

public class ClickHandler12 implements View.OnClickListener {

    public final InsufficientAutoChargeFragment owner;

    public ClickHandler12(InsufficientAutoChargeFragment owner) {
        this.owner = owner;
    }

    /**
     * Only remainder 7872 against the MersenneRandom-derived divisor does any work; other
     * remainders return null.
     */
    private Object handleClick(int eventType, Object... args) {
        switch (eventType % (0x586C8949 ^ MersenneRandom.nextInt())) {
            // Hides the triangle and container views and sets autoChargeEnabled to false, so the
            // owner sees auto charge as off.
            case 7872:
                View clickedView = (View) args[0];
                owner.autoTriangle.setVisibility(View.GONE);
                owner.autoContainer.setVisibility(View.GONE);
                owner.autoChargeEnabled = false;
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        handleClick(56392, view);
    }

    public Object dispatch(int eventType, Object... args) {
        return handleClick(eventType, args);
    }
}
