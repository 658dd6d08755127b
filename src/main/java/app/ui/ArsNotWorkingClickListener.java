/*
 * Click listener that opens the ARS guide screen from the given fragment.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.common.ARSGuideActivity;

public class ArsNotWorkingClickListener implements View.OnClickListener {
    public final ArsCallFragment fragment;

    public ArsNotWorkingClickListener(ArsCallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Fragment.startActivity throws IllegalStateException if the fragment is detached.
        fragment.startActivity(ARSGuideActivity.createStartIntent(fragment.getActivity()));
    }
}
