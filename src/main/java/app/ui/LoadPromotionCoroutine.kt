/*
 * A hand-built suspend lambda that loads point promotion data for PointCollectionViewModel and
 * publishes the outcome through the progress, hasPoints and promotionData holders. create, invoke
 * and invokeSuspend all reach dispatch with fixed codes: remainder 3 builds a fresh instance, 6
 * runs the state machine, and 6664 creates one and starts it. label records the resume point: 0
 * starts the request and may suspend, and 1 resumes with the loader's result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.milevo.payapp.menu.main.v5.services.point.data.PointPromotion
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class LoadPromotionCoroutine(
    @JvmField val viewModel: PointCollectionViewModel,
    j: Continuation<*>?
) : SuspendLambda(2, j as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Stores the first argument given to create.
     */
    @JvmField
    var scope: Any? = null

    /**
     * 0 before the first run and 1 after the call into loadPromotion; any other value ends in the
     * exception branch.
     */
    @JvmField
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        dispatch(1115963, value, completion) as Continuation<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? = dispatch(964934, p1, p2)

    public override fun invokeSuspend(result: Result<Any?>): Any? = dispatch(836976, result)

    private fun dispatch(i: Int, vararg objArr: Any?): Any? {
        when (i % (0x586c8949 xor SwitchSeed.value())) {
            3 -> {
                val o = objArr[0]
                val j = objArr[1] as Continuation<*>
                // Each create returns a new instance sharing viewModel, so every run starts with
                // label 0.
                val j2 = LoadPromotionCoroutine(this.viewModel, j)
                j2.scope = o
                return j2
            }
            6 -> {
                val result = objArr[0] as Result<Any?>
                val suspended = COROUTINE_SUSPENDED
                val outcome: Any?
                when (label) {
                    0 -> {
                        // A failed Result passed in at start is rethrown before progress is turned
                        // on.
                        result.getOrThrow()
                        viewModel.progress.setValue(true)
                        val h = viewModel.settingsLazy.value as ViewModelHolder3
                        // label is set before the call, so a suspended run resumes in branch 1 and
                        // takes the loader's answer from result.
                        label = 1
                        outcome = h.loadPromotion(false, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        // On resume, a failed Result rethrows here and the status handling below
                        // is skipped.
                        outcome = result.getOrThrow()
                    }

                    else -> {
                        val errorKey = (SwitchSeed.value() xor -21016).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodeReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val code = reader.next()
                            val mapper = CodeMapper.forCode(code)
                            codes[index] = mapper.charOf(mapper.codeOf(code) - (errorKey + errorKey + index))
                            index++
                        }
                        throw IllegalStateException(String(codes, 0, index))
                    }
                }
                val apiResult = outcome as ApiResult12
                when (apiResult.status) {
                    CoroutineApiStatus.SUCCESS -> {
                        this.viewModel.progress.setValue(false)
                        val promotion = apiResult.data as PointPromotion?
                        if (promotion != null) {
                            // hasPoints becomes true only when categories has at least one entry;
                            // a null or empty list gives false.
                            viewModel.hasPoints.setValue(!promotion.categories.isNullOrEmpty())
                            viewModel.promotionData.setValue(promotion)
                        } else {
                            viewModel.hasPoints.setValue(false)
                        }
                    }

                    else -> {
                        // Any status other than SUCCESS clears progress and hasPoints and leaves
                        // promotionData as it was.
                        viewModel.progress.setValue(false)
                        viewModel.hasPoints.setValue(false)
                    }
                }
                return Unit
            }
            6664 -> {
                // This builds a new coroutine for the given scope and runs it once with a
                // successful Unit result.
                return (this.create(
                    objArr[0] as CoroutineScope,
                    objArr[1] as Continuation<*>
                ) as LoadPromotionCoroutine).invokeSuspend(Result.success(Unit))
            }
        }
        // Codes whose remainder matches no branch return null.
        return null
    }

    fun call(i: Int, vararg os: Any?): Any? = dispatch(i, *os)
}
