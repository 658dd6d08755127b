package app.ui;

import com.milevo.payapp.menu.parcel.widget.TermsListView;

/**
 * Passes the toggle of any row of a TermsListView to the list's change listener.
 */
public class TermsToggleListener implements OnToggleListener {
    public final TermsListView listView;

    public TermsToggleListener(TermsListView listView) {
        this.listView = listView;
    }

    @Override
    public void onToggle(boolean checked) {
        if (listView.changeListener != null) {
            listView.changeListener.onTermsChanged();
        }
    }
}
