/*
 * Each invocation builds a fresh FilterAdapter bound to the held Context.
 */
package app.ui

import android.content.Context

class ContextStoreFactory(

    val context: Context

) : () -> FilterAdapter {

    override fun invoke() = FilterAdapter(context)


}
