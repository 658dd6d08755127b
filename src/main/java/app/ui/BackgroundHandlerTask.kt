/*
 * While holding the scope's monitor, starts a background HandlerThread, publishes it and its
 * Handler on TimerHolder, and posts the timer's creation and start to that thread.
 */
package app.ui

import android.os.Handler
import android.os.HandlerThread
import kotlinx.coroutines.CoroutineScope

internal class BackgroundHandlerTask : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        synchronized(scope) {
            val thread = HandlerThread("")
            // start must run before looper is read, because HandlerThread returns a null looper
            // until the thread is alive.
            thread.start()
            TimerHolder.handlerThread = thread
            val handler = Handler(thread.looper)
            TimerHolder.timer = handler
            handler.post {
                TimerHolder.countDownTimer = LogCountdownTimer().start()
            }
        }
    }
}
