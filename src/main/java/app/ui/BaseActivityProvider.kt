/*
 * Exposes the activity's createLazyValue() as a no-argument function, calling it anew on every
 * invoke.
 */
package app.ui

import com.milevo.payapp.base.mvvm.PaycoMvvmBaseActivity

class BaseActivityProvider(private val activity: PaycoMvvmBaseActivity) : () -> Any? {
    override fun invoke(): Any? = activity.createLazyValue()
}
