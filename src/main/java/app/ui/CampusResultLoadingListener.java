/*
 * Hides or shows the cautionContainer of a CampusAuthSearchResultActivity. Callers invoke
 * applyVisibility directly or through dispatch, which unpacks a Boolean argument.
 */
package app.ui;

import com.milevo.payapp.menu.campus.activities.CampusAuthSearchResultActivity;

public final class CampusResultLoadingListener implements VisibilityListener {
    public final CampusAuthSearchResultActivity activity;

    public CampusResultLoadingListener(CampusAuthSearchResultActivity campusAuthSearchResultActivity) {
        this.activity = campusAuthSearchResultActivity;
    }

    @Override
    public final void applyVisibility(boolean b) {
        // The flag is the inverse of the container's state: true sets GONE (8) and false sets
        // VISIBLE (0).
        if (b) {
            this.activity.cautionContainer.setVisibility(8);
        } else {
            this.activity.cautionContainer.setVisibility(0);
        }
    }

    /**
     * Only remainder 998 acts, and params[0] must be a Boolean or the cast throws. Every path
     * returns null.
     */
    private Object dispatchInternal(int i, Object... params) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 998:
                applyVisibility(((Boolean) params[0]).booleanValue());
                return null;
            default:
                return null;
        }
    }


    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchInternal(code, args);
    }
}
