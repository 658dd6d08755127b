/*
 * Opens one of three ATM screens: a withdrawal start screen that receives the payment methods, a
 * history list, or a keypad flow for an ATM deposit request. Each lifecycle hook and dispatch hand
 * an id to dispatchInvoke. The id is reduced by a modulus to pick a case, so the id alone decides
 * which screen opens.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.milevo.payapp.menu.scbank.atm.AtmHistoryListActivity;
import com.milevo.payapp.menu.scbank.atm.AtmWithdrawStartActivity;
import com.milevo.payapp.model.sendmoney.PaymentMethodListResult;

import java.util.ArrayList;
import java.util.List;

public class AtmNavigator implements ClickCallback2 {
    public final Activity activity;
    public final PaymentMethodListResult paymentMethods;
    public final ScBankFlow presenter;

    public AtmNavigator(ScBankFlow scBankFlow, PaymentMethodListResult paymentMethodListResult, Activity activity2) {
        this.presenter = scBankFlow;
        this.paymentMethods = paymentMethodListResult;
        this.activity = activity2;
    }

    // Runs the member selected by the id.
    private Object dispatchInvoke(int i, Object... objArr) {
        // The id is taken modulo 0x586c8949 XOR SwitchSeed.value(). The remainder selects a case,
        // and a remainder with no case does nothing and returns null.
        switch (i % (0x586c8949 ^ SwitchSeed.value())) {
            case 444:
                {
                    // The payment methods go into a one-element list, which is copied into the
                    // ArrayList that putParcelableArrayListExtra takes, so the receiving screen
                    // reads a list of size one.
                    List list = new ArrayList<>();
                    list.add(this.paymentMethods);
                    Intent intent = new Intent(this.activity, AtmWithdrawStartActivity.class);
                    ArrayList arrayList = new ArrayList<>(list);
                    int seed = ShiftSeed.value();
                    int seed2 = ShiftSeed.value();
                    // StringUnmasker builds the extra's key from two shorts. Each short is the
                    // complement of a ShiftSeed value XOR a constant, cut to 16 bits. The receiver
                    // must read the extra under that same key.
                    intent.putParcelableArrayListExtra(StringUnmasker.unmask("",
                            (short) (~-3646 & seed | ~seed & ~0xe3d), (short) (~-22120 & seed2 | ~seed2 & ~0x5667)), arrayList);
                    ActivityLauncher7.startIntent(this.activity, intent);
                    break;
                }
            case 826:
                {
                    Intent intent = new Intent(this.activity, AtmHistoryListActivity.class);
                    ActivityLauncher7.startIntent(this.activity, intent);
                    break;
                }
            case 1117:
                {
                    Bundle bundle = new Bundle();
                    // ScBankDepositLauncher gets this navigator as its owner. The bundle starts
                    // empty and the last argument is null.
                    PaymentFlow.startFlow(this.activity, StepKinds.CreateKeyPadApiType.SC_ATM_DEPOSIT_REQUEST, bundle, false, true, new KeyPadOptions(),
                            new ScBankDepositLauncher(this), null);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    /**
     * Each of the three hooks only passes its own fixed id on, with no arguments.
     */
    @Override
    public void onCreate() {
        dispatchInvoke(437124);
    }

    @Override
    public void onResume() {
        dispatchInvoke(765016);
    }

    @Override
    public void onDestroy() {
        dispatchInvoke(267977);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchInvoke(i, objArr);
    }
}
