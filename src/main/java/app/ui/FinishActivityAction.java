/*
 * Kotlin no-argument function that, when invoked, finishes the owner's activity with result code 0
 * (RESULT_CANCELED). It returns null because Function0 must return an Object.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class FinishActivityAction implements Function0 {
    public final ActivityHolder owner;

    public FinishActivityAction(ActivityHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ActivityHolder holder = this.owner;
        holder.activity.setResult(0);
        holder.activity.finish();
        return null;
    }
}
