/*
 * Keeps state for a terms screen. Each String-taking public method passes its argument to handle
 * with a fixed selector. handle launches one of four coroutine or lambda objects in
 * viewModelScope, giving each this view model and the String. A lazily built TermsRepository is
 * read through the companion, and four MutableLiveData are typed for TermsState.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class FamilyViewModel : BaseViewModel() {

    companion object {
        /**
         * The result is cast straight to TermsRepository, so it only succeeds when dispatcher
         * takes its lazy-state branch.
         */
        fun getState(viewModel: FamilyViewModel): TermsRepository =
            dispatcher(1140235, viewModel) as TermsRepository

        // Selects the branch by the remainder of the selector against the runtime key.
        fun dispatcher(i: Int, vararg os: Any?): Any? {
            return when (i % (0x586c8949 xor MersenneRandom.nextInt())) {

                0xf -> {
                    val viewModel = os[0] as FamilyViewModel
                    // The first read of value runs ModelFactory5, and later reads return the same
                    // repository.
                    viewModel.lazyState.value as TermsRepository
                }

                else -> null
            }
        }
    }

    /**
     * The field is private, so outside code reaches it only through the companion's dispatcher.
     */
    private val lazyState = lazy(ModelFactory5)
    val pageState = MutableLiveData<TermsState>()
    val errorState = MutableLiveData<TermsState>()
    val loadingState = MutableLiveData<TermsState>()
    val resultState = MutableLiveData<TermsState>()

    private fun handle(i: Int, vararg os: Any?): Any? {
        // nextInt is called anew on each dispatch, so the divisor is whatever the generator
        // returns at that moment.
        val j = i % (0x586c8949 xor MersenneRandom.nextInt())
        // An unmatched remainder goes to the base class as the reduced j, not the original i.
        when (j) {
            0x9 -> {
                val t = os[0] as String
                // The job belongs to viewModelScope, so clearing the view model cancels it. handle
                // returns null without waiting for it.
                viewModelScope.launch { FetchDataCoroutine(this@FamilyViewModel, t).run() }
                return null
            }

            0xa -> {
                val t = os[0] as String
                // The coroutine object itself is the launch block and receives the CoroutineScope.
                viewModelScope.launch(block = ProgressFetchCoroutine(this@FamilyViewModel, t))
                return null
            }

            0xb -> {
                val s = os[0] as String
                viewModelScope.launch(block = ReserveSubmitCoroutine(this@FamilyViewModel, s))
                return null
            }

            0xc -> {
                val t = os[0] as String
                viewModelScope.launch { TermsDetailLambda(this@FamilyViewModel, t)() }
                return null
            }

            else -> return super.dispatch(j, *os)
        }


    }

    fun loadTerms(value: String) {
        handle(885500, value)
    }

    fun selectTerm(value: String) {
        handle(1128101, value)
    }

    fun confirmTerm(value: String) {
        handle(60659, value)
    }

    fun requestPoint(value: String) {
        handle(958282, value)
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)
}
