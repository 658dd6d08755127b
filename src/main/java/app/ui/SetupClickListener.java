package app.ui;

import android.view.View;

public final class SetupClickListener implements View.OnClickListener {
    public final   TalkNoticeFragment fragment;

    public SetupClickListener(  TalkNoticeFragment talkNoticeFragment) {
        this.fragment = talkNoticeFragment;
    }

private Object handle(int i, Object... objArr) {
      switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
        case 7872:
            TalkNoticeFragment.showDialog(this.fragment, new MoreMenuDialogFragment());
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
