/*
 * Routes meal-ticket list callbacks to screens, dialogs and view-model requests of a host
 * fragment. Every listener override and the generic invoke pass a numeric id and their arguments
 * to handle. handle reduces the id with a runtime key and runs the matching lambda from a fixed
 * table. Each lambda unpacks its arguments by position, reads merchant and ticket identifiers from
 * the ticket, and then starts an activity, shows a bottom sheet, asks the host's view model for a
 * barcode or hands a URL to UrlHandler. Several entries set the host's needsRefresh flag before
 * leaving.
 */
package app.ui

import com.milevo.payapp.R
import android.app.Activity
import com.milevo.payapp.menu.mealticket.bring.home.MealTicketBringHomeActivity
import com.milevo.payapp.menu.mealticket.bundle.MealTicketBundleActivity
import com.milevo.payapp.menu.mealticket.bundle.MealTicketBundleCancelBottomSheetView
import com.milevo.payapp.menu.mealticket.bundle.MealTicketBundleCompleteActivity
import com.milevo.payapp.menu.mealticket.bundle.MealTicketBundleIntentExtra
import com.milevo.payapp.menu.mealticket.home.widgets.MealTicketMergeBundleBottomSheetView
import com.milevo.payapp.model.mealticket.MealTicket
import com.milevo.payapp.model.mealticket.MealTicketLaunchingMenu
import com.milevo.payapp.model.offline.DestinationAfterOfflinePayment
import com.ixdatro.payco.entity.payment.PgCode
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * Implements the listener by forwarding every callback into the shared dispatch table, so all
 * behaviour lives in the table's lambdas and goes through the host fragment passed in.
 */
