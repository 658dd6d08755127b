/*
 * Declares a member-less class that holds no state and does nothing.
 */
package app.ui

    class NoOpHolder
