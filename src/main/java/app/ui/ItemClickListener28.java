/*
 * Click listener that, in its matching dispatch branch, opens item.url through the stored
 * ItemActionHandler. The case is chosen from the code modulo a value derived from
 * MersenneRandom.nextInt(), and the clicked view is read but not used.
 */
package app.ui;

import android.view.View;

public final class ItemClickListener28 implements View.OnClickListener {

  public final ItemActionHandler handler;

  public final ActionInfo item;

  public ItemClickListener28(ItemActionHandler handler, ActionInfo item) {
    this.handler = handler;
    this.item = item;
  }

  private Object dispatch(final int code, final Object... args) {
    switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
      case 7872:
        {
          View v = (View) args[0];
          handler.openUrl(item.url);
          return null;
        }
      default:
        return null;
    }
  }

  public final void onClick(final View v) {
    dispatch(0xD138C, v);
  }

  public Object invoke(final int code, final Object... args) {
    return dispatch(code, args);
  }
}
