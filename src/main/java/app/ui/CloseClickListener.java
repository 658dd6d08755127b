/*
 * Closes the owning activity on a click. onClick routes through handleClick, which acts only when
 * the reduced operation code equals 7872.
 */
package app.ui;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final ResultCallbackHandler host;

    public CloseClickListener(ResultCallbackHandler host) {
        this.host = host;
    }

    private Object handleClick(int op, Object... args) {
        // The code is reduced modulo a runtime-computed value. Any result other than 7872 does
        // nothing.
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                // Finishes the activity reached through the host's owner.
                host.owner.activity.finish();
                return null;
        }
        return null;
    }

    @Override
    public final void onClick(View v) {
        handleClick(917622, v);
    }

    public Object dispatch(int op, Object... args) {
        return handleClick(op, args);
    }
}
