/*
 * Click listener that closes the fast-apply result activity it holds and reports success to the
 * caller, through the same code-selected handler that dispatch exposes.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.fastapply.AppCardFastApplyResultActivity;

public final class FastApplyResultClickListener implements View.OnClickListener {
    public final AppCardFastApplyResultActivity activity;

    public FastApplyResultClickListener(AppCardFastApplyResultActivity activity) {
        this.activity = activity;
    }

    private Object handleClick(int code, Object... args) {
        switch (code % (0x586c8949 ^ PsLogAgent.seed())) {
            case 7872: {
                View v = (View) args[0];
                AppCardFastApplyResultActivity activity0 = activity;
                // -1 is Activity.RESULT_OK. It is set before finish so the launching screen
                // receives it with the result.
                activity0.setResult(-1);
                activity0.finish();
                return null;
            }
        }
        return null;
    }

    @Override
    public final void onClick(View v) {
        handleClick(1075312, v);
    }

    public Object dispatch(int code, Object... args) {
        return handleClick(code, args);
    }
}
