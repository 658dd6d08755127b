package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 액티비티 종료하는 브로드토스트 캐스트 리시버.
 */
public class FinishReceiver extends BroadcastReceiver {

    public final AppFragment fragment;

    public FinishReceiver(AppFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.getActivity().finish();
    }

    public Object invoke(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                onReceive((Context) args[0], (Intent) args[1]);
                return null;
            default:
                return null;
        }
    }
}
