/*
 * Wraps one string label in a value that implements Marker18.
 */
package app.ui

class AnalyticsLabel3(val gaLabel: String): Marker18
