/*
 * Runs the auto-use settings screen together with a CashbeeUsePresenter. Creation binds the
 * checkbox and its row, sets the title, gives the presenter two result callbacks, shows progress
 * and calls request(). The public methods set the checkbox state, show an amount or confirmation
 * dialog, toggle the progress dialog or return to TransportationMainActivity. Every one of them
 * funnels into one handler keyed by the call id reduced modulo a seed-derived value.
 */
package com.milevo.payapp.transportation.zalbenix.setting;
import app.ui.ProgressDialogs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.transportation.main.TransportationMainActivity;

import app.ui.AlertDialogHelper;
import app.ui.CashbeeUsePresenter;
import app.ui.ResultCallback;
import app.ui.SeedProviderMain;
import app.ui.UseAmountDialogListener;
import app.ui.UseCheckedRowClickListener;
import app.ui.UseConfirmDialogListener;
import app.ui.UseIntegerCallback;
import app.ui.UseStringCallback;
import app.ui.UseUncheckedRowClickListener;

public class ZalbenixUseActivity extends SubGnbActivity {
    public CheckBox autoUseCheckBox;
    /**
     * Both callbacks are built once with the activity and handed to the presenter during creation,
     * so their results come back to this instance.
     */
    public ResultCallback<Integer> integerCallback = new UseIntegerCallback(this);
    public CashbeeUsePresenter presenter;
    public ResultCallback<String> stringCallback = new UseStringCallback(this);
    public View switchRow;

    @Override
    public void onCreate(Bundle bundle) {
        handle(422422, bundle);
    }

    @Override
    public int getExtraLayoutId() {
        // Unboxes the Integer returned by the matching case; a null result would throw here.
        return ((Integer) handle(99853, new Object[0])).intValue();
    }

    public void showProgress(boolean show) {
        handle(222722, Boolean.valueOf(show));
    }

    public void showAmountDialog(int value) {
        handle(360967, Integer.valueOf(value));
    }

    public void showConfirmDialog() {
        handle(591361, new Object[0]);
    }

    public void moveToTransportationMain() {
        handle(552966, new Object[0]);
    }

    public void setAutoCharge(boolean checked) {
        handle(760328, Boolean.valueOf(checked));
    }

    @Override
    public SubGnbType getGnbType() {
        return (SubGnbType) handle(153614, new Object[0]);
    }

    // Every call is routed through one switch keyed by the reduced call id
    private Object handle(int i, Object... args) {
        // Unmatched calls pass the reduced key on to the superclass dispatch.
        int key = i % (0xa00ffc5f ^ SeedProviderMain.value());
        switch (key) {
            case 1:
                // Shows a confirm dialog with four string resources, and UseConfirmDialogListener
                // receives the user's choice.
                AlertDialogHelper.showConfirm(this, 2131821056, 2131821055, 2131821059, 2131820990, new UseConfirmDialogListener(this));
                return null;
            case 2:
                // True shows the loading dialog and false hides it.
                if (((Boolean) args[0]).booleanValue()) {
                    ProgressDialogs.showLoading(this, false);
                    return null;
                }
                ProgressDialogs.hideProgress();
                return null;
            case 6:
                Intent intent = new Intent(this, TransportationMainActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP makes an existing main screen in the task come to the
                // top, with the activities above it closed, instead of a new copy being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return null;
            case 7:
                int intValue = ((Integer) args[0]).intValue();
                // The amount is formatted into the message resource; for example, 10000 fills the
                // resource's placeholder, and UseAmountDialogListener handles the answer.
                AlertDialogHelper.showConfirmWithText(this, String.format(getString(2131821058), new Object[]{Integer.valueOf(intValue)}), getString(2131821057), 2131821059, 2131820990, new UseAmountDialogListener(this));
                return null;
            case 8:
                // The checkbox state and the row's click listener are changed together, so tapping
                // the row always gets the listener that matches the current state.
                if (((Boolean) args[0]).booleanValue()) {
                    this.autoUseCheckBox.setChecked(true);
                    this.switchRow.setOnClickListener(new UseCheckedRowClickListener(this));
                    return null;
                }
                this.autoUseCheckBox.setChecked(false);
                this.switchRow.setOnClickListener(new UseUncheckedRowClickListener(this));
                return null;
            case 13:
                return Integer.valueOf(2131492967);
            case 14:
                // Returns null, so getGnbType reports no GNB type here.
                return null;
            case 22:
                super.onCreate((Bundle) args[0]);
                // Views are bound before the presenter exists, because setAutoCharge writes to
                // autoUseCheckBox and switchRow.
                this.autoUseCheckBox = (CheckBox) findViewById(2131301274);
                this.switchRow = findViewById(2131301275);
                getTitleMenuView_2().setCenterTitleText(2131821034);
                CashbeeUsePresenter usePresenter = new CashbeeUsePresenter(this);
                this.presenter = usePresenter;
                usePresenter.setIntegerCallback(this.integerCallback);
                // The integer callback goes through a setter, while the string callback is
                // assigned to the public field directly.
                this.presenter.stringCallback = this.stringCallback;
                // Progress is shown before the request starts and stays up until
                // showProgress(false) is called.
                showProgress(true);
                this.presenter.request();
                return null;
            default:
                return super.dispatch(key, args);
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
