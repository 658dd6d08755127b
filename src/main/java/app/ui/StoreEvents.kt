/*
 * Interface with no members; implementers share only the type.
 */
package app.ui

interface StoreEvents
