/*
 * Loads more ATM history when the list reports it has been scrolled to the bottom. The scroll
 * callback and the public dispatch both pass through one private switch.
 */
package app.ui;

import com.milevo.payapp.menu.scbank.atm.AtmHistoryListActivity;

public class AtmHistoryRefreshListener implements ScrollBottomListener {
    public final AtmHistoryListActivity activity;

    public AtmHistoryRefreshListener(AtmHistoryListActivity atmHistoryListActivity) {
        this.activity = atmHistoryListActivity;
    }

    private Object handleCall(int selector, Object... args) {
        // The selector is reduced modulo a value mixed from MersenneRandom.nextInt(). Only a
        // reduced value of 935 triggers a load, and any other value does nothing and returns null.
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 935:
                AtmHistoryListActivity.loadHistory(this.activity);
                break;
        }
        return null;
    }

    @Override
    public void onScrolledToBottom() {
        handleCall(376965);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return handleCall(selector, args);
    }
}
