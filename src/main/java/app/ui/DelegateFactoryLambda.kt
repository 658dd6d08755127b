/*
 * A factory lambda that creates a new PointSwapApi3 on each call.
 */
package app.ui

val DelegateFactoryLambda: () -> PointSwapApi3 = { PointSwapApi3() }
