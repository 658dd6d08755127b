package app.ui;

import android.view.View;

import com.milevo.payapp.menu.parcel.widget.SearchBar;

// The parcel search bar's clear button: empties the input and puts the focus back in it
public final class SearchBarClickListener implements View.OnClickListener {
    public final SearchBar searchBar;

    public SearchBarClickListener(SearchBar searchBar) {
        this.searchBar = searchBar;
    }

    @Override
    public void onClick(View v) {
        searchBar.editText.setText("");
        searchBar.focusInput();
    }
}
