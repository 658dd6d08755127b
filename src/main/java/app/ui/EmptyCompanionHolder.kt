/*
 * Declares a class whose companion object has no members.
 */
package app.ui

class EmptyCompanionHolder {
    companion object
}
