/*
 * Declares callbacks for a selected Gift and an int status change, plus keyed dispatch.
 */
package app.ui;

import com.milevo.payapp.model.giftshop.Gift;

public interface GiftListener {
  Object dispatch(int what, Object... args);

  void onGiftSelected(Gift gift);

  void onStatusChanged(int to);
}
