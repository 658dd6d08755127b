/*
 * Broadcast receiver that closes the MyCardConfigureActivity given to its constructor. onReceive
 * passes the context and intent to the private dispatcher, whose single case calls finish() on
 * that activity and returns null.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.menu.point.card.configuration.MyCardConfigureActivity;

public class FinishBroadcastReceiver extends BroadcastReceiver
{
  public final MyCardConfigureActivity activity;

  public FinishBroadcastReceiver(MyCardConfigureActivity activity)
  {
    this.activity = activity;
  }

  private Object dispatchInternal(int selector, Object... args)
  {
    Object result = null;
    switch (selector % (0x586C8949 ^ MersenneRandom.nextInt()))
    {
      case 2:
        Context context = (Context) args[0];
        Intent intent = (Intent) args[1];
        // Neither the context nor the intent is read, so every broadcast delivered to this
        // receiver ends the activity, whatever its action or extras.
        activity.finish();
        break;
    }
    return result;
  }

  @Override
  public void onReceive(Context context, Intent intent)
  {
    dispatchInternal(1140222, context, intent);
  }

  public Object invoke(int methodId, Object... args)
  {
    return dispatchInternal(methodId, args);
  }
}
