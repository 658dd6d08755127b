/*
 * Declares a singleton object implementing KeyType, with no members of its own.
 */
package app.ui

object NoneKey2 : KeyType
