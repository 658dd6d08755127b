/*
 * Lifecycle observer that starts and stops security background work as its owner moves through
 * lifecycle events. On start it opens the engine through a receiver that holds this observer, then
 * starts the log auto-request, detection status, key pair and session checks. Resume sets the
 * shared running flag and launches the first job. Stop unloads the engine, clears the flag and
 * launches the second job.
 */
package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.pag.arxan.ArxanDetectStatus
import com.milevo.payapp.toast.logger.Log2
import java.util.concurrent.atomic.AtomicBoolean

class SecurityEngineObserver : LifecycleEventObserver {
    @JvmField
    val logTag: String = ""

    /**
     * One flag is shared by every observer instance, and it is atomic so other threads see its
     * latest value.
     */
    companion object {
        // ON_RESUME 시 true, ON_STOP 시 false 로 전환됨
        @JvmStatic
        var sdkRunning: AtomicBoolean = AtomicBoolean(false)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // The when covers every Lifecycle.Event value; pause, destroy and any only log.
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                Log2.d.print(logTag, "")
            }
            Lifecycle.Event.ON_START -> {
                Log2.d.print(logTag, "")
                // 보안 엔진 로드 및 초기화 작업 시작
                NamedUserCardFlow().open(PaycoApplication.instance, EngineReceiver(this))
                SecurityEventLogRequestCoroutine.startAutoRequest()
                ArxanDetectStatus.Companion.init()
                KeyPairManager.getKeyPair()
                SessionChecker().start()
            }
            Lifecycle.Event.ON_RESUME -> {
                Log2.d.print(logTag, "")
                sdkRunning.set(true)
                // A new launcher instance is created on each resume.
                CoroutineJobLauncher().launchFirstJob()
            }
            Lifecycle.Event.ON_PAUSE -> {
                Log2.d.print(logTag, "")
            }
            Lifecycle.Event.ON_STOP -> {
                Log2.d.print(logTag, "")
                // 엔진 언로드 후 백그라운드 작업 중지
                VirusScanManager().unloadEngine(PaycoApplication.instance)
                // The flag is cleared before the second job is launched.
                sdkRunning.set(false)
                CoroutineJobLauncher().launchSecondJob()
            }
            Lifecycle.Event.ON_DESTROY -> {
                Log2.d.print(logTag, "")
            }
            Lifecycle.Event.ON_ANY -> {
                Log2.d.print(logTag, "")
            }
        }
    }
}
