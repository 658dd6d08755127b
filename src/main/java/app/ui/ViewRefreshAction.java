/*
 * A no-argument Kotlin function that reloads the view reached through its owner's host and holder
 * chain, then returns null as its Unit result.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewRefreshAction implements Function0<Unit> {
    public final PointCardRegisterCallback owner;

    public ViewRefreshAction(PointCardRegisterCallback pointCardRegisterCallback) {
        this.owner = pointCardRegisterCallback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        this.owner.host.holder.view.reload();
        return null;
    }
}
