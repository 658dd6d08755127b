/*
 * Click listener holding a GuideFragment. On click, its case calls the static
 * GuideFragment.loadGuide with that fragment, whichever View was tapped.
 */
package app.ui;

import android.view.View;

public class OwnerClickListener3 implements View.OnClickListener {
    public final GuideFragment owner;

    public OwnerClickListener3(GuideFragment carddaInfoAndLimitFragment) {
        this.owner = carddaInfoAndLimitFragment;
    }

    @Override
    public void onClick(View view) {
        dispatch((int) 480942, view);
    }

    private Object dispatch(int i, Object... objArr) {
        // Remainders of the random-based modulus that match no case return null and load nothing.
        switch (i % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) objArr[0];
                GuideFragment.loadGuide(this.owner);
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
