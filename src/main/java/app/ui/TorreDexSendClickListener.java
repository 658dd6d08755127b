package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.gift.view.TorreDexSendActivity;

public class TorreDexSendClickListener implements View.OnClickListener {

  public final TorreDexSendActivity activity;

  public TorreDexSendClickListener(TorreDexSendActivity activity) {
    this.activity = activity;
  }

    private Object dispatchImpl(int methodId, Object... args) {
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                // The view argument is read but not passed on; only the stored activity goes to
                // the call.
                TorreDexSendActivity.toolTipView(activity);
                break;
        }
        // All cases return null, so callers of dispatch get nothing back.
        return null;
    }

    @Override
    public void onClick(View view) {
        dispatch(1063182, view);
    }

    public Object dispatch(int methodId, Object... args) {
        return dispatchImpl(methodId, args);
    }
}
