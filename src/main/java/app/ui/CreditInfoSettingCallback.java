/*
 * Callback that receives a loaded CreditInfoSetting, plus a generic integer-selected dispatch
 * entry.
 */
package app.ui;

import com.milevo.payapp.model.creditinfo.settings.CreditInfoSetting;

public interface CreditInfoSettingCallback {
    void onSettingLoaded(CreditInfoSetting creditInfoSetting);

    Object dispatch(int i, Object... args);
}
