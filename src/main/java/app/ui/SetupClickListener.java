/*
 * Click listener that asks the notice fragment to show a more-menu dialog, routed through the same
 * id-modulo switch as the other handlers. Each click reaching the case creates a new
 * MoreMenuDialogFragment.
 */
package app.ui;

import ui.NoticeFragment;
import android.view.View;

public final class SetupClickListener implements View.OnClickListener {
    public final   NoticeFragment fragment;

    public SetupClickListener(  NoticeFragment talkNoticeFragment) {
        this.fragment = talkNoticeFragment;
    }

private Object handle(int i, Object... objArr) {
      switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
        case 7872:
            NoticeFragment.showDialog(this.fragment, new MoreMenuDialogFragment());
          return null;
        default:
          return null;
      }
    }

    @Override
    public final void onClick(View view) {
        handle(735672, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
