package app.ui;

import com.milevo.payapp.menu.parcel.searchaddress.SearchAddressActivity;

// Puts the focus back in the parcel address search bar (and shows the keyboard) after the search button was pressed with a word too short
public final class SearchClickRefocusTask implements Runnable {
    public final SearchAddressActivity activity;

    public SearchClickRefocusTask(SearchAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.searchBar.focusInput();
    }
}
