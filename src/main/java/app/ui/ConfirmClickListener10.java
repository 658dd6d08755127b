/*
 * Forwards a click on any view to the onClick callback held by an ErrorAlert, going through the
 * shared integer dispatcher.
 */
package app.ui;

import android.view.View;

/** 클릭 시 알림창의 클릭 콜백을 실행한다. */
public final class ConfirmClickListener10 implements View.OnClickListener {
    public final ErrorAlert host;

    public ConfirmClickListener10(ErrorAlert host) {
        this.host = host;
    }

    private Object handleClick(int what, Object... args) {
        switch (what % (0x586c8949 ^ DispatchKey.value())) {
            case 7872: {
                View view = (View) args[0];
                // The clicked view is not passed on; the host callback is invoked with no
                // arguments and its return value is dropped.
                host.onClick.invoke();
                return null;
            }
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        handleClick(1099572, view);
    }

    public Object dispatch(int what, Object... args) {
        return handleClick(what, args);
    }
}
