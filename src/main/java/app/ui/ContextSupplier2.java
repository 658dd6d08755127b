/*
 * A Kotlin Function0 that holds a URL and a Context and, when invoked, passes them to
 * PaymentDialogs.showTip and returns whatever that returns.
 */
package app.ui;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class ContextSupplier2 implements Function0 {

    public final String url;
    public final Context context;

    public ContextSupplier2(String url, Context context) {
        this.url = url;
        this.context = context;
    }

    @Override
    public final Object invoke() {

        return PaymentDialogs.showTip(this.url, this.context);
    }
}
