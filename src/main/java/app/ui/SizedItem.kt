/*
 * Concrete BaseItem that only forwards its size argument to the base constructor.
 */
package app.ui

class SizedItem(size: Int) : BaseItem(size)
