/*
 * Runs an ApiRequest through CoroutineBody on a new IO-dispatcher scope, passing along whether
 * logging is on.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CoroutineLauncher3 {
    fun runJob(coroutineBody: ApiRequest, isLogging: Boolean = false) {
        startJob(coroutineBody, isLogging)
    }

    private fun startJob(coroutineBody:  ApiRequest, isLogging: Boolean) {
        // The scope and the launched Job are not kept, so runJob returns at once and callers have
        // no handle to wait on or cancel the work.
        CoroutineScope(Dispatchers.IO).launch {
            CoroutineBody(coroutineBody,isLogging)
        }
    }



    companion object {
        @JvmStatic
        @Volatile
        private var instance: CoroutineLauncher3? = null


        @JvmStatic
        fun getInstance() : CoroutineLauncher3?{
            return instance
        }
    }

}
