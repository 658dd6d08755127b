package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.menu.main.v5.PaycoMainV5Activity;

public class MainActivityReceiver2 extends BroadcastReceiver {
    public final PaycoMainV5Activity mainActivity;
    public MainActivityReceiver2(PaycoMainV5Activity activity) {mainActivity = activity;}
    @Override
    public void onReceive(Context context, Intent intent) {
        dispatchInternal(1103832, context, intent);
    }
    private Object dispatchInternal(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                mainActivity.showUpdateDialog();
                return null;
            default:
                return null;
        }
    }
    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }
}
