/*
 * Declares an empty interface with no members for other types to implement.
 */
package app.ui

interface Action2
