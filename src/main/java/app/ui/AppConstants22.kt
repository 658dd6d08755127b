/*
 * Holds a shared numeric default, DEFAULT_LIMIT, set to 150.
 */
package app.ui

class AppConstants22 {
    companion object {
        const val DEFAULT_LIMIT = 150
    }
}
