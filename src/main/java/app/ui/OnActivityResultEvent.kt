/*
 * Declares an empty open class with no members, which other classes may extend.
 */
package app.ui

open class OnActivityResultEvent
