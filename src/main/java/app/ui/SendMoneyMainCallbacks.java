/*
 * Receives tag and tap callbacks for the send-money main activity. Every public method routes
 * through handle with a fixed selector, and each returns null or nothing. The tap case removes the
 * tapped view from the activity's tag container.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.sendmoney.main.renewal.SendMoneyRenewalMainActivity;

public class SendMoneyMainCallbacks implements ClickCallback3 {
    public final SendMoneyRenewalMainActivity activity;

    public SendMoneyMainCallbacks(SendMoneyRenewalMainActivity sendMoneyRenewalMainActivity) {
        this.activity = sendMoneyRenewalMainActivity;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 704:
                {
                    String str = (String) objArr[0];
                    break;
                }
            case 862:
                {
                    String str = (String) objArr[0];
                    break;
                }
            case 7256:
                {
                    View view = (View) objArr[0];
                    // A null tag container leaves the view in place instead of throwing.
                    if (this.activity.tagContainer == null) {
                        break;
                    }
                    // The view handed to onTap is the one removed, so the caller must pass the tag
                    // view itself and not a child of it.
                    this.activity.tagContainer.removeView(view);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override // app.ui.ClickCallback3
    public void onTagAdded(String str) {
        handle(995364, str);
    }

    @Override // app.ui.ClickCallback3
    public void onTagRemoved(String str) {
        handle(304112, str);
    }

    @Override // app.ui.ClickCallback3
    public void onTap(View view) {
        handle(868486, view);
    }

    @Override // app.ui.ClickCallback3
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
