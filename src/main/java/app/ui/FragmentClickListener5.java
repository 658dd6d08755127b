/*
 * Click listener for an insufficient-auto-charge fragment. onClick hands the view to handle, whose
 * case calls UrlHandler.handleUrl with the fragment's host activity, a null second argument and a
 * string from PayloadCodec.decodeStringWithKey.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

public final class FragmentClickListener5 implements View.OnClickListener {
    public final InsufficientAutoChargeFragment fragment;

    private Object handle(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                FragmentActivity activity = this.fragment.getActivity();
                int seed = MersenneRandom.nextInt();
                // The short key is recomputed from a fresh MersenneRandom value on every click
                // before decoding.
                UrlHandler.handleUrl(activity, null, PayloadCodec.decodeStringWithKey("", (short) ((seed | 0xffffb542) & (~seed | ~-19134))));
                return null;
            default:
                return null;
        }
    }

    public FragmentClickListener5(InsufficientAutoChargeFragment insufficientAutoChargeFragment) {
        this.fragment = insufficientAutoChargeFragment;
    }

    @Override
    public final void onClick(View view) {
        handle(1160222, view);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
