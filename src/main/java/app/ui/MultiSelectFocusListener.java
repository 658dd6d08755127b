/*
 * Mirrors the search field's focus in the contact search view: it tells the clear-text view
 * whether it is focused and shows the focus underline only while focus is held.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.addressbook.multi.MultiSelectContactSearchView;

public class MultiSelectFocusListener implements View.OnFocusChangeListener {
    public final MultiSelectContactSearchView searchView;

    public MultiSelectFocusListener(MultiSelectContactSearchView multiSelectContactSearchView) {
        this.searchView = multiSelectContactSearchView;
    }

    @Override
    public void onFocusChange(View view, boolean z) {
        MultiSelectContactSearchView multiSelectContactSearchView = this.searchView;
        multiSelectContactSearchView.clearEditTextView.setFocused(z);
        if (z) {
            multiSelectContactSearchView.focusLineView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the line's space, so the layout does not shift when
            // focus leaves.
            multiSelectContactSearchView.focusLineView.setVisibility(View.INVISIBLE);
        }
    }
}
