/*
 * Wraps a one-argument function as a lifecycle Observer, routing every override through handle.
 * One branch passes each changed value to callback, and others derive hashCode and equals from the
 * function delegate.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** 함수를 감싸는 Observer */
class FunctionObserver25(val callback: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter
{
    private fun handle(_fn: Int, vararg _args: Any?): Any? = when (_fn % (0x586c8949 xor MersenneRandom.nextInt()))
    {
        7854 -> { val v = _args[0]; callback(v); null }

        6430 -> functionDelegate.hashCode()

        2794 -> {
            val other = _args[0]
            when (other)
            {
                is FunctionAdapter -> other is Observer<*> && functionDelegate == other.functionDelegate
                else -> false
            }
        }

        4110 -> callback

        else -> null
    }

    override fun getFunctionDelegate(): Function<*> = handle(586350) as Function<*>

    override fun onChanged(value: Any?) { handle(941864, value) }

    override fun hashCode(): Int = handle(188380) as Int


    override fun equals(other: Any?): Boolean = handle(912544, other) as Boolean

    fun dispatch(_fn: Int, vararg _args: Any?): Any? = handle(_fn, *_args)
}
