/*
 * Holds a single integer constant, NONE, whose value is zero.
 */
package app.ui

object ConstantHolder5 : EmptyMarker20 {

    const val NONE: Int = 0
}
