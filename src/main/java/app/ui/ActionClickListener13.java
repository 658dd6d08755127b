/*
 * Click listener that opens one trade record. onClick and invoke both go to the private
 * dispatcher, which reduces the selector by a modulus computed at run time. Its only case opens
 * the captured record through AuthUtils with the clicked view's context.
 */
package app.ui;

import android.view.View;

public class ActionClickListener13 implements View.OnClickListener
{
  public final MileageTradeHost host;
  public final MileageTradeRecord item;

  public ActionClickListener13(MileageTradeHost host, MileageTradeRecord item)
  {
    this.host = host;
    this.item = item;
  }

  private Object dispatchInternal(int selector, Object... args)
  {
    Object result = null;
    switch (selector % (0x586C8949 ^ MersenneRandom.nextInt()))
    {
      case 7872:
        View anchor = (View) args[0];
        // The Context comes from the clicked view, and the record is the one captured in the
        // constructor.
        AuthUtils.openRecord(anchor.getContext(), this.item, true);
        break;
    }
    return result;
  }

  @Override
  public void onClick(View view)
  {
    dispatchInternal(468812, view);
  }

  public Object invoke(int methodId, Object... args)
  {
    return dispatchInternal(methodId, args);
  }
}
