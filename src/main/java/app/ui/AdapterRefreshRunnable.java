/*
 * Runnable that makes the held MembershipCardInfo call notifyDataSetChanged when run. run and
 * dispatch share refreshAdapter, and a selector landing outside the one matched branch does
 * nothing and returns null.
 */
package app.ui;

import app.MembershipCardInfo;

public class AdapterRefreshRunnable implements Runnable {
  public final MembershipCardInfo adapter;

  public AdapterRefreshRunnable(MembershipCardInfo adapter) {
    this.adapter = adapter;
  }

  private Object refreshAdapter(int selector, Object... args) {
    switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
      case 9610:
        this.adapter.notifyDataSetChanged();
        return null;

      default:
        return null;
    }
  }

  @Override public void run() {
    refreshAdapter(1016400);
  }

  public Object dispatch(int selector, Object... args) {
    return refreshAdapter(selector, args);
  }
}
