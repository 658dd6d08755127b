package app.ui;

import android.view.View;

import com.milevo.payapp.menu.test.PaycoCompatTestActivity;
import com.milevo.payapp.menu.test.paycocompattest.PaycoCompatSlidingUpDownActivity;

public final class CompatSlidingClickListener implements View.OnClickListener {
    public final PaycoCompatTestActivity activity;

    public CompatSlidingClickListener(PaycoCompatTestActivity activity2) {
        this.activity = activity2;
    }

    private Object openSlidingUpDown(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View v = (View) args[0];
                PaycoCompatTestActivity activity2 = this.activity;
                activity2.startActivity(PaycoCompatSlidingUpDownActivity.createIntent(activity2));
                ActivityLauncher7.closeAndGoBack(activity2);
                return null;
        }
        return null;
    }

    @Override
    public final void onClick(View v) {
        openSlidingUpDown(153432, v);
    }

    public Object dispatch(int opcode, Object... args) {
        return openSlidingUpDown(opcode, args);
    }
}
