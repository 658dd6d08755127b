/*
 * Adapts a click listener and context into a Kotlin no-argument function, so Kotlin code can
 * trigger certification issuance. invoke sends a fixed code to dispatch, which returns what
 * PaycoCertificationIssueActivity.performClick returns, or null for any other remainder.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.milevo.payapp.menu.certification.issue.PaycoCertificationIssueActivity;

import kotlin.jvm.functions.Function0;

public final class IssueCertificateFunction implements Function0 {

    public final View.OnClickListener clickListener;

    public final Context context;

    /**
     * Constructor
     *
    **/
    public IssueCertificateFunction(View.OnClickListener clickListener, Context context) {
        this.clickListener = clickListener;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return (Object) dispatch(164352);
    }

    public Object dispatchCall(int code, Object... arguments) {
        return dispatch(code, arguments);
    }

    private Object dispatch(int code, Object... arguments) {
        Object result = null;
        switch (code % (MersenneRandom.nextInt() ^ 0x586c8949)) {
            case 6662:
            
                // The delegate's return value is passed straight back to invoke's caller.
                return PaycoCertificationIssueActivity.performClick(clickListener, context);
        
        }
        return result;
    }


}
