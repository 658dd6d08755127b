package app.ui

import android.os.CountDownTimer
import android.os.Handler
import android.os.HandlerThread

/**
 * The background timer that runs while the app is in the foreground.
 */
object TimerHolder {
    @Volatile
    var timer: Handler? = null

    @Volatile
    var handlerThread: HandlerThread? = null

    @Volatile
    var countDownTimer: CountDownTimer? = null
}
