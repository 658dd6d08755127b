package app.ui;

import android.text.InputFilter;
import android.text.Spanned;

import com.milevo.payapp.menu.address.widget.SearchBar;

// The address search bar's input filter: SearchBar.filter drops input holding surrogates or other symbols
public final class SearchBarInputFilter implements InputFilter {

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return SearchBar.filter(source, start, end, dest, dstart, dend);
    }
}
