/*
 * Builds an Intent by handing the context, action and optional data to an IntentFactory2, with
 * defaults for action and data.
 */
package app.ui

import android.content.Context
import android.content.Intent

object IntentHelper
{
    fun buildIntent(
        intentFactory: IntentFactory2,
        context: Context,
        action: String = "",
        data: String? = null,
    ): Intent {
        return intentFactory.createIntent(context, action, data)
    }
}
