package app.ui;

import android.view.View;

public final class FinishClickListener23 implements View.OnClickListener {
    public final WelfareCardIssuanceCallback owner;

    private Object handleClick(int mode, Object... args) {
        switch (mode % (0x586c8949 ^ DispatchSeed.value())) {
            case 7872: {//0x1ec0
                View view = (View) args[0];
                // The clicked view is unused. The owner's activity is read at click time.
                owner.activity.finish();
                break;
            }
            default:
                break;
        }
        return null;
    }

    @Override public final void onClick(View view) { handleClick(480942, view); }
    public Object dispatch(int mode, Object... args) { return handleClick(mode, args); }

    public FinishClickListener23(WelfareCardIssuanceCallback owner) {
        this.owner = owner;
    }
}
