/*
 * Supplies a new CollectionSearchState, either as a no-argument function or through dispatch slot
 * 6662. Each call builds a separate instance.
 */
package app.ui

object InstanceCreator : Function0<CollectionSearchState> {
    public override fun invoke(): CollectionSearchState {
        return CollectionSearchState()
    }

    // Numeric entry point: slot 6662 creates a fresh state.
    fun dispatch(id: Int, vararg args: Any?): Any? {
        return when (id % (0x586c8949 xor DispatchKey.value())) {
            6662 -> CollectionSearchState()
            else -> null
        }
    }
}
