/*
 * Broadcast receiver that hides the shared progress dialog when an intent arrives whose action
 * matches a string decoded by StringDecoder with a key derived from KeySeed. Other actions, and
 * intents with no action, are ignored. The check runs only when handleReceive's key reduces to 2.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.menu.setting.fido.PaymentPwSettingFidoActivity;

public class FidoActionReceiver extends BroadcastReceiver
{
    // Unused field
    public final PaymentPwSettingFidoActivity activity;

    public FidoActionReceiver(PaymentPwSettingFidoActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        handleReceive(254732, context, intent);
    }

    private Object handleReceive(int key, Object... args)
    {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt()))
        {
            case 2:
            {
                // Fido action receiver

                Context unusedContext = (Context) args[0];
                Intent intent = (Intent) args[1];
                String action = intent.getAction();
                // The null check comes first because equals is called on the action, so a
                // broadcast with no action would otherwise throw.
                if (action != null)
                {
                    int actionKey = KeySeed.get();
                    if (action.equals(StringDecoder.decode("",
                            (short) (~-1932 & actionKey | ~actionKey & ~0x78b))))
                    {
                        ProgressDialogs.hideProgress();
                    }
                }
            }
        }

        return null;
    }

    public Object dispatch(int key, Object... args)
    {
        return handleReceive(key, args);
    }
}
