/*
 * Reacts to progress, retry and cancel events for a gift shop product detail activity. handleEvent
 * maps remainder 764 to posting a ScrollDownRunnable on the activity's scroll view, 853 to
 * ActivityLauncher7.dismissActivity, and 10679 to ActivityLauncher7.startGiftShopMy. Other
 * remainders do nothing.
 */
package app.ui;

import com.milevo.payapp.menu.giftshop.productdetail.GiftShopProductDetailActivity;

public class GiftShopDetailListener implements ProgressCallback3 {
    public final GiftShopProductDetailActivity activity;

    public GiftShopDetailListener(GiftShopProductDetailActivity giftShopProductDetailActivity) {
        this.activity = giftShopProductDetailActivity;
    }

    private Object handleEvent(int i, Object... args) {
        int seedInt = i % (0x586c8949 ^ MersenneRandom.nextInt());
        if (seedInt == 764) {
            ((Integer) args[0]).intValue();
            // postDelayed queues the runnable on the scroll view's message queue 200 ms later,
            // instead of running it inside this callback. The runnable receives this listener as
            // its owner.
            this.activity.scrollView.postDelayed(new ScrollDownRunnable(this), 200L);
            return null;
        } else if (seedInt == 853) {
            ActivityLauncher7.dismissActivity(this.activity);
            return null;
        } else if (seedInt != 10679) {
            return null;
        } else {
            ActivityLauncher7.startGiftShopMy(this.activity);
            return null;
        }
    }

    @Override
    public void onProgress(int progress) {
        handleEvent(1056074, Integer.valueOf(progress));
    }

    @Override
    public void onRetry() {
        handleEvent(146413, new Object[0]);
    }

    @Override
    public void onCancel() {
        // onCancel passes 10679, the same number the start branch compares against, but the branch
        // still depends on the remainder after the random-derived divisor.
        handleEvent(10679, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handleEvent(i, args);
    }
}
