/*
 * Holds typed references to the views of the scbank amount dialog layout. inflate inflates the
 * layout without a parent, looks up the rolling counter and title children by id, and builds the
 * binding only when both are found. The inflated root serves as both rootLayout and contentLayout,
 * and getRoot returns it for callers to attach.
 */
package app.ui;

import app.AppResources5;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.widget.rollingcounter.RollingCounterView;

/**
 * View binding for the scbank amount dialog layout.
 */
public final class ScbankAmountDialogBinding implements ViewBinding {
    /**
     * When built through inflate, this is the same view object as contentLayout.
     */
    public final RelativeLayout rootLayout;

    public final RollingCounterView rollingCounter;
    public final RelativeLayout contentLayout;
    public final TextView titleView;

    public ScbankAmountDialogBinding(RelativeLayout rootLayout,
                                     RollingCounterView rollingCounter,
                                     RelativeLayout contentLayout,
                                     TextView titleView) {
        this.rootLayout = rootLayout;
        this.rollingCounter = rollingCounter;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    /** Inflates the binding for the view. */
    public static ScbankAmountDialogBinding inflate(LayoutInflater inflater) {
        View v = inflater.inflate(AppResources5.layout.scbank_amount_dialog_view, null, false);
        // This block never runs, so the view stays unattached to any parent here.
        if (false) {
            ((ViewGroup) null).addView(v);
        }
        // id is reassigned before each lookup so that, on failure, it still holds the id of the
        // child that was not found.
        int id = AppResources5.id.rollingView;
        RollingCounterView rollingCounter = ViewBindings.findChildViewById(v, id);
        if (rollingCounter != null) {
            RelativeLayout contentLayout = (RelativeLayout) v;
            id = AppResources5.id.title;
            TextView titleView = ViewBindings.findChildViewById(v, id);
            if (titleView != null) {
                return new ScbankAmountDialogBinding((RelativeLayout) v, rollingCounter,
                        contentLayout, titleView);
            }
        }
        // Reached when either child lookup returns null; the exception message is a decoded prefix
        // followed by the resource name of that missing id.
        String missingId = v.getResources().getResourceName(id);
        int seed1;
        int seed2;
        throw new NullPointerException(StringDecoder.decode("",
                (short) (~-24397 & (seed1 = SeedProvider2.seedInt()) | ~seed1 & ~0x5f4c),
                (short) (~-29066 & (seed2 = SeedProvider2.seedInt()) | ~seed2 & ~0x7189)).concat(missingId));
    }
}
