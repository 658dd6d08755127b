/*
 * Declares a class with only an explicit no-argument constructor and no members.
 */
package app.ui

class EmptyConstructorHolder7 {
    constructor()
}
