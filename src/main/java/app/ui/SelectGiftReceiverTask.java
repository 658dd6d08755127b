/*
 * Runnable that toggles the soft keyboard for the input view of the gift receiver screen.
 */
package app.ui;

import com.milevo.payapp.menu.giftshop.giftreciever.SelectGiftReceiverActivity;

public class SelectGiftReceiverTask implements Runnable {

    public final SelectGiftReceiverActivity activity;

    public SelectGiftReceiverTask(SelectGiftReceiverActivity activity) {
        this.activity = activity;
    }

    private Object handleRun(int action, Object... args) {
        switch (action % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 9610:
                // Both binding and its inputView are checked for null, so the task does nothing if
                // either is still null when it runs.
                if (activity.binding != null && activity.binding.inputView != null) {
                    SoftInputHelper.toggleKeyboardForView(activity.binding.inputView);
                    return null;
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void run() {
        handleRun(955750);
    }

    public Object dispatch(int action, Object... args) {
        return handleRun(action, args);
    }
}
