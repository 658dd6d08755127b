/*
 * Builds a new CampusBaseScreen on every call, using its default constructor.
 */
package app.ui

class DefaultFactory7 {
    fun newDefault(): CampusBaseScreen = CampusBaseScreen()
}
