package app.ui

import android.app.Activity
import android.view.View

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Calls the stored View.OnClickListener, if any, with a new view
 * created on the given activity.
 *
 * @param listener OnClickListener, may be null
 * @param activity context for the created view
 */
class ClickListenerInvoker(
    val listener: android.view.View.OnClickListener?,
    val activity: Activity
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        listener?.onClick(View(activity))
    }
}
