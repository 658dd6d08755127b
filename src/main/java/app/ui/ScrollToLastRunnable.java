/*
 * Runnable that smooth-scrolls the favorite account list of the held FavoriteAccountActivity. run
 * and dispatch share scrollToLastItem.
 */
package app.ui;

import com.milevo.payapp.menu.sendmoney.favorite.view.FavoriteAccountActivity;

public class ScrollToLastRunnable implements Runnable {
  public final FavoriteAccountActivity activity;

  public ScrollToLastRunnable(FavoriteAccountActivity activity) {
    this.activity = activity;
  }

  private Object scrollToLastItem(int selector, Object... args) {
    switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
      case 9610:
        // The target position is the adapter's item count plus one, so with 5 items the request is
        // for position 6 while the last item sits at index 4.
        this.activity.recyclerView.smoothScrollToPosition(this.activity.adapter.getItemCount() + 1);
        return null;

      default:
        return null;
    }
  }

  @Override public void run() {
    scrollToLastItem(288600);
  }

  public Object dispatch(int selector, Object... args) {
    return scrollToLastItem(selector, args);
  }
}
