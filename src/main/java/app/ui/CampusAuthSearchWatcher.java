/*
 * Filters a campus search view as the user types and passes the result on to the view's listener.
 * Each of the three TextWatcher callbacks sends a fixed code and its arguments to one private
 * handler. That handler's switch picks a case from the code's remainder against a value computed
 * at call time. One case filters and records the query, another gives the view's filtered items
 * and query to its listener, and the third only unboxes its arguments.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.milevo.payapp.menu.campus.customviews.CampusAuthSearchView;

public class CampusAuthSearchWatcher implements TextWatcher {
    public final CampusAuthSearchView view;

    public CampusAuthSearchWatcher(CampusAuthSearchView campusAuthSearchView) {
        this.view = campusAuthSearchView;
    }

    private Object handleTextEvent(int code, Object... args) {
        // The divisor is recomputed from MersenneRandom on every call, so the case a given code
        // reaches depends on that value as well as on the code.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1472: {
                Editable editable = (Editable) args[0];
                // This reads filteredItems and query straight from the view, so it reports
                // whatever the filter case last stored there.
                this.view.listener.showTransactions(this.view.filteredItems, this.view.query);
                return null;
            }
            case 1685: {
                CharSequence charSequence = (CharSequence) args[0];
                ((Integer) args[1]).intValue();
                ((Integer) args[2]).intValue();
                ((Integer) args[3]).intValue();
                return null;
            }
            case 8512: {
                CharSequence charSequence = (CharSequence) args[0];
                ((Integer) args[1]).intValue();
                ((Integer) args[2]).intValue();
                ((Integer) args[3]).intValue();
                CampusAuthSearchView.filter(this.view, charSequence);
                // The query is stored as a plain String after filtering, so the listener case can
                // pass it on.
                this.view.query = charSequence.toString();
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        this.handleTextEvent(923352, editable);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        this.handleTextEvent(1166165, charSequence, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        this.handleTextEvent(57032, charSequence, start, before, count);
    }

    public Object invoke(int code, Object... args) {
        return this.handleTextEvent(code, args);
    }
}
