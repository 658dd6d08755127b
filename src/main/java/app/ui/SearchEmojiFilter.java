package app.ui;

import android.text.InputFilter;
import android.text.Spanned;

import com.milevo.payapp.menu.parcel.widget.SearchBar;

// The parcel search bar's input filter: SearchBar.filterInput drops input holding emoji or surrogates
public final class SearchEmojiFilter implements InputFilter {
    public static final SearchEmojiFilter INSTANCE = new SearchEmojiFilter();

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return SearchBar.filterInput(source, start, end, dest, dstart, dend);
    }
}
