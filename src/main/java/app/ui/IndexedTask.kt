/*
 * A ViewItem subclass that only passes its index to the ViewItem constructor.
 */
package app.ui

class IndexedTask(index: Int) : ViewItem(index)
