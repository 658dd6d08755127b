/*
 * Routes past-gift screen callbacks from a PastGiftFragment into one private switch. That switch
 * opens a detail screen, refreshes a page or launches the edit screen. Each public callback, and
 * dispatch, passes an action code and arguments to handle. handle picks its case from the
 * remainder of that code against a value mixed from MersenneRandom.nextInt(). A remainder that
 * matches no case does nothing and returns null.
 */
package app.ui;

import android.content.Intent;

import com.milevo.payapp.menu.giftshop.my.pastgift.GiftShopPastGiftDetailActivity;
import com.milevo.payapp.menu.giftshop.renewal.my.past.edit.EditPastGiftActivity;

public class GiftShopPastGiftPresenter implements PastGiftCallback {

    /**
     * Fragment that supplies the activity for each intent or launch and receives startActivity.
     */
    public final PastGiftFragment view;

    public GiftShopPastGiftPresenter(PastGiftFragment view) {
        this.view = view;
    }

    private Object handle(int actionCode, Object... args) {
        // The case chosen depends on the runtime value from MersenneRandom, not on the constant
        // code alone.
        switch (actionCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2349:
                String path1 = (String) args[0];
                String transferId = (String) args[1];
                // The detail intent is built from the second argument, the transfer id.
                // closeAndGoBack then runs on the same activity after startActivity.
                Intent intent1 = GiftShopPastGiftDetailActivity.createIntent(view.getActivity(), transferId);
                view.startActivity(intent1);
                ActivityLauncher7.closeAndGoBack(view.getActivity());
                return null;

            case 2793:
                String path2 = (String) args[0];
                Intent intent2 = GiftShopPastGiftDetailActivity.createIntent(view.getActivity(), path2);
                view.startActivity(intent2);
                ActivityLauncher7.closeAndGoBack(view.getActivity());
                return null;

            case 1157:
                // Unboxes the page number, so a non-Integer first argument throws
                // ClassCastException.
                int page = ((Integer) args[0]).intValue();
                PastGiftFragment.refreshPage(view, page);
                return null;

            case 10466:
                EditPastGiftActivity.launch(view.getActivity());
                return null;

            default:
                return null;
        }
    }

    @Override
    public void onRefreshRequested(int page) {
        handle(340797, page);
    }

    @Override
    public void onTransferDetailRequested(String path, String transferId) {
        handle(257079, path, transferId);
    }

    @Override
    public void onGiftDetailRequested(String path) {
        handle(851893, path);
    }

    @Override
    public void onEditRequested() {
        handle(107506);
    }

    @Override
    public Object dispatch(int actionCode, Object... args) {
        return handle(actionCode, args);
    }
}
