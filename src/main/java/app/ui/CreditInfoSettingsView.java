/*
 * View contract for credit info settings: show loading, render a list of settings, signal that
 * data is ready, and dispatch by code.
 */
package app.ui;

import com.milevo.payapp.model.creditinfo.settings.CreditInfoSetting;

import java.util.List;

public interface CreditInfoSettingsView extends PageView<Refreshable6> {
    void showLoading();

    void showSettings(List<CreditInfoSetting> list);

    @Override
    Object dispatch(int code, Object... args);

    void notifyDataReady();
}
