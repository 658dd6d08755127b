/*
 * Holds the views of a home selector screen under a RelativeLayout root: an app bar, a content
 * layout, title and subtitle texts and four selector items. The constructor's caller supplies
 * every view, and getRoot reads the root back through resolve.
 */
package app.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.milevo.payapp.menu.setting.app.widget.HomeSelectorItemView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

public final class HomeSelectorLayoutBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final HomeSelectorItemView firstSelectorItem;

  public final HomeSelectorItemView fourthSelectorItem;

  public final PaycoAppBar appBar;

  public final RelativeLayout contentLayout;

  public final TextView subtitleTextView;

  public final HomeSelectorItemView secondSelectorItem;

  public final HomeSelectorItemView thirdSelectorItem;

  public final TextView titleTextView;

  /**
   * Parameter order differs from field order: contentLayout follows the selector items and
   * titleTextView comes before subtitleTextView, so arguments must follow this signature.
   */
  public HomeSelectorLayoutBinding(RelativeLayout rootView,
      HomeSelectorItemView firstSelectorItem,
      HomeSelectorItemView fourthSelectorItem, PaycoAppBar appBar,
      HomeSelectorItemView secondSelectorItem,
      HomeSelectorItemView thirdSelectorItem, RelativeLayout contentLayout,
      TextView titleTextView, TextView subtitleTextView) {
    this.rootView = rootView;
    this.firstSelectorItem = firstSelectorItem;
    this.fourthSelectorItem = fourthSelectorItem;
    this.appBar = appBar;
    this.contentLayout = contentLayout;
    this.subtitleTextView = subtitleTextView;
    this.secondSelectorItem = secondSelectorItem;
    this.thirdSelectorItem = thirdSelectorItem;
    this.titleTextView = titleTextView;
  }

  /**
   * Returns rootView only for its one case; any other remainder gives null, which getRoot would
   * return as a null View.
   */
  private Object resolve(int signature, Object... args) {
    switch (signature % (0x586c8949 ^ DispatchKey.get())) {
      case 5365:
        return rootView;
      default:
        return null;
    }
  }

  @Override
  public View getRoot() {
    return (View) resolve(405655);
  }

  public Object dispatch(int signature, Object... args) {
    return resolve(signature, args);
  }
}
