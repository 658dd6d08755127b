package app.ui;

import android.text.InputFilter;
import android.text.Spanned;

import com.milevo.payapp.menu.parcel.widget.UnderlineEditText;

// The parcel underline edit text's input filter: UnderlineEditText.filterInput drops input holding emoji or surrogates
public final class UnderlineEmojiFilter implements InputFilter {
    public static final UnderlineEmojiFilter INSTANCE = new UnderlineEmojiFilter();

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return UnderlineEditText.filterInput(source, start, end, dest, dstart, dend);
    }
}
