/*
 * Static hook, callable from Java without the object instance, that leaves both arguments unused.
 */
package app.ui

object ElapsedTimeUtil {

    @JvmStatic
    fun update(function: VirtualKeypadCallback, elapsedTime: Long) {
        // Intentionally does nothing.
    }
}
