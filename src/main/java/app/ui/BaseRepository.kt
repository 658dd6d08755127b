/*
 * Empty open class with no members, meant to be extended.
 */
package app.ui

open class BaseRepository
