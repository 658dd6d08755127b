/*
 * Holds a lambda that creates a new SendMoneyViewModel on each call.
 */
package app.ui

internal val SendmoneyModelFactory = {
    SendMoneyViewModel()
}
