package app.ui

interface ItemSelectionListener2 {
    fun onItemChecked(item: SelectionList.Item, isChecked: Boolean)
    fun onItemUnchecked(item: SelectionList.Item, isChecked: Boolean)
}
