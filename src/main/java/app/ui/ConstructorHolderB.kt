/*
 * Declares a module-internal class whose only member is an empty no-argument constructor.
 */
package app.ui

internal class ConstructorHolderB {
    constructor() {}
}
