package app.ui;

import android.view.View;

import com.milevo.payapp.menu.shoppingsaving.renewal.menu.ShoppingSavingDetailActivity;

/**
 * shopping saving detail click listener.
 */
public final class ShoppingSavingDetailClickListener2 implements View.OnClickListener {
    public final ShoppingSavingDetailActivity activity;

    public ShoppingSavingDetailClickListener2(ShoppingSavingDetailActivity activity) {
        this.activity = activity;
    }

    // Runs the handler selected by the call key.
    private Object handleCall(int i, Object... os) {
        switch (i % (0x586c8949 ^ DispatchKey.get())) {
            case 7872:
                {
                    View v = (View) os[0];
                    ShoppingSavingDetailActivity activity = this.activity;
                    activity.infoAreaArrowImage.setVisibility(View.GONE);
                    activity.infoAreaWrapper.setVisibility(View.GONE);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View v) {
        handleCall(20002, v);
    }

    public Object dispatch(int i, Object... os) {
        return handleCall(i, os);
    }
}
