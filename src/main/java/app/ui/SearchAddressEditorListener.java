/*
 * Editor-action listener for the address search activity that moves focus to the activity's
 * wrapper view on every editor action. onEditorAction passes the view, the boxed action id and the
 * key event into an indexed dispatcher keyed by the remainder against a MersenneRandom-derived
 * divisor.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.milevo.payapp.menu.address.searchaddress.SearchAddressActivity;

public final class SearchAddressEditorListener implements TextView.OnEditorActionListener {
	public final SearchAddressActivity activity;

	public SearchAddressEditorListener(SearchAddressActivity activity) {
		this.activity = activity;
	}

    private Object handleEditorAction(int methodIndex, final Object... values) {
        switch (methodIndex % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 8015:
				((Integer) values[1]).intValue();
				KeyEvent keyevent = (KeyEvent) values[2];
				this.activity.wrapper.requestFocus();
				// Returning false leaves the action to the editor's default handling.
				return Boolean.valueOf(false);
            default:
                return null;
        }
    }

	@Override
	public final boolean onEditorAction(TextView textview, int checkId, KeyEvent keyevent) {
        return ((Boolean) handleEditorAction(1160365, textview, Integer.valueOf(checkId), keyevent)).booleanValue();
	}

	public Object dispatchCall(int methodIndex, final Object... values) {
		return handleEditorAction(methodIndex, values);
	}
}
