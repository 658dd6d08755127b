/*
 * Starts background coroutines on Dispatchers.Default. Each public launcher passes a fixed key to
 * runJobs, and the key's remainder against MersenneRandom.nextInt() xor 0x586C8949 picks
 * BackgroundHandlerTask for 1 or TimerCleanupCoroutine for 2.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CoroutineJobLauncher {

    fun launchFirstJob() {
        runJobs(436681)
    }

    fun launchSecondJob() {
        runJobs(230472)
    }

    fun dispatch(key: Int, vararg args: Any?): Any? {
        return runJobs(key, *args)
    }

    private fun runJobs(key: Int, vararg args: Any?): Any? {
        when (key % (MersenneRandom.nextInt() xor 0x586C8949)) {
            1 -> {
                // A new scope is created on each call and the returned Job is not kept, so nothing
                // in this class can cancel the launched work.
                CoroutineScope(Dispatchers.Default).launch(block = BackgroundHandlerTask())
                return null
            }
            2 -> {
                CoroutineScope(Dispatchers.Default).launch(block = TimerCleanupCoroutine())
                return null
            }
        }
        return null
    }
}
