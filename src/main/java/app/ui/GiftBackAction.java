/*
 * A Kotlin Function0 used as the back action for SelectGiftReceiverActivity. invoke goes through
 * the selector switch, whose acting case clears the AppSession, opens the welcome screen, performs
 * the activity's back press and then calls ActivityLauncher7.openFromActivity. Every path returns
 * null, and that is the Function0 result.
 */
package app.ui;

import com.milevo.payapp.menu.giftshop.giftreciever.SelectGiftReceiverActivity;

import kotlin.jvm.functions.Function0;

public final class GiftBackAction implements Function0 {

    public GiftBackAction(SelectGiftReceiverActivity selectGiftReceiverActivity) {
        this.activity = selectGiftReceiverActivity;
    }

    @Override
    public final Object invoke() {
        return handleBack(212872);
    }

    private Object handleBack(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662: {
                SelectGiftReceiverActivity selectGiftReceiverActivity = this.activity;
                // The session is cleared first, so the screens launched next start without it.
                AppSession.getInstance().clearSession();
                ActivityLauncher7.openWelcomeScreen(selectGiftReceiverActivity);
                selectGiftReceiverActivity.onBackPressed();
                ActivityLauncher7.openFromActivity(selectGiftReceiverActivity);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return handleBack(i, objArr);
    }

    /**
     * Declared after the methods but assigned in the constructor, so it is set before invoke can
     * run.
     */
    public final SelectGiftReceiverActivity activity;
}
