/*
 * Wraps a single label string assigned once in its constructor.
 */
package app.ui

class AnalyticsLabel2 : Marker18 {

  constructor(gaLabel: String) {
    this.label = gaLabel
  }

  val label: String

  companion object {

    const val TAG_NONE: Int = 0

  }
}
