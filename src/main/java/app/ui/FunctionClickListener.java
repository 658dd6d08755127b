/*
 * Adapts a Kotlin no-argument function to a View click listener; each click invokes it once and
 * discards its return value.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class FunctionClickListener implements View.OnClickListener {
    public FunctionClickListener(Function0 function) {
        this.function0 = function;
    }

    public final Function0 function0;

    @Override
    public final void onClick(View view) {
        function0.invoke();

    }
}
