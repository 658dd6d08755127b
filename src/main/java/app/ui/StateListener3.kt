/*
 * Declares callbacks for start, Int progress, finish and error, plus dispatch.
 */
package app.ui

interface StateListener3 {
    fun onStart()

    fun onProgress(progress: Int)

    fun onFinish()

    fun onError()

    fun dispatch(i: Int, vararg os: Any?): Any?
}
