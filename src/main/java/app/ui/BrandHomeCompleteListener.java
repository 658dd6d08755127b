/*
 * Handles the two buttons of a dialog on the brand-home completion screen. Each button handler
 * sends its own fixed code to route(), which switches on the remainder modulo a KeyTable-derived
 * value. One branch ignores the press; the other closes the activity with a result and opens the
 * card list.
 */
package app.ui;

import com.milevo.payapp.menu.brandhome.BrandHomeCompleteActivity;

public class BrandHomeCompleteListener implements DialogButtonListener2 {
    public final BrandHomeCompleteActivity activity;

    public BrandHomeCompleteListener(BrandHomeCompleteActivity brandHomeCompleteActivity) {
        this.activity = brandHomeCompleteActivity;
    }

    private Object route(int code, Object... args) {
        switch (code % (0x586c8949 ^ KeyTable.getIntValue())) {
            case 7877:
                return null;
            case 7879:
                // -1 is Activity.RESULT_OK, and it is set before finish() so the calling screen
                // receives it.
                this.activity.setResult(-1);
                this.activity.finish();
                ActivityLauncher7.openCardList(this.activity);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClickNegativeButton() {
        route(468817, new Object[0]);
    }

    @Override
    public void onClickPositiveButton() {
        route(1014669, new Object[0]);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}
