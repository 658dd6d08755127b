/*
 * Keeps the email field and its underline on CampusAuthSearchResultActivity in step with focus
 * changes. Each focus callback packs the view and flag into an array and passes it with a fixed id
 * to handleEvent, which picks a branch from the id's remainder. dispatchEvent offers the same path
 * to callers with their own id.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.campus.activities.CampusAuthSearchResultActivity;

public final class CampusAuthFocusListener implements View.OnFocusChangeListener {

    public final CampusAuthSearchResultActivity activity;

    public CampusAuthFocusListener(CampusAuthSearchResultActivity activity) {
        this.activity = activity;
    }

    private Object handleEvent(final int eid, Object... args) {
        // Event ids are reduced by a runtime key before dispatch.
        switch (eid % (0x586c8949 ^ PcgRandom.nextInt())) {
            case 8074: {
                View v = (View) args[0];
                boolean hasFocus = (Boolean) args[1];
                // On focus loss the keyboard is hidden before the field clears its focus, then the
                // underline is unhighlighted; on focus gain only the underline changes.
                if (!hasFocus) {
                    SoftInputHelper.hideKeyboardForView(this.activity.emailEditText);
                    this.activity.emailEditText.clearFocus();
                    this.activity.editorUnderline.setFocused(false);
                } else {
                    this.activity.editorUnderline.setFocused(true);
                }
                break;
            }
        }
        return null;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        handleEvent(857174, new Object[]{v, hasFocus});
    }

    public Object dispatchEvent(int eid, Object... args) {
        return handleEvent(eid, args);
    }
}
