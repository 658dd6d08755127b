/*
 * Holds only the nested Position enum, whose four values name the edges Top, Bottom, Start and
 * End.
 */
package app.ui

class GradientStopSide {
    enum class Position { Top, Bottom, Start, End }
}
