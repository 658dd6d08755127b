/*
 * On click, asks the held NoticeFragment to show a new MoreMenuDialogFragment through its static
 * showDialog helper, so each click builds a fresh dialog. dispatch routes reduced code 7872 to
 * onClick.
 */
package app.ui;

import ui.NoticeFragment;
import android.view.View;

public final class RegisterClickListener implements View.OnClickListener {

    public final NoticeFragment host;

    public RegisterClickListener(NoticeFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        final NoticeFragment host = this.host;
        NoticeFragment.showDialog(host, new MoreMenuDialogFragment());
    }

    public Object dispatch(int code, Object... args) {
        // 호출 코드에 해당하는 콜백 실행
        switch (code % (0x586c8949 ^ DispatchSeed.value())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
