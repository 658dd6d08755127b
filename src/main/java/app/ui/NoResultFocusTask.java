package app.ui;

import com.milevo.payapp.menu.parcel.searchaddress.SearchAddressActivity;

// Puts the focus back in the parcel address search bar (and shows the keyboard) after no address was found
public final class NoResultFocusTask implements Runnable {
    public final SearchAddressActivity activity;

    public NoResultFocusTask(SearchAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.searchBar.focusInput();
    }
}
