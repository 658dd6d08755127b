/*
 * BroadcastReceiver that finishes the activity hosting the given ArsCallFragment. onReceive passes
 * the context, the intent and a fixed key to finishActivity, and dispatch reaches the same switch
 * with any key.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

// 브로드캐스트를 받으면 프래그먼트의 액티비티를 종료한다.
public class FinishOnReceiveReceiver3 extends BroadcastReceiver {
    public final ArsCallFragment fragment;

    public FinishOnReceiveReceiver3(ArsCallFragment fragment) {
        this.fragment = fragment;
    }

    private Object finishActivity(int secretKey, Object... args) {
        switch (secretKey % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2: { // onReceive(Context context, Intent intent)
                Context context = (Context) args[0];
                Intent intent = (Intent) args[1];
                // Neither the intent's action nor its extras are checked, so every broadcast
                // delivered to this receiver closes the hosting activity.
                this.fragment.getActivity().finish();
                return null;
            }
            default:
                return null;
        }
    }

    @Override // onReceive
    public void onReceive(Context context, Intent intent) {
        finishActivity(194082, context, intent);
    }

    public Object dispatch(int secretKey, Object... args) {
        return finishActivity(secretKey, args);
    }

}
