/*
 * A single ChargeSelectState value with no data of its own.
 */
package app.ui

internal data object Sentinel3 : ChargeSelectState
