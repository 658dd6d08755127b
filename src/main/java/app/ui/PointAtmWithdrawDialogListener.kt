/*
 * Listens to a bottom sheet on a PointAtmWithdrawAmountActivity. The positive button binds the
 * given sheet and index into the activity's summary. Showing, the negative button and dismissing
 * only write log lines under the activity's logTag.
 */
package app.ui

import com.milevo.payapp.menu.point.atmwithdraw.amount.PointAtmWithdrawAmountActivity

class PointAtmWithdrawDialogListener(
  val activity: PointAtmWithdrawAmountActivity,
  val sheet: MileagePaymentInfo,
  val index: Int,
) : BottomSheetListener {
  override fun onBottomSheetDialogShow() {
    ErrorLogger.info(
      activity.logTag,
      TextDecoder.decode("", (PcgRandom.seedInt() xor 0xffffc1b6.toInt()).toShort())
    )
  }

  override fun onClickPositiveButton() {
    // The only callback that changes state; sheet and index are passed through unchanged.
    activity.bindSummary(sheet, index)
  }

  override fun onClickNegativeButton() {
    ErrorLogger.info(
      activity.logTag,
      StringDecoder.decode("", (PcgRandom.seedInt() xor 0x7911).inv().toShort())
    )
  }

  override fun onBottomSheetDialogDismiss() {
    ErrorLogger.info(
      activity.logTag,
      ByteUtils4.decodeTextAlt("", (KeyProvider.current() xor 0xffffe095.toInt()).toShort())
    )
  }

  // Calls the callback selected by the given id
  override fun dispatch(id: Int, vararg args: Any?): Any? {
    // Each matching remainder calls one callback with no arguments. Any other id does nothing, and
    // the result is always null.
    when (id % (0x586c8949 xor KeyProvider.current())) {
      7815 -> onBottomSheetDialogDismiss()
      7816 -> onBottomSheetDialogShow()
      7877 -> onClickNegativeButton()
      7879 -> onClickPositiveButton()
    }
    return null
  }
}
