package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.milevo.payapp.R;
import com.milevo.payapp.menu.parcel.widget.SearchBar;

/**
 * Keeps the parcel search bar's input within its max length: longer input is put back to the text
 * before the change, with a toast telling the limit.
 */
public class SearchBarInputWatcher implements TextWatcher {
    public final SearchBar searchBar;
    public String lastText;

    public SearchBarInputWatcher(SearchBar searchBar) {
        this.searchBar = searchBar;
        this.lastText = "";
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        lastText = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        SearchBar bar = searchBar;
        if (bar.editText.getText().length() > bar.maxLength) {
            bar.editText.setText(lastText);
            bar.editText.setSelection(bar.editText.getText().length());
            if (bar.changeListener != null) {
                bar.changeListener.cancel();
            }
            String message = bar.getContext().getString(R.string.max_input_length_guidance, bar.maxLength);
            bar.changeListener = CustomToast.makeCheckToast(bar.getContext(), message, 0);
            bar.changeListener.show();
        }
    }
}
