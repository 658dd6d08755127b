/*
 * Clears the loading state of a NoticeFragment when a view is clicked, routing the click through
 * the shared integer dispatcher.
 */
package app.ui;

import ui.NoticeFragment;
import android.view.View;

/** 클릭 시 로딩 상태를 해제한다. */
public final class DismissClickListener8 implements View.OnClickListener {
    public final NoticeFragment host;

    public DismissClickListener8(NoticeFragment host) {
        this.host = host;
    }

    private Object handleClick(int what, Object... args) {
        switch (what % (0x586c8949 ^ DispatchKey.value())) {
            case 7872: {
                View view = (View) args[0];
                host.setLoading(false);
                return null;
            }
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        // The code passed here equals the case label, so it reaches that case only when the
        // magnitude of the DispatchKey-derived divisor exceeds 7872.
        handleClick(7872, view);
    }

    public Object dispatch(int what, Object... args) {
        return handleClick(what, args);
    }
}
