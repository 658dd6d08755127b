/*
 * A base activity for gift shop screens that checks the installed app version against update
 * thresholds and offers an update. checkVersion parses three versions in turn: the client version
 * from UserAgentProvider.getDebugInfo(), then the force and optional update versions from
 * UpdateConfig. If any of these fails to parse, it shows a cancelable restart alert, logs the
 * failing value and returns. closeScreen finishes this screen and opens the main menu.
 */
package com.milevo.payapp.menu.giftshop;
import app.ui.ActivityLauncher7;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.gnb.SubGnbType;

import app.ui.UserAgentProvider;
import app.ui.GiftShopExitCallback;
import app.ui.GiftShopUpdateLaterListener;
import app.ui.FinishActivityAction11;
import app.ui.ErrorLogger;
import app.ui.UpdateConfig;
import app.ui.PaycoAlertDialog;
import com.milevo.payapp.R;
import app.ui.Version2;

public class GiftShopBaseActivity extends PaycoCompatActivity {

    public static final String DEFAULT_TEXT = "";

    public SubGnbType getSubGnbType() {
        return null;
    }

    public void closeScreen() {
        finish();
        ActivityLauncher7.openMainMenu(this);
    }

    public void checkVersion() {
        String tag = "";
        UpdateConfig updateConfig = UpdateConfig.load(this);
        String updateMessage = updateConfig.giftshopUpdateMessage;
        String forceUpdateVersion;

        Version2 clientVersion;
        try {
            clientVersion = new Version2(UserAgentProvider.getDebugInfo());
        } catch (Exception e) {
            PaycoAlertDialog.showWithCancelable(this, getString(R.string.gift_shop_restart_cause_version_check), true);
            NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.GIFT_SHOP_UPDATE_FAIL;
            // Concatenating with "" turns a null version into the text null, so the log always
            // receives a string.
            ErrorLogger.warnNelo(tag, neloThrowableEnum, "" + UserAgentProvider.getAppVersion(null));
            return;
        }

        Version2 version;
        try {
            forceUpdateVersion = updateConfig.forceUpdateVersion;
            version = new Version2(forceUpdateVersion);
        } catch (Exception e) {
            PaycoAlertDialog.showWithCancelable(this, getString(R.string.gift_shop_restart_cause_version_check), true);
            NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.GIFT_SHOP_UPDATE_FAIL;
            ErrorLogger.warnNelo(tag, neloThrowableEnum, "" + updateConfig.forceUpdateVersion);
            return;
        }

        Version2 optionUpdateVersion;
        try {
            // forceUpdateVersion is reused here to hold the optional version string.
            forceUpdateVersion = updateConfig.optionalUpdateVersion;
            optionUpdateVersion = new Version2(forceUpdateVersion);
        } catch(Exception e) {
            PaycoAlertDialog.showWithCancelable(this, getString(R.string.gift_shop_restart_cause_version_check), true);
            NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.GIFT_SHOP_UPDATE_FAIL;
            ErrorLogger.warnNelo(tag, neloThrowableEnum, "" + updateConfig.optionalUpdateVersion);
            return;
        }

        // The force threshold is tested first, so a client below both thresholds sees only this
        // dialog, with GiftShopExitCallback and GiftShopUpdateLaterListener attached.
        if (clientVersion.compareVersion(version) < 0) {
            PaycoAlertDialog.createFull(this, getString(R.string.app_update_dialog_title),
                    updateMessage, false, this.getString(R.string.gift_shop_update), getString(R.string.gift_shop_update_later), null, new GiftShopExitCallback(this), new GiftShopUpdateLaterListener(this));
        } else if (clientVersion.compareVersion(optionUpdateVersion) < 0) {
            // Below only the optional threshold, the dialog carries FinishActivityAction11 and no
            // final listener; at or above both thresholds, no dialog is shown.
            PaycoAlertDialog.createFull(this, getString(R.string.app_update_dialog_title),
                    updateMessage, false, this.getString(R.string.gift_shop_update), getString(R.string.gift_shop_update_later), null, new FinishActivityAction11(this), null);
        }
    }
}
