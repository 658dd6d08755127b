/*
 * Adapts a result callback to a presenter's view. On either outcome it turns loading off and shows
 * history, passing null for the error case and the response for success. A flag reports whether
 * the tag is empty according to StringUtils2.
 */
package app.ui;

import android.os.Bundle;

public class ResultCallbackAdapter4 implements ResultCallback35 {
    public final ActivityStartPresenter presenter;
    public final String tag;

    public ResultCallbackAdapter4(ActivityStartPresenter presenter, String tag) {
        this.presenter = presenter;
        this.tag = tag;
    }

    private Object handleResult(int action, Object... args) {
        switch(action % (0x586c8949 ^ MersenneRandom.nextInt())) {
        // Error branch. Arguments follow onError's order, but only the view's loading and history
        // are touched.
        case 1260: {
            ((Integer)args[0]).intValue();
            String message = (String)args[1];
            String detail = (String)args[2];
            Bundle extras = (Bundle)args[3];
            this.presenter.view.setLoading(false);
            // History is null on error. The second argument reflects whether the tag is empty.
            this.presenter.view.showHistory(null, StringUtils2.isEmpty(this.tag));
            return null;
        }
        case 8493: {
            // Breaks to the shared code below, which casts args[0] to BringHistoryResponse. A
            // value of another type throws ClassCastException.
            break;
        }
        default: {
            return null;
        }
        }

        this.presenter.view.setLoading(false);
        this.presenter.view.showHistory(((BringHistoryResponse)((Object)args[0])), StringUtils2.isEmpty(this.tag));
        return null;
    }

    @Override
    public void onError(int code, String message, String detail, Bundle extras) {
        this.handleResult(304510, code, message, detail, extras);
    }

    @Override
    public void onSuccess(Object result) {
        this.handleResult(517953, result);
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return this.handleResult(action, args);
    }
}
