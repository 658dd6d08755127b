/*
 * Runnable that defers a call to EasyPaymentListAdapter.onDeleteFinished. The constructor captures
 * the adapter, two views and an AliasViewModel. run sends the call through the private dispatcher,
 * whose one case passes all four values in constructor order.
 */
package app.ui;

import android.view.View;

public class ViewSetupRunnable implements Runnable
{
  public final EasyPaymentListAdapter presenter;
  public final View anchorView;
  public final AliasViewModel options;
  public final View targetView;

  /**
   * The four references are final, so a later run uses exactly the objects given here, even if
   * their state has changed since then.
   */
  public ViewSetupRunnable(EasyPaymentListAdapter presenter, View anchorView, AliasViewModel options, View targetView)
  {
    this.presenter = presenter;
    this.anchorView = anchorView;
    this.options = options;
    this.targetView = targetView;
  }

  private Object dispatchInternal(int selector, Object... args)
  {
    Object result = null;
    switch (selector % (0x586C8949 ^ MersenneRandom.nextInt()))
    {
      case 9610:
        EasyPaymentListAdapter.onDeleteFinished(
            this.presenter,
            this.anchorView,
            this.options,
            this.targetView);
        break;
    }
    return result;
  }

  @Override
  public void run()
  {
    dispatchInternal(1004270);
  }

  public Object invoke(int methodId, Object... args)
  {
    return dispatchInternal(methodId, args);
  }
}
