/*
 * Click listener for a register-card view holder that passes a tap on to the adapter's listener as
 * a confirm click. When no listener is set on the adapter, the tap is dropped and nothing else
 * happens.
 */
package app.ui;

import android.view.View;

public class ConfirmClickListener11
    implements View.OnClickListener {

  public final RegisterCardViewHolder screen;

  public ConfirmClickListener11(RegisterCardViewHolder fragment) {
    this.screen = fragment;
  }

  private Object handleEvent(int i, Object... os) {
    switch (i % (0x586c8949 ^ SeedProvider3.computeIntHash())) {
      case 7872:
        {
          View v = (View) os[0];
          if (screen.adapter.listener != null) {
            screen.adapter.listener.onConfirmClick();
          }
          return null;
        }
      default:
        return null;
    }
  }

  @Override
  public void onClick(View v) {
    handleEvent(311122, v);
  }

  public Object dispatch(int i, Object... os) {
    return handleEvent(i, os);
  }
}
