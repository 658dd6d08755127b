/*
 * Declares a public class whose only member is an empty no-argument constructor.
 */
package app.ui

class ConstructorHolderA {
    constructor(){}
}
