package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Flow that collects the source through a wrapping collector.
class MappedFlow(@JvmField val source: Flow<Any>) : Flow<SeedUuid> {
    override suspend fun collect(collector: FlowCollector<SeedUuid>) {
        dispatchCollect(475115, *arrayOf(collector))
    }

    // The selector is reduced by a runtime-computed modulus to pick the branch.
    private suspend fun dispatchCollect(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            2045 -> {
                val collector = os[0] as FlowCollector<SeedUuid>
                source.collect(PreferenceMealTicketCollector(collector))
                return Unit
            }
        }
        return null
    }

    suspend fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchCollect(i, *os)
    }

}
