/*
 * Handles editor actions on the MultiSelectContactSearchView search field. onEditorAction boxes
 * its arguments and sends a fixed code to handleEditorAction, which routes by that code modulo a
 * value built from MersenneRandom.nextInt(). For the search action, it hides the keyboard of the
 * view's searchInput.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.milevo.payapp.menu.addressbook.multi.MultiSelectContactSearchView;

public class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final MultiSelectContactSearchView view;

    public SearchEditorActionListener(MultiSelectContactSearchView view2) {
        this.view = view2;
    }

    private Object handleEditorAction(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8015: {
                boolean result = false;
                TextView view2 = (TextView) args[0];
                int code2 = ((Integer) args[1]).intValue();
                KeyEvent keyEvent = (KeyEvent) args[2];
                // 3 is the search IME action
                if (code2 == 3) {
                    result = true;
                    SoftInputHelper.hideKeyboardForView(this.view.searchInput);
                }
                // Returning true tells the TextView the action was consumed; any other action id
                // returns false, so default handling still runs.
                return Boolean.valueOf(result);
            }
            default:
                return null;
        }
    }

    @Override
    public boolean onEditorAction(TextView view2, int code, KeyEvent keyEvent) {
        return ((Boolean) handleEditorAction(1002675, view2, Integer.valueOf(code), keyEvent)).booleanValue();
    }

    public Object dispatch(int code, Object... args) {
        return handleEditorAction(code, args);
    }
}
