/*
 * Calls callback with the payCode and name of the second item, passing null for the other three
 * arguments.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class ItemCallbackAction2(val callback: (String?, String?, String?, String?, String?) -> Unit,
                         val items: List<BiometricInfo>)
    : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        // Needs at least two items, since index 1 is read.
        callback.invoke(items[1].payCode, null, null, items[1].name, null)
    }
}
