/*
 * Hosts a user-info screen: on creation it sets the layout, configures the app bar title, back
 * button and colors, and attaches a MyInfoFragment to a container view under a tag rebuilt at
 * runtime. onCreate only forwards its bundle to a private dispatcher, which picks the branch from
 * an integer code and hands unmatched codes to the parent's dispatch.
 */
package com.milevo.payapp.menu.more;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.DispatchSeed;
import app.ui.IntMath;
import app.ui.MyInfoFragment;
import app.ui.SecretKeys;
import app.ui.StringDecoder;

public class MyInfoActivity extends PaycoCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatchState(729640, savedInstanceState);
    }

    @Override
    public Object dispatch(int switcher, Object... dparams) {
        return dispatchState(switcher, dparams);
    }

    private Object dispatchState(int switcher, Object... dparams) {
        // Java's % keeps the sign of switcher, and any remainder without a case here goes to the
        // parent dispatcher.
        int caseId = switcher % (0xa00ffc5f ^ DispatchSeed.seed());
        switch (caseId) {
            default:
                return super.dispatch(caseId, dparams);
            case 40:
                super.onCreate((Bundle)dparams[0]);
                setContentView(2131494778);
                // Each builder call returns the app bar, so the chain ends with the reference used
                // below for the back button and theme; 0 is View.VISIBLE.
                PaycoAppBar appBar = ((PaycoAppBar) findViewById(2131301535)).setOnBackClickListener(null).setTitleText(getString(2131823070));
                appBar.backButton.setVisibility(0);
                appBar.setTheme(2131100374, 2131099687);
                MyInfoFragment fragment = new MyInfoFragment();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                // decode the fragment tag
                short seed = (short) IntMath.mix(SecretKeys.value(), -2203);
                short mask = (short) IntMath.combine(SecretKeys.value(), -26180);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codePoints[index] = codec.fromValue(StringDecoder.mix(codec.toValue(codePoint) - StringDecoder.mix(seed, index), mask));
                    index = IntMath.add(index, 1);
                }
                transaction.add(2131297875, fragment, new String(codePoints, 0, index));
                transaction.show(fragment);
                // commitAllowingStateLoss lets the add go ahead even after the activity's state
                // has been saved, though the change may then be lost on restore.
                transaction.commitAllowingStateLoss();
                return null;
        }
    }
}
