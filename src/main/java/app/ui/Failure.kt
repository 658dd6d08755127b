/*
 * Holds a failure message as a LambdaBase subtype with data-class equality.
 */
package app.ui

data class Failure(val message: String) : LambdaBase() {
    companion object { const val DEFAULT = 0 }
}
