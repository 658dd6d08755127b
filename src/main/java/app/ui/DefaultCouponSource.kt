/*
 * Provides a single HomeSource instance with no members of its own.
 */
package app.ui

object DefaultCouponSource : HomeSource
