/*
 * Turns navigation events from the point family intro screen into Android actions on the hosting
 * activity. invoke claims each event's payload and does nothing if claim() yields null. Each case
 * then does one thing: finishes the activity, opens a terms page, shows a confirm dialog, asks the
 * view model to fetch intro info, starts passcode authentication, moves to the master screen,
 * launches account registration for a result, or shares through a chooser. Dialog and result
 * callbacks are built with the same activity, so their outcomes come back to this screen.
 */
package app.ui

import android.content.Intent

import com.milevo.payapp.menu.payment.method.registration.select.PaymentMethodSelectRegistrationMethodActivity
import com.milevo.payapp.menu.point.family.intro.PointFamilyIntroActivity
import com.milevo.payapp.menu.point.family.master.PointFamilyMasterActivity
import com.ixdatro.payco.api.ApiUrlV2

/**
 * Implementing the function type lets an instance be passed wherever a function from ActionEvent
 * to Unit is expected.
 */
class PointFamilyIntroEventHandler(
    @JvmField val activity: PointFamilyIntroActivity
) : (ActionEvent<out PointFamilyIntroNavigation>) -> Unit {
    override fun invoke(event: ActionEvent<out PointFamilyIntroNavigation>) {
        // A null claim ends handling, so the same event is not acted on a second time through this
        // path.
        val e = event.claim() ?: return
        when (e) {

            is Close -> {
                activity.finish()
            }

            is TermDetail -> {
                ActivityLauncher.openTerms(activity, e.title, e.url, false, true, false)
            }

            is TermError -> {
                PaycoAlertDialog.showWithListener(
                    activity, e.message,
                    cancelable = false,
                    confirmText = activity.getString(PdsResources.string.pds_confirm),
                    onConfirm = AccountRegistrationAction(activity)
                )
            }

            is CallFamilyIntroInfo -> {
                PointFamilyIntroActivity.getViewModel(activity).requestFamilyIntroInfo()
            }

            is IntroPassCode -> {
                // With no payment info in the view model, no dialog is shown.
                val info = PointFamilyIntroActivity.getViewModel(activity).getPaymentInfo() ?: return

                // All fields are set inside apply before start(), so the dialog has its URL, ids
                // and both result callbacks when it begins.
                PassCodeAuthDialog(activity).apply {
                    setInput(ApiUrlV2.getPassCodeAuthUrl())
                    accountId = info.paymentInflowPath
                    userName = info.paymentReferenceKey
                    onFidoResult = FidoResultHandler(activity)
                    onPassCodeResult = PassCodeResultAction(activity)
                }.start()
            }

            is NavigateMaster -> {
                // Finishing after starting the master screen keeps the intro screen from staying
                // beneath it.
                PointFamilyMasterActivity.start(activity, e.info)
                activity.finish()
            }

            is NavigateRegister -> {
                // The registration screen gets a null second argument and the ACCOUNT type, and
                // its result goes to AccountRegistrationResultHandler.
                val intent = PaymentMethodSelectRegistrationMethodActivity.getIntent(
                    activity,
                    null,
                    PaymentMethodSelectRegistrationMethodActivity.PaymentMethodRegistrationType.ACCOUNT
                )
                IntentResultLauncher.launchForResult(
                    context = activity,
                    intent = intent,
                    callback = AccountRegistrationResultHandler(activity)
                )
            }

            // ShareInvite and Login are matched by equality rather than by type, so each is a
            // single value.
            ShareInvite -> {
                val intent = Intent()
                intent.action = IntMath.decode("", (Kd.lR() xor 0x3f42).toShort(), (Kd.lR() xor 0x5e64).toShort())

                // string decoded at run time
                val typeKey = (TJ.lR() xor 0xffffef6c.toInt()).toShort()
                val typeSeed = TJ.lR()
                val typeStep = (((-16462).inv() and typeSeed) or (typeSeed.inv() and 0x404d.inv())).toShort()
                // The buffer is sized by the source length, and each code point is shifted by
                // position times typeStep xor typeKey; for example, index 2 adds (2 * typeStep)
                // xor typeKey to the glyph's code.
                val typeCodes = IntArray("".length)
                val typeReader = CodePointIterator("")
                var typeLength = 0
                while (typeReader.hasNext()) {
                    val code = typeReader.next()
                    val glyph = CharCodec.of(code)
                    typeCodes[typeLength] = glyph.fromCode(((typeLength * typeStep) xor typeKey.toInt()) + glyph.toCode(code))
                    typeLength++
                }
                intent.type = String(typeCodes, 0, typeLength)

                val extraKey = (Xd.lR() xor 0xffffcec8.toInt()).toShort()
                val extraSeed = Xd.lR()
                val extraName = IntMath.decode(
                    "", extraKey,
                    ((extraSeed or 0xffffd255.toInt()) and (extraSeed.inv() or (-11691).inv())).toShort()
                )
                val textSeedA = TJ.lR()
                val textSeedB = TJ.lR()
                // Both the extra's key and its text come from decode calls whose keys come from
                // the lR() calls just above.
                intent.putExtra(
                    extraName,
                    LCQ.kl(
                        "",
                        (((-13958).inv() and textSeedA) or (textSeedA.inv() and 0x3685.inv())).toShort(),
                        ((textSeedB or 0xffffb4b8.toInt()) and (textSeedB.inv() or (-19272).inv())).toShort()
                    )
                )
                // A chooser lets the user pick which app receives the share intent.
                activity.startActivity(Intent.createChooser(intent, ""))
            }

            Login -> {
                // Login reuses the terms viewer with an empty title and the same three flags as
                // TermDetail, opening a URL that is decoded at run time.
                val urlSeed = VY.lR()
                ActivityLauncher.openTerms(
                    activity, "",
                    mCQ.XR("", ((urlSeed or 0xffffbfcd.toInt()) and (urlSeed.inv() or (-16435).inv())).toShort()),
                    false, true, false
                )
            }

            else -> {}
        }
    }
}
