/*
 * Routes gift-ticket save callbacks into handleEvent, which picks a case by the code's remainder
 * modulo a run-time value. The save-complete case and the server-error case each hide the progress
 * dialog and show a simple dialog.
 */
package app.ui;

import app.AppResources5;
import com.milevo.payapp.menu.giftshop.my.holdgift.GiftShopHoldGiftDetailActivity;

/**
 * Callback for Gift Detail ticket download.
 *
 * Flow:
 *  - onSaved(path) -> show "save completed" dialog.
 *  - onError()      -> show error dialog.
 */
public class GiftDetailCallback implements ActionCallback12 {
    public final GiftShopHoldGiftDetailActivity activity;

    public GiftDetailCallback(GiftShopHoldGiftDetailActivity activity) {
        this.activity = activity;
    }

    private Object handleEvent(int requestCode, Object... args) {
        switch (requestCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6481: { // onSaved
                // The saved path is cast but not shown; the dialog uses only the fixed resource
                // text.
                String path = (String) args[0];
                ProgressDialogs.hideProgress();
                GiftShopHoldGiftDetailActivity activity = this.activity;
                DialogHelper6.showSimple(
                        activity,
                        activity.getString(AppResources5.string.gift_shop_save_complete_gallery)
                );
                break;
            }
            case 1148: { // onError
                ProgressDialogs.hideProgress();
                GiftShopHoldGiftDetailActivity activity = this.activity;
                DialogHelper6.showSimple(
                        activity,
                        activity.getString(
                                AppResources5.string.gift_shop_common_action_api_server_error,
                                this.activity.getString(AppResources5.string.gift_shop_error_ticket_download)
                        )
                );
                break;
            }
            default:
                // Other remainders return without hiding the progress dialog.
                return null;
        }
        return null;
    }

    @Override
    public void onSaveFailed() {
        // No arguments are passed, so args is an empty array inside handleEvent.
        handleEvent(389308);
    }

    @Override
    public void onSaveComplete(String str) {
        handleEvent(321861, str);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handleEvent(i, args);
    }
}
