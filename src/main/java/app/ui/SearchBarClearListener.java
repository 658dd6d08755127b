/*
 * Click listener that clears the search bar's text field and then gives the input focus back to
 * it.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.address.widget.SearchBar;

public final class SearchBarClearListener implements View.OnClickListener {
    public final SearchBar searchBar;

    public SearchBarClearListener(SearchBar this_) {
        this.searchBar = this_;
    }

    private Object route(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                {
                    SearchBar searchBar = this.searchBar;
                    // The text is cleared before focus is requested, so the user resumes typing
                    // into a blank field.
                    searchBar.editText.setText("");
                    searchBar.requestInputFocus();
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View v) {
        route(772062, v);
    }

    public Object dispatch(int opcode, Object... args) {
        return route(opcode, args);
    }
}
