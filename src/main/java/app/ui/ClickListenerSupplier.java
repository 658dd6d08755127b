/*
 * Adapts a click listener and its context into a no-argument Kotlin function: invoke sends a fixed
 * code to a private switch, whose one case passes both stored fields to
 * ExchangeRateService.invokeClick and returns its result.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ClickListenerSupplier implements Function0
{
  public final Context context;
  public final View.OnClickListener listener;

  public ClickListenerSupplier(View.OnClickListener paramOnClickListener, Context paramContext)
  {
    listener = paramOnClickListener;
    context = paramContext;
  }

  private Object dispatchInvoke(int eventType, Object... args) {
    // The branch depends on the code's remainder against a divisor built from
    // MersenneRandom.nextInt(); any other remainder returns null.
    switch (eventType % (0x586C8949 ^ MersenneRandom.nextInt()))
    {
      case 6662:
        return ExchangeRateService.invokeClick(listener, context);
    }
    return null;
  }

  @Override
  public final Object invoke() {
    return dispatchInvoke(637422, new Object[0]);
  }

  public Object dispatch(int eventType, Object... args) {
    return dispatchInvoke(eventType, args);
  }
}
