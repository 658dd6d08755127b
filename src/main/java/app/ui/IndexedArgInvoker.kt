/*
 * Wraps an action so that callers pass an index and the action receives the stored argument at
 * that position.
 */
package app.ui

class IndexedArgInvoker(private val action: Function1<Any?, Any?>, private val args: Array<Any?>) : Function1<Any?, Any?> {
    override operator fun invoke(index: Any?): Any? {
        // The index must be a Number, or a ClassCastException is thrown. An index outside args
        // throws ArrayIndexOutOfBoundsException.
        return action.invoke(this.args[(index as Number).toInt()])
    }
}
