/*
 * Keeps the gift receiver screen's state in LiveData and passes list changes to a lazily created
 * GiftReceiverRepository. Construction builds the repository on first access and attaches a
 * GiftReceiverListener5 wrapping this view model. Public methods call the private handle router
 * with fixed opcodes. Its cases forward an add, remove or reload to the repository, copy the
 * receivers, their count or the selected count into LiveData, attach the listener again, or return
 * one of the LiveData objects. Static access to the repository goes through dispatchStatic in the
 * companion.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.milevo.payapp.model.giftshop.GiftReceiverPerson

/**
 * [ViewModel] for managing gift receiver list UI state.
 *
 * Delegates receiver handling to [GiftReceiverRepository].
 */
class GiftReceiverViewModel : ViewModel() {

    companion object {
        @JvmField
        val TAG: String = XorPairDecoder.decode(
            "",
            (PadSeed.get() xor 0xffffe3ff.toInt()).toShort(),
            (PadSeed.get() xor 0xffffb2c7.toInt()).toShort()
        )

        @JvmStatic
        fun getRepository(viewModel: GiftReceiverViewModel): GiftReceiverRepository {
            // Reads repositoryLazy.value through dispatchStatic, so the first call builds the
            // repository through the factory and later calls get the same instance.
            return dispatchStatic(897638, viewModel) as GiftReceiverRepository
        }

        // Routes an opcode to its case; the divisor is derived from DispatchKey at run time.
        @JvmStatic
        fun dispatchStatic(opcode: Int, vararg args: Any?): Any? {
            when (opcode % (0x586c8949 xor DispatchKey.get())) {
                // Reads the lazy field of the given instance, not a shared one, so each view model
                // has its own repository.
                18 -> return (args[0] as GiftReceiverViewModel).repositoryLazy.value
                else -> return null
            }
        }
    }

    /**
     * Kotlin's lazy with only an initializer is synchronized, so the factory runs once even if
     * several threads read the value first.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val repositoryLazy: Lazy<GiftReceiverRepository> =
        lazy(GiftReceiverRepositoryFactory.INSTANCE as () -> GiftReceiverRepository)

    /**
     * Init blocks and property initializers run in declaration order, so the LiveData fields below
     * are not yet assigned while the listener is being attached.
     */
    init {
        getRepository(this).listener = GiftReceiverListener5(this)
    }

    // region exposed liveData
    @JvmField
    val receiverListLiveData = MutableLiveData<List<GiftReceiverPerson>>()

    @JvmField
    val receiverList = MutableLiveData<List<GiftReceiverPerson>>()

    @JvmField
    val selectedCountLiveData = MutableLiveData<Int>()

    @JvmField
    val receiverCountLiveData = MutableLiveData<Int>()

    @JvmField
    val messageLiveData = MutableLiveData<String>()

    @JvmField
    val titleLiveData = MutableLiveData<String>()
    // endregion

    // Routes an opcode to its case; the divisor is derived from DispatchKey at run time.
    private fun handle(opcode: Int, vararg args: Any?): Any? {
        // data stays null in the action cases, so only the getter cases hand back a LiveData.
        var data: LiveData<*>? = null
        when (opcode % (0x586c8949 xor DispatchKey.get())) {
            7 -> {
                val person = args[0] as GiftReceiverPerson
                getRepository(this).addReceiver(person)
            }
            9 -> getRepository(this).reload()
            10 -> data = receiverList
            // LiveData.setValue must be called on the main thread, so cases 11, 13 and 14 need
            // main-thread callers.
            11 -> receiverListLiveData.value = getRepository(this).receivers
            12 -> data = selectedCountLiveData
            13 -> selectedCountLiveData.value = getRepository(this).getSelectedCount()
            // The count is the size of the receivers list, so three receivers publish 3; the
            // selected count comes from getSelectedCount instead.
            14 -> receiverCountLiveData.value = getRepository(this).receivers.size
            15 -> {
                val person = args[0] as GiftReceiverPerson
                getRepository(this).removeReceiver(person)
            }
            // Assigns a fresh GiftReceiverListener5, the same step the init block performs.
            19 -> getRepository(this).listener = GiftReceiverListener5(this)
            else -> return null
        }
        return data
    }

    private fun registerListener() {
        handle(303269)
    }

    fun setReceivers(receivers: List<GiftReceiverPerson>) {
        // Calls the repository directly without the router; none of the LiveData values change
        // here.
        getRepository(this).setReceivers(receivers)
    }

    fun reload() {
        handle(1152359)
    }

    /**
     * Adds a new receiver.
     *
     * @param person receiver
     */
    fun addReceiver(person: GiftReceiverPerson) {
        handle(812717, person)
    }

    /**
     * Removes a receiver.
     *
     * @param person receiver
     */
    fun removeReceiver(person: GiftReceiverPerson) {
        handle(982545, person)
    }

    fun updateReceiverList() {
        handle(1128101)
    }

    fun updateSelectedCount() {
        handle(776333)
    }

    fun updateReceiverCount() {
        handle(715684)
    }

    @Suppress("UNCHECKED_CAST")
    fun getSelectedCountLiveData(): LiveData<Int> = handle(934022) as LiveData<Int>

    @Suppress("UNCHECKED_CAST")
    fun getReceiverListLiveData(): LiveData<List<GiftReceiverPerson>> =
        handle(327520) as LiveData<List<GiftReceiverPerson>>

    fun dispatch(opcode: Int, vararg args: Any?): Any? {
        return handle(opcode, *args)
    }

}
