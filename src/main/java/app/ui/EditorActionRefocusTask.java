package app.ui;

import com.milevo.payapp.menu.parcel.searchaddress.SearchAddressActivity;

// Puts the focus back in the parcel address search bar (and shows the keyboard) after the keyboard's search action with a word too short
public final class EditorActionRefocusTask implements Runnable {
    public final SearchAddressActivity activity;

    public EditorActionRefocusTask(SearchAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.searchBar.focusInput();
    }
}
