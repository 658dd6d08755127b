/*
 * Holds a compile-time limit of 20 and a label decoded on first access.
 */
package app.ui

object PointConstants2 {
    const val LIMIT = 20
    val LABEL: String = StringDecoder2.decodeWithKeyB("", 14470, 7545)
}
