/*
 * Routes action events from the family master member screen to Android navigation, dialogs and
 * activity results. Each event's payload is claimed from its ActionEvent wrapper, and its type
 * picks the branch: finishing with a result code, confirming delete or stop through
 * CommonAlertDialog listeners that receive the activity, launching input, history or share
 * screens, or showing a toast or alert. Most branches read the current member from the activity's
 * view model and return quietly when it is absent. Intent extra keys, some Intent fields and a
 * reflectively started target are rebuilt at run time by decodeText and several decoder objects.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.milevo.payapp.menu.point.family.history.PointFamilyHistoryActivity
import com.milevo.payapp.menu.point.family.input.PointFamilyInputActivity
import com.milevo.payapp.menu.point.family.master.PointFamilyMasterMemberActivity
import com.ixdatro.payco.point.family.input.PointFamilyInputScreenType
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlin.jvm.functions.Function1

/**
 * Holds the activity for its whole life; every branch uses it as context, result target or view
 * model source.
 */
class MemberActionHandler(
    val activity: PointFamilyMasterMemberActivity
) : Function1<ActionEvent<out EmptyMarker4>, Unit> {
    fun onAction(k: ActionEvent<out EmptyMarker4>) {
        // A null from claim() falls into the first branch, so nothing happens for that event.
        when (val fnk = k.claim()) {
            null -> {}
            is Sentinel8 -> {
                // The two finishing branches set different result codes before finish(), so
                // whatever started this activity can tell them apart.
                activity.setResult(9999)
                activity.finish()
            }
            is EmptyMarker21 -> {
                activity.setResult(9998)
                activity.finish()
            }
            SentinelKey2 -> {
                // Without a current member there is nothing to delete, so the branch returns
                // before any dialog; the member is handed to the confirm listener.
                val currentMember = activity.viewModel.currentMember() ?: return
                CommonAlertDialog.Companion.showWithCallbacks(
                    context = activity as Context,
                    title = activity.getString(PointFamilyResources.string.point_family_master_member_detail_alert_title_delete, currentMember.memberTitle),
                    message = activity.getString(PointFamilyResources.string.point_family_master_member_detail_alert_description_delete),
                    cancelable = false,
                    leftButtonText = activity.getString(PdsResources.string.pds_cancel),
                    rightButtonText = activity.getString(PointFamilyResources.string.point_family_master_member_detail_alert_pos_button_delete),
                    rightButtonClickListener = MasterMemberDialogAction(activity, currentMember)
                )
            }
            IdentityToken -> {
                val currentMember = activity.viewModel.currentMember() ?: return
                // Launches the input screen in non-edit mode and waits for its result through
                // InputResultCallback, unlike the NoneValue3 branch, which starts the same
                // activity without a callback.
                IntentResultLauncher.launchForResult(
                    context = activity,
                    intent = PointFamilyInputActivity.Companion.createIntent(
                        context = activity,
                        isEdit = false,
                        userName = currentMember.memberTitle,
                        primaryId = activity.viewModel.primaryId,
                        secondaryId = activity.viewModel.secondaryId
                    ),
                    callback = InputResultCallback(activity)
                )
            }
            NoneValue2 -> {
                // The history screen needs only the two ids, so this branch makes no member check.
                PointFamilyHistoryActivity.holder.startActivity(
                    context = activity,
                    primaryId = activity.viewModel.primaryId,
                    secondaryId = activity.viewModel.secondaryId
                )
            }
            NoneValue3 -> {
                val currentMember = activity.viewModel.currentMember() ?: return
                // Opens the input screen directly with the member's name, ids and screen type
                val context = activity as Context
                val userName = currentMember.memberTitle
                val primaryId = activity.viewModel.primaryId
                val secondaryId = activity.viewModel.secondaryId
                val intent = Intent(context, PointFamilyInputActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                // toShort().toInt() keeps the low 16 bits and sign-extends them, e.g. an xor
                // result of 0x18000 becomes -32768.
                val nameSeed = (ShiftProvider.value() xor 0x2157).toShort().toInt()
                // The key transform adds three times the seed plus the position, so each code
                // point shifts by a different amount.
                intent.putExtra(decodeText("") { value, index -> value + nameSeed + nameSeed + nameSeed + index }, userName)
                val primarySeed = (SeedProvider.value() xor 0xffffa817.toInt()).toShort().toInt()
                val primaryOffset = (SeedProvider.value() xor 0xffffa7d1.toInt()).toShort().toInt()
                // Each code point shifts by primaryOffset minus primarySeed minus its index.
                intent.putExtra(decodeText("") { value, index -> value - (primarySeed + index) + primaryOffset }, primaryId)
                intent.putExtra(
                    LabelDecoder.decode("", (SaltProvider.value() xor 0x788f).toShort(), (SaltProvider.value() xor 0x1145).toShort()),
                    secondaryId
                )
                val screenType = PointFamilyInputScreenType.MEMBER.value
                val typeSeed = (SeedProvider.value() xor 0xffffaec9.toInt()).toShort().toInt()
                val typeStep = (SeedProvider.value() xor 0xffff8a3f.toInt()).toShort().toInt()
                // The screen type key subtracts from each code point a KeyTable entry, cycling by
                // index modulo the table size, xored with a linear term in the index.
                intent.putExtra(decodeText("") { value, index ->
                    value - (KeyTable.values[index % KeyTable.values.size].toInt() xor (index * typeStep + typeSeed))
                }, screenType)
                // The start call is resolved and invoked reflectively; the target's own exception is rethrown
                val targetClass = Class.forName(
                    ClassNameDecoder.decode(
                        "",
                        (SeedProvider.value() xor 0xffffc2a1.toInt()).toShort(),
                        (SeedProvider.value() xor 0xfffff343.toInt()).toShort()
                    )
                )
                val parameterSeed = (OffsetProvider.value() xor 0xffffef96.toInt()).toShort().toInt()
                val parameterTypes = arrayOf<Class<*>>(
                    Class.forName(decodeText("") { value, index -> value - (parameterSeed xor index) })
                )
                // getMethod finds only public methods, inherited ones included, matching the
                // decoded name and the single decoded parameter type.
                val method: Method = targetClass.getMethod(
                    MemberNameDecoder.decode("", (MaskProvider.value() xor 0x5502).toShort(), (MaskProvider.value() xor 0x53e).toShort()),
                    *parameterTypes
                )
                try {
                    method.isAccessible = true
                    // The activity is the receiver and the intent the only argument, matching the
                    // one-element parameter type array.
                    method.invoke(context, intent)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
            }
            SingletonMarker3 -> {
                val currentMember = activity.viewModel.currentMember() ?: return
                // Action, MIME type and extra key are all decoded; the member's invite message is
                // the only payload.
                val shareIntent = Intent().apply {
                    action = StringDecoder2.decode("", (KeyProvider.value() xor 0x42be).toShort())
                    val typeSeed = (OffsetProvider.value() xor 0x2d65.inv()).toShort().toInt()
                    val typeOffset = (OffsetProvider.value() xor 0xfffff702.toInt()).toShort().toInt()
                    type = decodeText("") { value, index -> typeSeed + index + value - typeOffset }
                    val keySeed = (SaltProvider.value() xor 0x65bc).toShort().toInt()
                    putExtra(decodeText("") { value, index -> value - (keySeed + index) }, currentMember.inviteMessage)
                }
                // Wrapping in a chooser lets the user pick the receiving app; the chooser title is
                // empty.
                activity.startActivity(Intent.createChooser(shareIntent, ""))
            }
            is ToggleEvent2 -> {
                // isStopping picks the stop or stop-cancel dialog; only the stop-cancel listener
                // receives the member, though both paths require one.
                if (fnk.isStopping) {
                    val currentMember = activity.viewModel.currentMember() ?: return
                    CommonAlertDialog.Companion.showWithCallbacks(
                        context = activity,
                        title = activity.getString(PointFamilyResources.string.point_family_master_member_detail_alert_title_stop, currentMember.memberTitle),
                        cancelable = false,
                        leftButtonText = activity.getString(PdsResources.string.pds_cancel),
                        rightButtonText = activity.getString(PointFamilyResources.string.point_family_master_member_detail_alert_confirm_button_stop),
                        rightButtonClickListener = StopConfirmAction(activity)
                    )
                } else {
                    val currentMember = activity.viewModel.currentMember() ?: return
                    CommonAlertDialog.Companion.showWithCallbacks(
                        context = activity,
                        title = activity.getString(PointFamilyResources.string.point_family_master_member_detail_alert_title_stop_cancel, currentMember.memberTitle),
                        cancelable = false,
                        leftButtonText = activity.getString(PdsResources.string.pds_cancel),
                        rightButtonText = activity.getString(PointFamilyResources.string.point_family_master_member_detail_alert_confirm_button_stop_cancel),
                        rightButtonClickListener = StopCancelConfirmAction(activity, currentMember)
                    )
                }
            }
            NoneValue4 -> {
                Toast.makeText(
                    activity,
                    activity.getString(PointFamilyResources.string.point_family_master_member_detail_change_name_toast),
                    0
                ).show()
            }
            BackNavigationEvent -> {
                // Unlike the other dialogs, this one uses showSimple with only a decoded title and
                // needs no member.
                val titleSeed = (SeedProvider.value() xor 0xffffdc71.toInt()).toShort().toInt()
                CommonAlertDialog.Companion.showSimple(
                    context = activity,
                    title = decodeText("") { value, index -> value - (titleSeed + titleSeed + titleSeed + index) }
                )
            }
        }
    }

    /**
     * Lets the handler be passed as a plain Kotlin function callback; all work happens in
     * onAction.
     */
    override fun invoke(k: ActionEvent<out EmptyMarker4>) = onAction(k)

    // Rebuilds an encoded string code point by code point with the given transform
    private fun decodeText(encoded: String, transform: (value: Int, index: Int) -> Int): String {
        // The array is sized by UTF-16 length, at least the code point count; for a 4-char string
        // with one surrogate pair only 3 slots fill, and the final String constructor uses index
        // to drop the unused slot.
        val codes = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            // CharCodec converts each code point to an int value and back, so the transform works
            // on those values rather than on raw code points.
            codes[index] = codec.fromValue(transform(codec.toValue(codePoint), index))
            index++
        }
        return String(codes, 0, index)
    }
}
