/*
 * Backs a charge screen: it holds the member account LiveData, starts loading coroutines in
 * viewModelScope, and lazily creates one PayIntegrationObject through PayInstanceFactory,
 * reachable via the companion's targetOf. Outside calls can also arrive through dispatchCall,
 * which maps reduced selectors onto these methods and hands every other value to BaseViewModel11.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

class ChargeViewModel(): BaseViewModel11() {
    companion object {
        fun doMethod(id: Int, vararg objs: Any?): Any? {
            return when(id%(0x586c8949 xor MersenneRandom.nextInt())){
                14 -> (objs[0] as ChargeViewModel).lazyTarget.value
                else -> null
            }
        }

        fun targetOf(viewModel: ChargeViewModel): PayIntegrationObject {
            return doMethod(521604, viewModel) as PayIntegrationObject
        }
    }

    val tag: String

    init {
        // Decodes the obfuscated tag text
        val key = (KeySourceQ.value() xor 0xffffd8b9.toInt()).toShort()
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var length = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val table = CharTable.of(codePoint)
            codes[length] = table.fromIndex(table.toIndex(codePoint) - (key + key + length))
            length++
        }
        tag = String(codes, 0, length)
    }

    /**
     * Kotlin's lazy creates the instance on first access only and reuses it afterwards.
     */
    private val lazyTarget = lazy {
        PayInstanceFactory.create(PayIntegrationObject::class.java)
    }

    var dataLiveData: MutableLiveData<MemberAccountInfo> = MutableLiveData()

    fun setDataSource(sLiveData: MutableLiveData<MemberAccountInfo>)
    {
        // Observers already attached to the previous LiveData stay on it and do not see values set
        // on the new one.
        dataLiveData = sLiveData
    }

    fun reloadAll()
    {
        viewModelScope.launch { LoadDataCoroutine(this@ChargeViewModel) }
    }

    fun init()
    {
        viewModelScope.launch { FetchStatusCoroutine2(this@ChargeViewModel) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun dispatchCall(i: Int, vararg objs: Any?): Any? {
        val index = i % (0x586c8949 xor MersenneRandom.nextInt())
        when (index) {
            9 -> reloadAll()
            10 -> init()
            11 -> setDataSource(objs[0] as MutableLiveData<MemberAccountInfo>)
            else -> return super.dispatchCall(index, *objs)
        }
        return null
    }
}
