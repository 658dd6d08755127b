/*
 * Shows a bottom sheet that lists the ext input types of one category and passes the chosen type
 * back to the caller. The types are filtered from the enum, handed to a list view along with the
 * current selection, and that view becomes the sheet's content. Picking an item closes the sheet
 * first and then calls onSingleSelection.
 */
package app.ui

import android.app.Activity
import com.milevo.payapp.menu.camera.fds.FdsIdCardRegistExtInputType
import com.milevo.payapp.menu.camera.fds.FdsIdCardRegistExtInputTypeCategory
import com.milevo.payapp.menu.camera.fds.FdsIdResultDialogListView

class FdsIdResultDialogHelper {
    @JvmField
    val label: String=""

    fun showResultDialog(
        activity: Activity,
        category: FdsIdCardRegistExtInputTypeCategory,
        selectedType: FdsIdCardRegistExtInputType?,
        onSingleSelection: (FdsIdCardRegistExtInputType) -> Unit
    ) {
        val context = activity

        // 데이터 생성
        val dataList = FdsIdCardRegistExtInputType.values()
            .filter { category == it.category }
        // The list keeps the enum's declaration order, because values() returns entries in that
        // order and filter preserves it.
        val positions = ArrayList<FdsIdCardRegistExtInputType>()
        dataList.forEachIndexed { index, extInputType ->
            positions.add(extInputType)
        }

            val listView = FdsIdResultDialogListView(context)

         listView.setData(positions, selectedType)
        listView.also {recyclerView ->
            val dialog = BottomSheetDialogFactory.createBottomSheetWithPeek(context, DialogOptions(DialogType2.DIALOG_TYPE.NONE), NoOpBottomSheetListener(), recyclerView, 360)

            // 항목 선택 시 다이얼로그를 닫고 선택된 타입을 전달
            val onItemSelected: (FdsIdResultItem) -> Unit = { item ->
                dialog.dismiss()
                onSingleSelection(item.type)
            }
            // The listener is attached only after the dialog exists, because the callback captures
            // the dialog in order to dismiss it.
            listView.adapter.setOnItemSelectedListener(onItemSelected)
        }
    }
}
