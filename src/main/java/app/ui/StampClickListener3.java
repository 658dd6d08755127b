package app.ui;

import android.view.View;

import com.milevo.payapp.menu.stamp.MyStampActivity;

public final class StampClickListener3 implements View.OnClickListener {
    public final MyStampActivity activity;
    private Object handleClick(int mode, Object... args) {
        switch (mode % (0x586c8949 ^ DispatchSeed.value())) {
            case 7872: {//0x1ec0
                // The view argument is unpacked but unused.
                View view = (View) args[0];
                ActivityLauncher7.openGiftShop(activity);
                break;
            }
            default:
                break;
        }
        return null;
    }
    @Override public final void onClick(View view) { handleClick(565852, view); }
    public Object dispatch(int mode, Object... args) { return handleClick(mode, args); }
    public StampClickListener3(MyStampActivity activity) {
        this.activity = activity;
    }
}
