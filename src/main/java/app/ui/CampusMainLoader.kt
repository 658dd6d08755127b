/*
 * A two-argument suspend lambda that takes a loaded ApiResponse3, publishes its CampusMainV2Result
 * to the view model's mutableState as a CampusMainState, and, when certification is ACTIVE, starts
 * three content-collection flows in viewModelScope. create, invoke, invokeSuspend and dispatch all
 * forward to the private handle with a code, and the branch that runs is chosen from that code.
 * One branch builds a fresh loader and stores its first argument in data, and a later branch reads
 * it, so a loader has to be created with its response before it is resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.ui

import androidx.lifecycle.viewModelScope

import com.milevo.payapp.menu.campus.models.CampusCertStatus
import com.milevo.payapp.menu.campus.models.CampusMainV2Result
import com.milevo.payapp.toast.logger.Log2

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CampusMainLoader(
    @JvmField val viewModel: PointFamilyInputViewModel,
    continuation: Continuation<in CampusMainLoader>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Holds the argument given at creation. The result branch casts it to ApiResponse3, so a null
     * or other type here makes that cast throw.
     */
    @JvmField
    var data: Any? = null

    // Runs the operation selected by the given code.
    private fun handle(i: Int, vararg os: Any?): Any? {
        // The branch comes from the remainder of i divided by 0x586c8949 xor the next
        // MersenneRandom value.
        return when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            3 -> {
                // Builds the coroutine instance: os[1] becomes its continuation and os[0] becomes
                // its data.
                val loader = CampusMainLoader(viewModel, os[1] as Continuation<Any?>)
                loader.data = os[0]
                loader
            }
            6 -> {
                // getData may yield null. The !! below then throws, but only after the log call
                // has run.
                val result = (data as ApiResponse3).getData() as CampusMainV2Result?
                val tagKey = (PadSeed.value() xor 0x72d1).toShort().toInt()
                // The array is sized by the source's char count, which is never smaller than its
                // code-point count, so every index the loop writes stays in range.
                val tagCodes = IntArray("".length)
                val tagReader = CodePointReader("")
                var tagLength = 0
                while (tagReader.hasMore()) {
                    val code = tagReader.next()
                    val glyph = GlyphMap.of(code)
                    // Each code point is mapped by its GlyphMap, shifted down by tagKey xor its
                    // position, and then mapped back.
                    tagCodes[tagLength] = glyph.fromCode(glyph.toCode(code) - (tagKey xor tagLength))
                    tagLength++
                }
                val tag = String(tagCodes, 0, tagLength)
                val messageKey = (MaskSeed.value() xor 0x4169.inv()).toShort().toInt()
                val messageOffset = (MaskSeed.value() xor 0xffffd172.toInt()).toShort().toInt()
                val messageCodes = IntArray("".length)
                val messageReader = CodePointReader("")
                var messageLength = 0
                while (messageReader.hasMore()) {
                    val code = messageReader.next()
                    val glyph = GlyphMap.of(code)
                    // Here the shift is upward by messageKey plus position plus messageOffset.
                    messageCodes[messageLength] = glyph.fromCode(messageKey + messageLength + glyph.toCode(code) + messageOffset)
                    messageLength++
                }
                Log2.d.print(tag, String(messageCodes, 0, messageLength))
                // State is published before the status check, so the UI updates even when
                // certification is not ACTIVE.
                viewModel.mutableState.value = CampusMainState(result!!)
                if (result.getCertificationStatusEnum() == CampusCertStatus.ACTIVE) {
                    // Items go to BannerLoader2 and errors go to EmptyFlowEmitter. launchIn ties
                    // the collection to viewModelScope, so it ends when the view model is cleared.
                    PointFamilyInputViewModel.getModel(viewModel)
                        .observeContentCollection(StringBox.reveal("", (MaskSeed.value() xor 0xffffb424.toInt()).toShort()))
                        .onEach(BannerLoader2(viewModel, null) as suspend (Any?) -> Unit)
                        .catch(EmptyFlowEmitter(viewModel, null) as suspend FlowCollector<Nothing>.(Throwable) -> Unit)
                        .launchIn(viewModel.viewModelScope)
                    val dataSource = PointFamilyInputViewModel.getModel(viewModel)
                    val collectionKey = (BiasSeed.value() xor 0x4f06).toShort().toInt()
                    val collectionOffset = (BiasSeed.value() xor 0x4fbb).toShort().toInt()
                    val collectionCodes = IntArray("".length)
                    val collectionReader = CodePointReader("")
                    var collectionLength = 0
                    while (collectionReader.hasMore()) {
                        val code = collectionReader.next()
                        val glyph = GlyphMap.of(code)
                        // Each code point is shifted by collectionKey plus its position, minus
                        // collectionOffset.
                        collectionCodes[collectionLength] = glyph.fromCode(collectionKey + collectionLength + glyph.toCode(code) - collectionOffset)
                        collectionLength++
                    }
                    dataSource.observeContentCollection(String(collectionCodes, 0, collectionLength))
                        .onEach(MissionEmitter(viewModel, null) as suspend (Any?) -> Unit)
                        .catch(CampusMissionLoader(viewModel, null) as suspend FlowCollector<Nothing>.(Throwable) -> Unit)
                        .launchIn(viewModel.viewModelScope)
                    PointFamilyInputViewModel.getModel(viewModel)
                        .observeContentCollection(StringChest.reveal("", (XorSeed.value() xor 0xffff84cd.toInt()).toShort()))
                        .onEach(BannerFetchContinuation(viewModel, null) as suspend (Any?) -> Unit)
                        .catch(BannerCollectLambda2(viewModel, null) as suspend FlowCollector<Nothing>.(Throwable) -> Unit)
                        .launchIn(viewModel.viewModelScope)
                }
                // Unit tells the coroutine machinery that the body finished without suspending.
                Unit
            }
            // Creates a loader for the response and continuation, then runs its body at once with
            // a success result.
            6664 -> (create(os[0] as ApiResponse3?, os[1] as Continuation<*>) as CampusMainLoader)
                .invokeSuspend(Result.success(Unit))
            else -> null
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        handle(849103, value, completion) as Continuation<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? = handle(91574, p1, p2)

    public override fun invokeSuspend(result: Result<Any?>): Any? = handle(533726, result)

    fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)
}
