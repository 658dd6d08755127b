/*
 * Sets up a BannerStyle as a confirm-only bottom action button with a decoded title and a listener
 * that holds the test activity; instances are passed around as plain functions of the style.
 */
package app.ui

import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar

import com.milevo.payapp.menu.test.pds.PdsTestBottomActionButtonBarAndBottomSheetDialogActivity

class BottomSheetConfigurer(
    private val activity: PdsTestBottomActionButtonBarAndBottomSheetDialogActivity
) : (BannerStyle) -> Unit {
    override fun invoke(button: BannerStyle) {
        // 1-1. 버튼 타입 지정
        button.type = BottomActionButtonBar.TYPE.CONFIRM_ONLY

        // 1-2. 버튼 제목 지정
        button.title = StringCodec.decode("", (MaskSeed.value() xor 0xffffd702.toInt()).toShort())

        // 1-3. 버튼 리스너 지정
        button.payload = SheetButtonListener(activity)
    }
}
