/*
 * A shared callback that does nothing when invoked.
 */
package app.ui

public object EmptyAction9 : Function0<Unit> {
    public override fun invoke() {
    }
}
