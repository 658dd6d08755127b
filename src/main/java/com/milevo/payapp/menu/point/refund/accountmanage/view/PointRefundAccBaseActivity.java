/*
 * A base activity for account-management screens that implements BaseCallback2 by turning each
 * callback into a code for dispatchBase. dispatchBase picks a case from the code's remainder
 * modulo a value derived from MersenneRandom. The cases show PaycoAlertDialog alerts with
 * different title and cancel settings, finish the activity, show or hide a loading dialog, or do
 * nothing. Remainders that match no case go to the superclass dispatch, and both dispatch and
 * invokeAction lead back into dispatchBase.
 */
package com.milevo.payapp.menu.point.refund.accountmanage.view;

import com.milevo.payapp.base.compat.PaycoCompatActivity;

import app.ui.BaseCallback2;
import app.ui.MersenneRandom;
import app.ui.PaycoAlertDialog;
import app.ui.ProgressDialogs;

/**
 * 계좌관리 메뉴 베이스 액티비티
 */
public class PointRefundAccBaseActivity
        extends PaycoCompatActivity
        implements BaseCallback2 {

    // Routes each call to its handler by code
    private Object dispatchBase(int code, Object... args) {
        int caseCode = code % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (caseCode) {
            // args[0] and args[1] are both read as strings, so callers must pass two of them.
            // showConfirm and showDialog pass the title and then the message.
            case 367:
                PaycoAlertDialog.showWithCancelFlags(this, (String) args[0], (String) args[1], true, false);
                break;
            case 583:
                PaycoAlertDialog.showSimple(this, (String) args[0]);
                break;
            case 685:
                PaycoAlertDialog.showCancelable(this, (String) args[0], (String) args[1], false);
                break;
            case 782:
                // Same call as the two-string case, but with null in place of the second string.
                PaycoAlertDialog.showWithCancelFlags(this, (String) args[0], null, true, false);
                break;
            case 1045:
                finish();
                break;
            // This remainder returns null and does nothing.
            case 2878:
                break;
            case 3049:
                ProgressDialogs.hideProgress();
                break;
            case 6471:
                ProgressDialogs.showLoading(this, false);
                break;
            default:
                // Only the remainder reaches super.dispatch, not the caller's original code.
                return super.dispatch(caseCode, args);
        }
        return null;
    }

    @Override
    public void showConfirm(String title, String message) {
        dispatchBase(315747, title, message);
    }

    @Override
    public void showError(String message) {
        dispatchBase(376613, message);
    }

    @Override
    public void showDialog(String title, String message) {
        dispatchBase(1177295, title, message);
    }

    @Override
    public void showAlert(String message) {
        dispatchBase(570892, message);
    }

    @Override
    public void reload() {
        dispatchBase(13175);
    }

    @Override
    public void finish2() {
        dispatchBase(415298);
    }

    @Override
    public void close() {
        dispatchBase(621679);
    }

    @Override
    public void refresh() {
        dispatchBase(261201);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchBase(code, args);
    }

    @Override
    public Object invokeAction(int code, Object... args) {
        // Calls the overridden dispatch, which forwards straight to dispatchBase.
        return dispatch(code, args);
    }
}
