/*
 * Supplies the LiveTextViewModel for its fragment owner by resolving it with a shared factory
 * provider, reached through invoke, the viewModel property or dispatch.
 */
package app.ui

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelProviderLambda2(val owner: LifeCycleTestFragment) :
    Lambda<Any?>(0), Function0<Any?> {

  /**
   * Each read calls handle again, so any caching is left to the resolver.
   */
  val viewModel: LiveTextViewModel
    get() = handle(266861) as LiveTextViewModel

  // Routes a call code to its branch; the divisor is resolved at runtime.
  private fun handle(code: Int, vararg args: Any?): Any? {
    val viewModel: LiveTextViewModel
    when (code % (0x586c8949 xor DispatchKey.value())) {
      // Both matching remainders resolve in the same way and reach the same view model.
      1 -> viewModel = ViewModelResolver.Companion.resolve(owner, ViewModelFactoryProvider.INSTANCE) as LiveTextViewModel
      6662 -> viewModel = ViewModelResolver.Companion.resolve(owner, ViewModelFactoryProvider.INSTANCE) as LiveTextViewModel
      else -> return null
    }
    return viewModel
  }

  override fun invoke(): Any? = handle(952802)

  fun dispatch(code: Int, vararg args: Any?): Any? = handle(code, *args)
}
