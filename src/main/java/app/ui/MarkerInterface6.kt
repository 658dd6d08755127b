/*
 * Declares an empty interface; implementers gain only the type itself.
 */
package app.ui

interface MarkerInterface6
