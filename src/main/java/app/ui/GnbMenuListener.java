package app.ui;

import com.milevo.payapp.menu.gnb.SubGnbWithRightTextMenuActivity;

public class GnbMenuListener implements FinishListener {
    public final SubGnbWithRightTextMenuActivity activity;

    public GnbMenuListener(SubGnbWithRightTextMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinished() {
        this.activity.onRightTextClicked();
    }
}
