package app.ui;

import com.milevo.payapp.menu.parcel.searchaddress.SearchAddressActivity;

// Puts the focus back in the parcel address search bar (and shows the keyboard) after a search word too short to search
public final class SearchRefocusTask implements Runnable {
    public final SearchAddressActivity activity;

    public SearchRefocusTask(SearchAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.searchBar.focusInput();
    }
}
