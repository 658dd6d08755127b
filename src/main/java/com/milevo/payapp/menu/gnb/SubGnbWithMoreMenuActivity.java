/*
 * Adds a right-side "manage" text button to the inherited titleMenu, and passes its clicks to a
 * GnbMoreMenuCallback. It also shows a dialog fragment after first removing any fragment already
 * registered under the same derived tag, so repeated calls do not stack duplicates. Both bodies
 * live in route's switch; other ids go to the superclass.
 */
package com.milevo.payapp.menu.gnb;

import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;

import app.ui.GnbMoreMenuCallback;
import app.ui.RandomGenerator;
import app.ui.ApkCertLoader;
import app.ui.MersenneRandom;
import app.ui.ResourceIds6;

public abstract class SubGnbWithMoreMenuActivity extends SubGnbActivity {

    // Method bodies are selected by call id; unknown ids go to the superclass.
    private Object route(int method, Object... args) {
        int index = method % (0x586C8949 ^ MersenneRandom.getValue());
        switch (index) {
            case 16: {
                DialogFragment dialogFragment = (DialogFragment) args[0];
                // The removal and the new show use the same tag string. The removal is committed
                // before the dialog is shown.
                FragmentTransaction beginTransaction = getFragmentManager().beginTransaction();
                FragmentManager fragmentManager = getFragmentManager();
                int tagSeed = RandomGenerator.getValue();
                String str = ApkCertLoader.decode("", (short) (tagSeed ^ 0xFFFFE324));
                Fragment findFragmentByTag = fragmentManager.findFragmentByTag(str);
                // On the first call no fragment has the tag yet, so an empty transaction is
                // committed.
                if (findFragmentByTag != null) {
                    beginTransaction.remove(findFragmentByTag);
                }
                beginTransaction.commit();
                dialogFragment.show(getFragmentManager(), str);
                return null;
            }
            case 18:
                // The superclass create step runs before the inherited titleMenu is configured.
                super.onCreate((Bundle) args[0]);
                this.titleMenu.setRightText(getString(ResourceIds6.string.manage));
                this.titleMenu.setTitleRightButtonClickListener(new GnbMoreMenuCallback(this));
                return null;
            default:
                return super.dispatch(index, args);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }

    @Override
    public void onCreate(Bundle bundle) {
        route(206228, new Object[]{bundle});
    }

    public void showDialogFragment(DialogFragment dialogFragment) {
        route(84926, new Object[]{dialogFragment});
    }

    public abstract void onMoreMenuClicked();
}
