/*
 * Handles both buttons of a dialog for PaycoCompatTestKotlinActivity. The positive button rebuilds
 * two strings code point by code point, logs them through Log2.d and shows the activity's message
 * dialog. The negative button logs, then builds a list of the numbers from zero up to the count
 * typed into sampleInput and stores it in a new SampleListView on the activity. It wraps that view
 * in a ContentBottomSheet, also stored on the activity, logs the screen height in dp, and shows
 * the sheet at seventy percent of the screen height.
 */
package app.ui

import com.milevo.payapp.menu.test.PaycoCompatTestKotlinActivity
import com.milevo.payapp.toast.logger.Log2
import com.ixdatro.payco.pds.views.sample.list.SampleListView

/**
 * 다이얼로그 버튼 이벤트 처리 리스너
 *
 * 부정 버튼을 누르면 입력한 개수만큼의 샘플 리스트를 바텀시트로 보여주고, 긍정 버튼을 누르면 메시지 다이얼로그를 띄운다.
 *
 * @param activity 버튼 처리에 사용하는 [PaycoCompatTestKotlinActivity]
 */
class SampleListDialogListener(
    val activity: PaycoCompatTestKotlinActivity
) : DialogButtonListener2 {

    override fun onClickPositiveButton() {
        val firstKey = (SeedProvider2.seedInt() xor 0x7df3.inv()).toShort()
        // 난독화된 문자열 복원
        val firstCodes = IntArray("".length)
        val firstCursor = CodePointCursor("")
        var firstLength = 0
        while (firstCursor.hasNext()) {
            val point = firstCursor.next()
            val transform = CharTransform.of(point)
            // Subtracts twice firstKey plus the index from each code point's key; a key of 5 at
            // index 3 gives a shift of 13.
            firstCodes[firstLength] = transform.fromKey(transform.toKey(point) - ((firstKey + firstKey) + firstLength))
            firstLength++
        }
        val firstText = String(firstCodes, 0, firstLength)

        val secondKey = (KeyProvider.nextInt() xor 0x3dfa.inv()).toShort()
        val secondCodes = IntArray("".length)
        val secondCursor = CodePointCursor("")
        var secondLength = 0
        while (secondCursor.hasNext()) {
            val point = secondCursor.next()
            val transform = CharTransform.of(point)
            // Unlike the first loop, this shift is added: a key of 4 at index 2 raises the code
            // point's key by 6.
            secondCodes[secondLength] = transform.fromKey((secondKey + secondLength) + transform.toKey(point))
            secondLength++
        }
        Log2.d.print(firstText, String(secondCodes, 0, secondLength))

        PaycoCompatTestKotlinActivity.showMessageDialog(activity)
    }

    override fun onClickNegativeButton() {
        Log2.d.print(
            StringDecoder.decode("", (KeyProvider.nextInt() xor 0xffffd0c4.toInt()).toShort()),
            TextDecoder.decode("", (SeedProvider2.seedInt() xor 0x2abc.inv()).toShort())
        )

        val list = mutableListOf<String>()
        // toInt throws NumberFormatException on blank or non-numeric input. A zero or negative
        // count leaves the list empty, so the sheet shows no rows.
        val count = activity.binding!!.sampleInput.text.toString().toInt()
        for (i in 0 until count) {
            list.add(i.toString())
        }

        // The view must be stored on the activity before the sheet is built, because
        // ContentBottomSheet reads it through activity.sampleList.
        activity.sampleList = SampleListView(activity, LogPrefixAction).apply {
            dataProvider = list
        }

        activity.sampleList.clipToPadding = false

        activity.bottomSheet = ContentBottomSheet(
            activity,
            activity.sampleList,
            ContentBottomSheet.ContentType.VIEW,
            PopupStyleBuilder.creator(PopupStyleSetup.INSTANCE),
            BottomSheetDialogListener()
        )

        // The dp height is only appended to the rebuilt message for logging; it does not affect
        // the sheet's size.
        val screenValue = DisplayUtil.getScreenHeightDp(activity)
        val messageKey = (SeedProvider2.seedInt() xor 0xffffe412.toInt()).toShort()
        val messageStep = (SeedProvider2.seedInt() xor 0xffffb655.toInt()).toShort()
        // 난독화된 문자열 복원
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val point = cursor.next()
            val transform = CharTransform.of(point)
            // The shift subtracts messageKey plus the index, then messageStep; a key of 2 and a
            // step of 1 at index 3 subtract 6.
            codes[length] = transform.fromKey(transform.toKey(point) - (messageKey + length) - messageStep)
            length++
        }
        val message = String(codes, 0, length) + screenValue
        Log2.d.print(
            LiteralDecoder.decode("", (SeedProvider2.seedInt() xor 0xffffa227.toInt()).toShort()),
            message
        )

        // The height is set before show and truncated by toInt; a screen height of 2001 gives
        // 1400.
        activity.bottomSheet.setFixedHeight((ScreenSizeProvider.screenUtil.getScreenSize(activity).height * 0.7).toInt())
        activity.bottomSheet.show()
    }
}
