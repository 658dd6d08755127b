/*
 * Keeps a contact search view's clear button and query listener in step with the typed text. All
 * three TextWatcher callbacks enter one private switch. Only the onTextChanged path changes
 * anything. The before and after cases only read their arguments.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.milevo.payapp.menu.addressbook.multi.MultiSelectContactSearchView;

public class MultiSelectSearchWatcher implements TextWatcher {
    public final MultiSelectContactSearchView searchView;

    public MultiSelectSearchWatcher(MultiSelectContactSearchView view) {
        searchView = view;
    }

    private Object dispatchText(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1472: {
                Editable editable = (Editable) args[0];
                break;
            }
            case 1685: {
                CharSequence charSequence = (CharSequence) args[0];
                ((Integer) args[1]).intValue();
                ((Integer) args[2]).intValue();
                ((Integer) args[3]).intValue();
                break;
            }
            case 8512: {
                CharSequence s = (CharSequence) args[0];
                ((Integer) args[1]).intValue();
                ((Integer) args[2]).intValue();
                ((Integer) args[3]).intValue();
                // Non-empty text shows the clear button. Empty text hides it with GONE, so it
                // takes no layout space.
                if (s.length() > 0) {
                    searchView.clearButton.setVisibility(View.VISIBLE);
                } else {
                    searchView.clearButton.setVisibility(View.GONE);
                }
                // The listener is optional. When set, it gets the full current text on each
                // change, including an empty string after the text is cleared.
                if (searchView.searchListener != null) {
                    searchView.searchListener.onQueryChanged(s.toString());
                }

                break;
            }
        }

        return null;
    }


    public Object dispatch(int id, Object... args) {
        return dispatchText(id, args);
    }


    @Override
    public void afterTextChanged(Editable editable) {
        dispatchText(1141692, editable);
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        dispatchText(414105, charSequence, start, count, after);
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        dispatchText(1027432, s, start, before, count);
    }

}
