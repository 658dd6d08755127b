/*
 * Hosts the wallet screen under the sub-GNB. onCreate runs the parent's setup and attaches an
 * EasyPaymentFragment, initContent adds a WalletMainFragment, and getSubGnbType reports
 * MYWALLET_MAIN. Each method forwards to one private dispatch whose selector remainder chooses the
 * case; other selectors go to the parent's dispatchCall.
 */
package com.milevo.payapp.menu.payment.mywallet;

import android.os.Bundle;

import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.menu.gnb.SubGnbWithMoreMenuActivity;
import com.milevo.payapp.menu.payment.EasyPaymentFragment;

import app.ui.DispatchKey;
import app.ui.FragmentNavigator;
import app.ui.WalletMainFragment;

public class MyWalletActivity extends SubGnbWithMoreMenuActivity {
    // Routes each call by its selector; unmatched selectors go to the parent class.
    private Object dispatch(int selector, Object... args) {
        // Stays null in every case except the sub-GNB type case, so dispatch returns null for
        // initContent and onCreate.
        SubGnbType type = null;
        int caseId = selector % (0xa00ffc5f ^ DispatchKey.key());
        switch (caseId) {
            case 1:
                addFragment(new WalletMainFragment());
                break;
            case 14:
                type = SubGnbType.MYWALLET_MAIN;
                break;
            case 21:
                super.onCreate((Bundle) args[0]);
                FragmentNavigator.attach(this, new EasyPaymentFragment(), null);
                break;
            default:
                return super.dispatchCall(caseId, args);
        }
        return type;
    }

    @Override
    public void initContent() {
        dispatch(122881);
    }

    @Override
    public SubGnbType getSubGnbType() {
        return (SubGnbType) dispatch(414734);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatch(391701, savedInstanceState);
    }

    @Override
    public Object dispatchCall(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
