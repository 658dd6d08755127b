/*
 * Connects a callback interface to an account-certification activity. A computed selector chooses
 * between posting a success result and posting a confirm-fail result on the default EventBus, and
 * the activity is closed after either one. onShow, onHide and dispatch all go through one private
 * switch, so the fixed selectors they pass act only when their remainder matches a listed case.
 */
package app.ui;

import com.milevo.payapp.menu.sendmoney.accountcerti.AccountCertiGuideActivity;

import org.greenrobot.eventbus.EventBus;

public class AccountCertiResultHandler implements ActionListener5 {
    public final AccountCertiGuideActivity activity;

    public AccountCertiResultHandler(AccountCertiGuideActivity activity) {
        this.activity = activity;
    }

    // The selector picks the action modulo a runtime key.
    private Object handleResult(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7171: {
                // The result is posted before finish(). Any other remainder does nothing and
                // returns null.
                EventBus.getDefault().post(new PaymentResult6(PaymentResult6.ResType.SUCCESS));
                activity.finish();
                return null;
            }

            case 7573: {
                EventBus.getDefault().post(new PaymentResult6(PaymentResult6.ResType.CONFIRM_FAIL));
                activity.finish();
                return null;
            }

        }
        return null;
    }

    @Override
    public void onShow() {
        handleResult(710711);
    }

    @Override
    public void onHide() {
        handleResult(796023);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return handleResult(selector, args);
    }
}
