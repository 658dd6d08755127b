package app.ui;

import android.view.View;

import com.milevo.payapp.menu.address.widget.SearchBar;

// A long press on the search bar's cancel icon does what its click does (SearchBarClearListener): clears the input
public final class SearchBarLongClickListener implements View.OnLongClickListener {
    public final SearchBar searchBar;

    public SearchBarLongClickListener(SearchBar searchBar) {
        this.searchBar = searchBar;
    }

    @Override
    public final boolean onLongClick(View v) {
        SearchBar searchBar = this.searchBar;
        searchBar.editText.setText("");
        searchBar.requestInputFocus();
        return true;
    }
}
