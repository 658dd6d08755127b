/*
 * Broadcast receiver that forwards one string extra to an OrderSheetController. onReceive hands
 * the context and intent to the private dispatcher. It builds the extra's key name at run time
 * with AppUtils2.decodeWithOffset, reads that extra and passes a non-empty value to onMessage.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

public class LinkBroadcastReceiver extends BroadcastReceiver
{
  public final OrderSheetController handler;

  public LinkBroadcastReceiver(OrderSheetController handler)
  {
    this.handler = handler;
  }

  private Object dispatchInternal(int selector, Object... args)
  {
    Object result = null;
    switch (selector % (0x586C8949 ^ MersenneRandom.nextInt()))
    {
      case 2:
        Context context = (Context) args[0];
        Intent intent = (Intent) args[1];
        int firstSeed = RegisterBank.computeIntHash();
        int secondSeed = RegisterBank.computeIntHash();
        // Each offset has the form (x | c) & (~x | ~c), which equals x XOR c: a fresh hash XORed
        // with a constant and cut to 16 bits.
        String keyName = AppUtils2.decodeWithOffset(
            "",
            (short) ((firstSeed | 0x3753) & (~firstSeed | ~14163)),
            (short) ((secondSeed | 0x7AFB) & (~secondSeed | ~31483)));
        String message = intent.getStringExtra(keyName);
        // TextUtils.isEmpty is true for both null and "", so a missing or empty extra never
        // reaches onMessage.
        if (!TextUtils.isEmpty(message))
        {
          this.handler.onMessage(message);
        }
        break;
    }
    return result;
  }

  @Override
  public void onReceive(Context context, Intent intent)
  {
    dispatchInternal(448812, context, intent);
  }

  public Object invoke(int methodId, Object... args)
  {
    return dispatchInternal(methodId, args);
  }
}
