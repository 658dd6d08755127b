/*
 * Callback for the multi-select contact fragment. A search text filters the contacts, and a finish
 * call closes the search view; both are routed through dispatch by the remainder of a case number.
 */
package app.ui;

import android.view.View;

public class ListPresenter2 implements ResultCallback7 {

    public final MultiSelectContactFragment2 view;

    public ListPresenter2(MultiSelectContactFragment2 view) {
        this.view = view;
    }

    public Object dispatch(int i, Object... os) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 510:
                String t = (String) os[0];
                MultiSelectContactFragment2 fallbackFragment = view;
                // The list scrolls to the top before filtering. The index view is hidden only for
                // non-empty text, and this code never shows it again.
                fallbackFragment.contactList.scrollToPosition(0);
                fallbackFragment.filterContacts(t);
                if (t.length() > 0) {
                    fallbackFragment.indexView.setVisibility(View.GONE);
                }
                return null;
            case 2899:
                view.searchView.finishSearch();
                return null;
        }
        return null;
    }

    @Override
    public void showMessage(String message) {
        dispatch(631270, message);
    }

    @Override
    public void onFinished() {
        dispatch(949039);
    }

    @Override
    public Object invoke(int i, Object... os) {
        return dispatch(i, os);
    }
}
