/*
 * Rebuilds SelectableJobInfo from a Parcel. It reads three strings in order, then an optional list
 * of SelectableLoanOptionSubInfo entries, each of which is read through that class's own CREATOR.
 * newArray only allocates a null-filled array of the requested size.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.menu.fitloan.model.SelectableJobInfo
import com.milevo.payapp.menu.fitloan.model.SelectableLoanOptionSubInfo

class SelectableJobInfoCreator: Parcelable.Creator<SelectableJobInfo> {
  private fun dispatchJobInfo(state: Int, vararg params: Any?): Any? {
    return when (state % (0x586c8949 xor DispatchKey.value())) {
      2250 -> {
        val parcel = params[0] as Parcel
        val jobCode = parcel.readString()
        val jobName = parcel.readString()
        val jobDescription = parcel.readString()
        val subInfos: ArrayList<SelectableLoanOptionSubInfo>?
        if (parcel.readInt() == 0) {
          subInfos = null
        } else {
          val size = parcel.readInt()
          subInfos = ArrayList(size)
          var index = 0
          // index rises by one on each pass, because (i and 1) + (i or 1) is i + 1. A size of 3
          // reads three entries, and a size of 0 gives an empty list.
          while (index != size) {
            subInfos.add(SelectableLoanOptionSubInfo.CREATOR.createFromParcel(parcel))
            index = (index and 1) + (index or 1)
          }
        }
        SelectableJobInfo(jobCode, jobName, jobDescription, subInfos)
      }

      7491 -> arrayOfNulls<SelectableJobInfo>(params[0] as Int)

      else -> null
    }
  }

  override fun createFromParcel(source: Parcel): SelectableJobInfo?
    = dispatchJobInfo(766440, source) as SelectableJobInfo?

  @Suppress("UNCHECKED_CAST")
  override fun newArray(size: Int): Array<SelectableJobInfo?>?
    = dispatchJobInfo(880851, size) as Array<SelectableJobInfo?>?

    fun dispatch(code: Int, vararg args: Any?): Any? {
      return dispatchJobInfo(code, *args)
    }
}
