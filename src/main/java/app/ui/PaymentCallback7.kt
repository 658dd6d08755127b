/*
 * Callback contract: prepare and release with a Context, receive events, and schedule delayed
 * work.
 */
package app.ui

import android.content.Context

interface PaymentCallback7 {
  fun prepare(context: Context)

  fun release(context: Context)

  fun onEvent(event: ActionCallbacks)

  fun scheduleAfter(context: Context, delayMillis: Long)
}
