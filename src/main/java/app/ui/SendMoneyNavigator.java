/*
 * Contract for the navigation steps of the send-money flow: starting a transfer to a found
 * account, opening the main menu, login or a web page, selector dispatch, and handling activity
 * results.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SearchAccountResult;

public interface SendMoneyNavigator {

    void startTransfer(Context context, SearchAccountResult account, String senderName);

    void openMainMenu(Activity activity);

    void openLogin(Activity activity);

    void openWebPage(Activity activity, String url, String title);

    Object dispatch(final int selector, final Object... extras);

    /**
     * Receives the full activity result so implementations can act on screens they started.
     */
    void handleActivityResult(Activity activity, int requestCode, int resultCode, Intent data);
}
