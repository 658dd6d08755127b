/*
 * Starts the import-all register screen through the fragment's result launcher and passes the
 * given Parcelables to it as an array-list extra.
 */
package app.ui

import android.content.Intent
import android.os.Parcelable
import com.milevo.payapp.menu.point.swap.importall.PointSwapImportAllRegisterActivity
import com.milevo.payapp.toast.logger.Log2

class ImportAllLauncher(private val fragment: PointSwapImportFragment) : kotlin.jvm.functions.Function1<List<Parcelable>, Unit> {
    override fun invoke(rawImportList: List<Parcelable>) {
        ActionLogger.log("")
        fragment.importLauncher.launch(
            Intent(fragment.requireActivity(), PointSwapImportAllRegisterActivity::class.java).apply {
                // putParcelableArrayListExtra needs an ArrayList, so the list is cast here, and
                // any other List type throws ClassCastException.
                val arrayList = rawImportList as ArrayList<Parcelable>
                Log2.d.print("", arrayList.size.toString())
                putParcelableArrayListExtra("", arrayList)
            }
        )
    }
}
