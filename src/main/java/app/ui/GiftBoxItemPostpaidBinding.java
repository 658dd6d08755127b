/*
 * View binding for the postpaid gift box item layout: inflate creates the view without a parent
 * and wraps its LinearLayout root, which getRoot returns.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class GiftBoxItemPostpaidBinding implements ViewBinding {
    public final LinearLayout rootView;

    public GiftBoxItemPostpaidBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static GiftBoxItemPostpaidBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false gives a detached view and leaves attaching it to
        // the caller.
        View inflate = layoutInflater.inflate(R.layout.activity_gift_box_item_postpaid, (ViewGroup) null, false);
        if (0 != 0) {
            ((ViewGroup) null).addView(inflate);
        }
        // A null result throws NullPointerException with a message built from CipherSalt values;
        // otherwise the root must be a LinearLayout or the cast fails.
        if (inflate == null) {
            int seed;
            throw new NullPointerException(StringDecoder.decode("",
                    (short) (CipherSalt.value() ^ 0xffffc103), (short) (~-23961 & (seed = CipherSalt.value()) | ~seed & ~0x5d98)));
        }
        return new GiftBoxItemPostpaidBinding((LinearLayout) inflate);
    }
}
