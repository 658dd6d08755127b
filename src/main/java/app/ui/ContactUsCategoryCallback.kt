/*
 * Receives the inquiry category list for an inquiry-writing screen and fills the category view
 * with it. When the launching intent carried a category id, it also preselects that category in
 * the content-type dialog. A null list shows a cancelable network error dialog instead.
 */
package app.ui

import com.milevo.payapp.menu.support.inquiry.write.InquiryWriteActivity

class ContactUsCategoryCallback(val activity: InquiryWriteActivity) : (Any?) -> Any? {

    private fun handleCategories(code: Int, vararg args: Any?): Any? {
        when (code % (0x586c8949 xor DispatchKey.get())) {
            6663 -> {
                val data = args[0] as List<*>?

                if (data != null) {
                    activity.inquiryCategoryView.setInquiryCategories(data)

                    activity.intent?.getIntExtra(
                        ApkCertLoader.decodeStringWithKey("", (ShiftKey.get() xor -24439).toShort(), (ShiftKey.get() xor -42).toShort()),
                        -1000
                    )?.let {
                        // -1000 means no category was passed in
                        if (it != -1000) {
                            InquiryWriteActivity.contentTypeDialog(activity).run {
                                // find yields null when no item has that id, so the posted
                                // selection is null rather than a category.
                                selectedItem.postValue(itemList.value?.find { item -> item.categoryId == it })
                            }
                        }
                    }
                } else {
                    DialogHelper6.showCancelable(activity, activity.getString(ResourceIds6.string.network_not_connect_error), true)
                }
                // Unit marks the code as handled; unmatched codes fall through to null.
                return Unit
            }
        }
        return null
    }

    override fun invoke(args: Any?): Any? = handleCategories(176483, args)

    fun dispatch(code: Int, vararg args: Any?): Any? = handleCategories(code, *args)
}
