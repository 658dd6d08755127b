/*
 * Declares an empty marker interface, so implementers need no members.
 */
package app.ui

interface NavigationAction
