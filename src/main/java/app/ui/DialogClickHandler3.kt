/*
 * Handles a dialog's two buttons for a test activity. Both fill the activity's message field, then
 * open an ActionSheetDialog bottom sheet: a message view for the negative button, a list of
 * generated items for the positive one. Both read the activity's binding, so it must be set before
 * either click.
 */
package app.ui

import com.milevo.payapp.menu.test.pds.PdsTestBottomActionButtonBarAndBottomSheetDialogActivity
import com.ixdatro.payco.pds.views.dialog.bottomsheet.PaycoBottomSheetDialogMessageView
import com.ixdatro.payco.pds.views.sample.list.SampleListView

class DialogClickHandler3(private val activity: PdsTestBottomActionButtonBarAndBottomSheetDialogActivity) : DialogButtonListener2 {

    /**
     * Shows a simple bottom sheet dialog with a message view.
     */
    override fun onClickNegativeButton() {
        val context = activity
        // The !! throws if the binding is null.
        val messageInput = activity.binding!!.messageText
        
        messageInput.setText(
            TextDecoder.decode(
                "",
                (DecodeSeed.value() xor 534).toShort()
            ) as CharSequence
        )

        val messageKey = (DecodeSeed.value() xor 21804).toShort()
        val offsetKey = (DecodeSeed.value() xor 6611).toShort()
        // Sized to the source's char count, which code points never exceed, so the array always
        // fits.
        val messageCodes = IntArray("".length)
        val messageReader = CodePointReader("")
        var messageLength = 0
        while (messageReader.hasNext()) {
            val codePoint = messageReader.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            // The shift changes with position: each index moves by offsetKey minus (messageKey +
            // position), so it drops by one per character.
            messageCodes[messageLength] =
                mapper.fromIndex(mapper.toIndex(codePoint) - (messageKey + messageLength) + offsetKey)
            messageLength++
        }

        ActionSheetDialog(
            context, 
            PaycoBottomSheetDialogMessageView.create(
                context,
                String(messageCodes, 0, messageLength),
                null
            ), 
            ActionSheetDialog.ContentType.MESSAGE
        ).show()
    }

    /**
     * Shows a bottom sheet dialog listing as many sample items as the count input holds,
     * sized to 70% of the screen height.
     */
    override fun onClickPositiveButton() {
        val view = activity.binding!!

        val titleKey = (CipherSeed.value() xor 11205).toShort()
        val titleStep = (CipherSeed.value() xor 11047).toShort()
        val titleCodes = IntArray("".length)
        val titleReader = CodePointReader("")
        var titleLength = 0
        while (titleReader.hasNext()) {
            val codePoint = titleReader.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            // The index shift for each title character is (position * titleStep) xor titleKey.
            titleCodes[titleLength] =
                mapper.fromIndex(((titleLength * titleStep) xor titleKey.toInt()) + mapper.toIndex(codePoint))
            titleLength++
        }
        view.messageText.setText(String(titleCodes, 0, titleLength))

        val tokens = ArrayList<String>()
        val countInput = activity.binding!!.itemCountEditText
        // toInt throws on empty or non-numeric input; zero or a negative count gives an empty
        // list.
        val count = countInput.text.toString().toInt()

        for (i in 0 until count) {
            // Each item is the same decoded text plus its index, so a count of 3 gives suffixes 0,
            // 1 and 2.
            tokens.add(
                KeyPairDecoder.decode(
                    "",
                    (MaskSeed.value() xor -5067).toShort(),
                    (MaskSeed.value() xor -7840).toShort()
                ) + i
            )
        }

        val sampleView = SampleListView(activity, DebugLogger3)
        sampleView.dataProvider = tokens

        ActionSheetDialog(
            activity,
            sampleView,
            ActionSheetDialog.ContentType.LIST,
            PokFactory.build(ActionBarConfigurator(activity)),
            BottomSheetLogger()
        ).apply {
            // The height is set before show. For a 2000-pixel screen it is 1400.
            setHeight((ScreenSizeHelper.getScreenHeight(activity) * 0.7).toInt())
        }.show()
    }

}
