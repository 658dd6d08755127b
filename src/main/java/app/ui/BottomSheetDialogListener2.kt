/*
 * Bottom-sheet listener that passes each dialog event on to an optional inner callback, and on the
 * positive button first writes a result into a LiveData. All four event methods call dispatch with
 * a fixed id.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Ref

class BottomSheetDialogListener2(
    @JvmField val liveData: MutableLiveData<Boolean>,
    @JvmField val resultRef: Ref.ObjectRef<MutableLiveData<Boolean>>,
    @JvmField val callback: BottomSheetListener?
) : BottomSheetListener {

    override fun onClickNegativeButton() { dispatch(286867) }
    override fun onClickPositiveButton() { dispatch(238349) }
    override fun onBottomSheetDialogShow() { dispatch(759876) }
    override fun onBottomSheetDialogDismiss() { dispatch(687095) }

    /**
     * With a null callback every branch does nothing except the positive branch's LiveData write.
     */
    override fun dispatch(i: Int, vararg os: Any?): Any? = when (i % (0x586C8949 xor MersenneRandom.nextInt())) {
        7877 -> { callback?.onClickNegativeButton(); null }
        7879 -> {
            // Stores true only when the referenced LiveData currently holds exactly false; if it
            // holds true or null, false is stored.
            liveData.value = resultRef.element.value == false
            callback?.onClickPositiveButton()
            null
        }
        7815 -> { callback?.onBottomSheetDialogDismiss(); null }
        7816 -> { callback?.onBottomSheetDialogShow(); null }
        else -> null
    }

    fun invokeById(i: Int, vararg os: Any?): Any? = dispatch(i, *os)
}
