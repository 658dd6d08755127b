/*
 * Clears the search bar input of a SearchAddressActivity when run; dispatch calls run for
 * remainder 9610.
 */
package app.ui;

import com.milevo.payapp.menu.address.searchaddress.SearchAddressActivity;

public final class SearchAddressRunnable implements Runnable {
    public final SearchAddressActivity activity;

    public SearchAddressRunnable(SearchAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // searchBar is read when run executes, so the activity must have set it by then.
        activity.searchBar.clearInput();
    }

    public Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ KeyBase.value())) {
            case 9610:
                run();
                return null;
            default:
                return null;
        }
    }
}
