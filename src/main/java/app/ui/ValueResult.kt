/*
 * Wraps a single value of type R as a TypedMarker.
 */
package app.ui

class ValueResult<R>(@JvmField val value: R) : TypedMarker<R>
