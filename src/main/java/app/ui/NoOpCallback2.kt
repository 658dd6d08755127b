/*
 * A callback that takes no arguments and does nothing, for places that need a handler.
 */
package app.ui

public object NoOpCallback2 : Function0<Unit> {
  public override operator fun invoke(): Unit {
  }
}