class MealTicketActionHandler2(
    val host: HostFragment5
) : MealTicketListener {

    /**
     * Keys are the remainders produced in handle, not the raw ids. Each lambda casts its arguments
     * to the types it expects, so the argument order in the overrides below must match these
     * reads.
     */
    private val dispatchTable = mapOf<Int, (Array<out Any?>) -> Unit>(
        317 to { args -> // onTicketCancelled
            val ticket = args[0] as MealTicket?
            val merchantId = ticket!!.merchantId()
            // The !! makes a null ticket throw here, while some other entries skip a null ticket
            // without doing anything.
            ActivityLauncher.openMealTicket(host.requireContext(), merchantId, ticket.mMealTicketId)
        },
        335 to { args -> // onTicketRefunded
            val ticket = args[0] as MealTicket?
            ticket?.apply {
                // apply on a nullable ticket skips the call when the ticket is null, so this path
                // never throws on a missing ticket.
                host.openTicketView(merchantId(), mMealTicketId, ticketViewType())
            }
        },
        413 to { args -> // onLaunchMenuSelected
            val menu = args[0] as MealTicketLaunchingMenu
            // The cast is to a non-null type, so a null from onLaunchMenuSelected fails the cast
            // instead of reaching launchMenu.
            host.launchMenu(menu)
        },
        449 to { host.showUnknownMenu() }, // onRetryRequested
        499 to { args -> // onTicketExpired
            val ticket = args[0] as MealTicket
            val ctx = host.requireContext()
            // The same launcher object both builds the intent from the merchant id and merged
            // ticket id and then starts it.
            MealTicketBundleCompleteActivity.bundleLauncher.startBundleActivity(
                ctx,
                MealTicketBundleCompleteActivity.bundleLauncher.createBundleIntent(
                    host.requireContext(),
                    ticket.merchantId(),
                    ticket.mMealTicketMergedId
                )
            )
        },
        545 to { args -> args[0] as MealTicketError? }, // onErrorReceived: no action
        711 to { args -> // onTicketUsed
            val ticket = args[0] as MealTicket?
            ticket?.apply {
                // Same null-skipping behaviour as the refunded entry.
                host.openTicketView(merchantId(), mMealTicketId, ticketViewType())
            }
        },
        778 to { args -> // onTicketShared
            val ticket = args[0] as MealTicket?
            val context = host.requireContext()
            val merchantId = ticket!!.merchantId()
            val key = BetaKey.value()
            // The third argument is text decoded with two short keys, each taken from a separate
            // BetaKey.value() call and truncated to 16 bits after the xor.
            ActivityLauncher.openMembershipWebView(
                context, merchantId, ticket.mMealTicketId,
                TextCipher.decodeWithKeys("", (key xor 0x72fe).toShort(), (BetaKey.value() xor 0x6c3c).toShort())
            )
        },
        806 to { args -> // onTicketDetailsOpened
            val ticket = args[0] as MealTicket?
            val merchantId = ticket!!.merchantId()
            // A null ticket throws at the !! above before any dialog is shown.
            host.showTicketDialog(merchantId, ticket.mMealTicketId)
        },
        1126 to { args -> // onTicketDeleted
            val ticket = args[0] as MealTicket?
            ticket?.let {
                // The amount is the unit amount times the merged count, so a unit of 5000 with 3
                // merged tickets is sent as the string "15000".
                val currentAmount = it.unitAmount() * it.mergedTicketCount
                host.viewModel.getSellerBarcodeBitmap(
                    host.requireContext(),
                    it.mMealTicketGroupId,
                    it.mMealTicketId,
                    currentAmount.toString()
                )
            }
        },
        1213 to { args -> // onTicketRenewed
            val ticket = args[0] as MealTicket?
            val merchantId = ticket!!.merchantId()
            // The dialog gets the remaining count, the maximum mergeable count and the price as
            // well as the two identifiers.
            ActivityLauncher.showNotificationDialog(
                host.requireContext(),
                merchantId,
                ticket.mMealTicketId,
                ticket.mRestCount,
                ticket.ableMergeTicketMaxCount,
                ticket.price
            )
        },
        1473 to { args -> // onTicketTitleChanged
            val customerName = args[0] as String?
            val ticket = args[1] as MealTicket?
            host.needsRefresh = true
            // ctx is later cast to Activity, so this entry needs a host whose context is an
            // Activity, or the cast throws ClassCastException.
            val ctx = host.requireContext()
            // The intent carries the title and the ticket as given, including null values.
            val intent = MealTicketBringHomeActivity.createIntent(host.requireContext(), customerName, ticket)
            // The call on the context is resolved by reflection from encoded class and method names
            val contextClass = Class.forName(NameCipher.decodeWithKey("", (GammaKey.value() xor 0x59a7).toShort()))
            // One slot, because the resolved method is called with only the intent.
            val parameterTypes = arrayOfNulls<Class<*>>(1)
            val typeKey = (DeltaKey.value() xor 0x7c53).toShort()
            // The buffer is sized in UTF-16 units, which is never fewer than the number of code
            // points, so writes by code point stay in bounds.
            val typeName = IntArray("".length)
            val typeCursor = CodePointCursor("")
            var typeLength = 0
            while (typeCursor.hasNext()) {
                val codePoint = typeCursor.next()
                val mapper = GlyphMapper.of(codePoint)
                // Short plus Short widens to Int, so the new index is twice typeKey plus the
                // position plus the old index; with typeKey 3, position 1 and index 10 it becomes
                // 17.
                typeName[typeLength] = mapper.fromIndex(typeKey + typeKey + typeLength + mapper.toIndex(codePoint))
                typeLength++
            }
            // Only the first typeLength entries are turned into the string, so the unused tail of
            // the buffer is ignored.
            parameterTypes[0] = Class.forName(String(typeName, 0, typeLength))
            val methodArgs = arrayOf<Any?>(intent)
            val nameKey = (GammaKey.value() xor 0x3a7f).toShort()
            val nameStep = (GammaKey.value() xor 0x54e1).toShort()
            val methodName = IntArray("".length)
            val nameCursor = CodePointCursor("")
            var nameLength = 0
            while (nameCursor.hasNext()) {
                val codePoint = nameCursor.next()
                val mapper = GlyphMapper.of(codePoint)
                // The shift grows with each position, so the same input code point maps
                // differently depending on where it sits.
                val shift = nameLength * nameStep
                // With nameKey 5, nameStep 2 and position 3, the shift is 6, 5 xor 6 is 3, and an
                // index of 20 becomes 17.
                methodName[nameLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (nameKey.toInt() xor shift))
                nameLength++
            }
            // getMethod finds public methods, including inherited ones, with this name and
            // parameter type, and throws NoSuchMethodException otherwise.
            val method: Method = contextClass.getMethod(String(methodName, 0, nameLength), *parameterTypes)
            try {
                method.isAccessible = true
                // The context is the receiver and the intent is the only argument.
                method.invoke(ctx, *methodArgs)
            } catch (e: InvocationTargetException) {
                // Unwrapping rethrows the exception raised inside the called method rather than
                // the reflection wrapper; a null cause would throw at the !! instead.
                throw e.cause!!
            }
            // The transition is applied only after the call returns without throwing.
            ActivityLauncher7.applyActivityTransition(ctx as Activity)
        },
        1914 to { args -> // onTicketSelected
            val ticket = args[0] as MealTicket?
            ticket?.let {
                // A null ticket skips the barcode request entirely.
                host.viewModel.getBringBarcodeBitmap(host.requireContext(), it.merchantId(), it.mMealTicketId)
            }
        },
        2879 to { args -> // onTicketLoaded
            val ticket = args[0] as MealTicket
            // The flag is set before the page opens, unconditionally, because this entry takes a
            // non-null ticket.
            host.needsRefresh = true
            ActivityLauncher.openWebPage(host.requireContext(), ticket.merchantId(), ticket.mMealTicketId, ticket.mMealTicketMergedId)
        },
        3063 to { args -> // onTicketFavorited
            val ticket = args[0] as MealTicket?
            ticket?.apply {
                // Here the refresh flag and the error screen both depend on the ticket being
                // non-null, unlike entries that set the flag first.
                host.needsRefresh = true
                ActivityLauncher.showError(host.requireContext(), merchantId(), mMealTicketId)
            }
        },
        6463 to { args -> // onTicketRegistered
            val ticket = args[0] as MealTicket?
            host.needsRefresh = true
            val context = host.requireContext()
            // needsRefresh is already set by this point, so a null ticket still marks the host
            // before the !! throws.
            ActivityLauncher.showNotice(context, ticket!!.merchantId(), ticket.mMealTicketId)
        },
        7101 to { args -> // onTicketReset
            val ticket = args[0] as MealTicket
            // The intent extra copies six ticket values, including the merged id, for the bundle
            // screen.
            val dto = MealTicketBundleIntentExtra(
                ticket.merchantId(),
                ticket.mMealTicketId,
                ticket.mRestCount,
                ticket.ableMergeTicketMaxCount,
                ticket.price,
                ticket.mMealTicketMergedId
            )
            val context = host.requireContext()
            MealTicketBundleActivity.bundleLauncher.startBundleActivity(
                context,
                MealTicketBundleActivity.createIntent(host.requireContext(), dto)
            )
        },
        8622 to { args -> // onTicketClosed
            val ticket = args[0] as MealTicket
            // This sheet uses no dialog type and a listener that ignores events, so the two
            // buttons wired below carry all of the interaction.
            val view = MealTicketMergeBundleBottomSheetView(host.requireContext())
            val dialog = BottomSheetDialogFactory.createBottomSheetDefault(
                host.requireContext(),
                DialogOptions(DialogType2.DIALOG_TYPE.NONE),
                NoOpBottomSheetListener(),
                view
            )!!
            // binding!! assumes the view has inflated its binding in its constructor.
            val binding = view.binding!!
            // Both button listeners receive the same view, ticket and dialog instance.
            binding.bundleButton.setOnClickListener(MealTicketBundleClickListener(view, ticket, dialog))
            binding.mergeButton.setOnClickListener(MergeBundleClickListener(view, ticket, dialog))
        },
        8743 to { args -> // onTicketPaused
            val ticket = args[0] as MealTicket
            val view = MealTicketBundleCancelBottomSheetView(host.requireContext())
            view.setDialogText(host.getString(R.string.mealticket_bundle_cancel_bottom_sheet))
            // The confirm answer is handled by NewTicketBottomSheetListener, which gets both the
            // host and the ticket.
            BottomSheetDialogFactory.createBottomSheetDefault(
                host.requireContext(),
                DialogOptions(DialogType2.DIALOG_TYPE.CONFIRM, host.getString(R.string.mealticket_yes), host.getString(R.string.mealticket_no)),
                NewTicketBottomSheetListener(host, ticket),
                view
            )
        },
        9009 to { args -> // onToggleChanged
            val isOpened = args[0] as Boolean
            host.needsRefresh = true
            val activity = host.requireActivity() as Activity
            if (isOpened) {
                // The toggle state picks between two decoded URLs; both are handed over with a
                // null second argument.
                UrlHandler.handleUrl(activity, null, TextCipher.decodeWithKey("", (EpsilonKey.value() xor 0xffffb5e5.toInt()).toShort()))
            } else {
                val key = ZetaKey.value()
                UrlHandler.handleUrl(activity, null, MessageCipher.decodeWithKeys("", (key xor 0x5e5).toShort(), (ZetaKey.value() xor 0x3b85).toShort()))
            }
        },
        9631 to { args -> // onTicketAdded
            val ticket = args[0] as MealTicket?
            val context = host.requireContext()
            // A null ticket throws at !!, and registration uses the merged ticket id rather than
            // the ticket id.
            ActivityLauncher.openMembershipRegistration(context, ticket!!.merchantId(), ticket.mMealTicketMergedId)
        },
        11547 to { args -> // onTicketUpdated
            val ticket = args[0] as MealTicket?
            val view = MealTicketBundleCancelBottomSheetView(host.requireContext())
            view.setDialogText(host.getString(R.string.mealticket_merge_cancel_bottom_sheet))
            // The nullable ticket is passed on unchanged to the listener that handles the yes or
            // no answer.
            BottomSheetDialogFactory.createBottomSheetDefault(
                host.requireContext(),
                DialogOptions(DialogType2.DIALOG_TYPE.CONFIRM, host.getString(R.string.mealticket_yes), host.getString(R.string.mealticket_no)),
                 ChangeCerficationButtonListener(ticket, host),
                view
            )
        },
        11543 to { args -> // onTicketMoved
            val ticket = args[0] as MealTicket?
            host.needsRefresh = true
            // The card info carries only the meal-ticket payment code, and the ticket argument is
            // not read.
            val cardInfo = CardInfo().apply { pgCode = PgCode.MEAL_TICKET.code }
            // The destination tells the payment screen to return to the meal-ticket home after
            // payment.
            ActivityLauncher.openOfflinePaymentScreen(
                host.requireContext(),
                cardInfo,
                true,
                DestinationAfterOfflinePayment.fromDestination(DestinationType.DESTINATION_AFTER_PAYMENT.MEAL_TICKET_HOME)
            )
        }
    )

    // Action ids are reduced by a runtime key to the entries of the dispatch table
    private fun handle(method: Int, vararg args: Any?) {
        // A remainder with no table entry gives null and nothing runs. The vararg is copied into a
        // plain Array<Any?> so every lambda gets the same array type.
        dispatchTable[method % (0x586c8949 xor AlphaKey.value())]?.invoke(args.asList().toTypedArray())
    }

    /**
     * The generic entry uses the same routing and always returns null, whatever the lambda does.
     */
    override fun invoke(method: Int, vararg args: Any?): Any? {
        handle(method, *args)
        return null
    }

    /**
     * Each override passes a fixed id and its arguments in the order the matching lambda reads
     * them.
     */
    override fun onTicketLoaded(ticket: MealTicket) = handle(221219, ticket)
    override fun onTicketUpdated(ticket: MealTicket?) = handle(375447, ticket)
    override fun onTicketAdded(ticket: MealTicket?) = handle(288621, ticket)
    override fun onTicketMoved(ticket: MealTicket?) = handle(144973, ticket)
    override fun onTicketRegistered(ticket: MealTicket?) = handle(928343, ticket)
    override fun onTicketDeleted(ticket: MealTicket?) = handle(668276, ticket)
    override fun onTicketShared(ticket: MealTicket?) = handle(364678, ticket)
    override fun onTicketFavorited(ticket: MealTicket?) = handle(876423, ticket)
    /**
     * The title goes first and the ticket second, matching the String read at index 0 and the
     * ticket read at index 1.
     */
    override fun onTicketTitleChanged(title: String?, ticket: MealTicket?) = handle(1020393, title, ticket)
    override fun onTicketPaused(ticket: MealTicket) = handle(57263, ticket)
    override fun onTicketClosed(ticket: MealTicket) = handle(190572, ticket)
    override fun onTicketRefunded(ticket: MealTicket?) = handle(1055645, ticket)
    override fun onTicketRenewed(ticket: MealTicket?) = handle(1080783, ticket)
    override fun onTicketExpired(ticket: MealTicket) = handle(24759, ticket)
    override fun onTicketCancelled(ticket: MealTicket?) = handle(776637, ticket)
    override fun onTicketSelected(ticket: MealTicket?) = handle(826754, ticket)
    override fun onTicketUsed(ticket: MealTicket?) = handle(643601, ticket)
    override fun onTicketDetailsOpened(ticket: MealTicket?) = handle(801386, ticket)
    override fun onLaunchMenuSelected(launchingMenu: MealTicketLaunchingMenu?) = handle(109583, launchingMenu)
    override fun onErrorReceived(error: MealTicketError?) = handle(898165, error)
    /**
     * No arguments are passed, and the matching entry ignores the empty array.
     */
    override fun onRetryRequested() = handle(461389)
    override fun onTicketReset(ticket: MealTicket) = handle(492301, ticket)
    /**
     * The Boolean is boxed into the argument array and cast back with as Boolean.
     */
    override fun onToggleChanged(isChecked: Boolean) = handle(858109, isChecked)
}
