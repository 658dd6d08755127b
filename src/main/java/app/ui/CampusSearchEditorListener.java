/*
 * Editor-action listener for the campus auth search field. onEditorAction boxes its arguments into
 * a dispatch call whose case hides the soft keyboard for the search edit box when the IME action
 * is done.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.milevo.payapp.menu.campus.customviews.CampusAuthSearchView;

public class CampusSearchEditorListener implements TextView.OnEditorActionListener {
    public final CampusAuthSearchView searchView;

    public CampusSearchEditorListener(CampusAuthSearchView view) {
        this.searchView = view;
    }

    private Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8015:
                TextView v = (TextView) args[0];
                int actionId = ((Integer) args[1]).intValue();
                KeyEvent event = (KeyEvent) args[2];
                // 6 is EditorInfo.IME_ACTION_DONE; any other action leaves the keyboard as it is.
                if (actionId == 6) {
                    SoftInputHelper.hideKeyboardForView(this.searchView.searchEdit);
                }
                // Returns false in this case so the editor still applies its default handling for
                // the action.
                return false;
            default:
                return null;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return ((Boolean) dispatch(723685, v, Integer.valueOf(actionId), event)).booleanValue();
    }

    public Object invokeMethod(int i, Object... args) {
        return dispatch(i, args);
    }
}
