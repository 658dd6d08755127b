/*
 * Kotlin no-argument function that, when invoked, calls refreshOwner on the held
 * RefundAccountFragment2 and returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class OwnerRefreshAction implements Function0 {
    public final RefundAccountFragment2 fragment;

    public OwnerRefreshAction(RefundAccountFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        fragment.refreshOwner();
        return null;
    }
}
