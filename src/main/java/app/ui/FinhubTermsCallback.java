/*
 * Completion listener bound to a terms activity; onComplete does nothing and dispatch returns null
 * for every id and argument list.
 */
package app.ui;

import com.milevo.payapp.menu.terms.finhub.FinhubCommonTermsActivity;

public class FinhubTermsCallback implements CompletionListener2 {
    public final FinhubCommonTermsActivity activity;

    public FinhubTermsCallback(FinhubCommonTermsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return null;
    }
}
