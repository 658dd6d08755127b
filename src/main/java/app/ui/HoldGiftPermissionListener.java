/*
 * Reacts to the permission request made by GiftShopHoldGiftDetailActivity. When every permission
 * is granted, it starts a download of the gift image for the activity's giftTicketId. On denial,
 * it only reads the denied list. Both callbacks send a fixed code through route.
 */
package app.ui;

import com.milevo.payapp.api.asynctask.GiftImageDownloaderAsyncTask;
import com.milevo.payapp.menu.giftshop.my.holdgift.GiftShopHoldGiftDetailActivity;

public class HoldGiftPermissionListener implements PermissionCallback6 {
    public final GiftShopHoldGiftDetailActivity activity;

    public HoldGiftPermissionListener(final GiftShopHoldGiftDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAllPermissionGranted() {

        route(250361);
    }

    @Override
    public void onPermissionDenied(String[] denied) {
        route(808838, (Object) denied);
    }

    /**
     * The case is chosen by code modulo (0x586c8949 XOR MersenneRandom.nextInt()), and every path
     * returns null.
     */
    private Object route(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7761: {
                final GiftShopHoldGiftDetailActivity activity = this.activity;
                // The download URL is the GIFT_DOWNLOAD template formatted with the ticket id.
                String url = String.format(ApiEndpoints.GIFT_SHOP_URL.GIFT_DOWNLOAD.getApiUrl(), activity.giftTicketId);

                GiftImageDownloaderAsyncTask asyncTask = new GiftImageDownloaderAsyncTask(activity, url);
                // GiftImageDownloadListener is attached before execute, so it is in place when the
                // task reports back to the activity.
                asyncTask.listener = new GiftImageDownloadListener(activity);
                asyncTask.execute();
                break;
            }
            case 8258: {
                // The denied permission names are read, and no further action is taken.
                String[] denied = (String[]) args[0];
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}
