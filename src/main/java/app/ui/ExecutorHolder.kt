/*
 * Keeps a cached ExecutorHolder and an Executor in volatile companion fields, and post forwards
 * runnables to that shared executor.
 */
package app.ui

import java.util.concurrent.Executor
import kotlin.jvm.JvmStatic

class ExecutorHolder {
    companion object {
        @Volatile
        @JvmField
        var cachedInstance: ExecutorHolder? = null

        @Volatile
        @JvmField
        var executor: Executor? = null

        private val helper = ExecutorHelper(null)

        @JvmStatic
        fun getInstance(): ExecutorHolder = helper.createInstance()

        @JvmStatic
        fun getInstanceIfReady(): ExecutorHolder? = cachedInstance
    }

    fun post(command: Runnable) {
        // The command is dropped when no executor is set.
        executor?.execute(command)
    }
}
