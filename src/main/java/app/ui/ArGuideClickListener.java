/*
 * Opens the ARS guide screen when a view is clicked. It starts the activity from the fragment
 * given at construction, using that fragment's host activity to build the start intent. onClick
 * routes its work through dispatch.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.common.ARSGuideActivity;

/**
 * ARS 안내 화면 이동 리스너
 */
public class ArGuideClickListener implements View.OnClickListener {

    public final AppFragment fragment;

    public ArGuideClickListener(AppFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        dispatch(444552, view);
    }

    private Object dispatch(int op, Object... p) {
        // The selector is op modulo a constant XORed with MersenneRandom.nextInt(). Only a result
        // equal to a case label runs that case; any other result returns null.
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) p[0];
                AppFragment appFragment = this.fragment;
                appFragment.startActivity(ARSGuideActivity.createStartIntent(appFragment.getActivity()));
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int op, Object... p) {
        return dispatch(op, p);
    }
}
