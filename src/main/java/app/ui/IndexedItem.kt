/*
 * Declares IndexedItem, a ViewItem that only passes its index through.
 */
package app.ui

class IndexedItem(index: Int) : ViewItem(index)
