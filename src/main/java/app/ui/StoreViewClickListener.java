/*
 * Click listener that forwards the clicked view through a selector switch. The matching case hands
 * the view to NearbyStoreFragment.prepareView, and every other case does nothing.
 */
package app.ui;

import android.view.View;

public final class StoreViewClickListener implements View.OnClickListener {
  private Object handleClick(int selector, Object... args) {
    switch (selector % (0x586c8949 ^ PcgRandom.seedInt())) {
      case 7872:
        NearbyStoreFragment.prepareView((View) args[0]);
        return null;
      default:
        return null;
    }
  }

  public Object invoke(int selector, Object... args) {
    return handleClick(selector, args);
  }

  @Override
  public final void onClick(View v) {
    handleClick(153432, v);
  }
}
