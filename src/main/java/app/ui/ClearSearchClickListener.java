/*
 * Click listener that clears the search text of a MultiSelectContactSearchView. onClick sends
 * event 905492 through dispatchEvent, and the text is cleared only when that remainder comes out
 * as 7872.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.addressbook.multi.MultiSelectContactSearchView;

public class ClearSearchClickListener implements View.OnClickListener {
    public final MultiSelectContactSearchView searchView;

    public ClearSearchClickListener(MultiSelectContactSearchView multiSelectContactSearchView) {
        this.searchView = multiSelectContactSearchView;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        dispatchEvent(905492, view);
    }

    private Object dispatchEvent(int event, Object... params) {
        switch (event % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) params[0];
                // Writes straight to the view's public searchText field, so that field must
                // already be set before the first click arrives.
                this.searchView.searchText.setText("");
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int event, Object... params) {
        return dispatchEvent(event, params);
    }
}
