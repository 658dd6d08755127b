package app.ui;

import android.view.View;

import com.milevo.payapp.menu.parcel.widget.SearchBar;

// A long press on the parcel search bar's clear button does what its click does (SearchBarClickListener)
public final class SearchBarClearLongClickListener implements View.OnLongClickListener {
    public final SearchBar searchBar;

    public SearchBarClearLongClickListener(SearchBar searchBar) {
        this.searchBar = searchBar;
    }

    @Override
    public boolean onLongClick(View v) {
        searchBar.editText.setText("");
        searchBar.focusInput();
        return true;
    }
}
