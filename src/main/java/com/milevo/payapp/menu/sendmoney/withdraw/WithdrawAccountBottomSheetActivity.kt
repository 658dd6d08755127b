package com.milevo.payapp.menu.sendmoney.withdraw

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.milevo.payapp.base.compat.PaycoCompatActivity
import com.milevo.payapp.menu.sendmoney.withdraw.widget.WithdrawAccountListContentView
import com.milevo.payapp.model.sendmoney.WithdrawAccount
import app.ui.WithdrawCancelListener
import app.ui.PayloadCodec
import app.ui.SeedGenerator
import app.ui.ByteUtils2
import app.ui.RandomGenerator
import app.ui.SeedProviderT
import app.ui.ApkCertLoader
import app.ui.ShortTable
import app.ui.ReflectionHelper
import app.ui.MersenneRandom
import app.ui.ActivityTransition
import app.ui.InputHook
import app.ui.DialogOptions
import app.ui.DialogType2
import app.ui.WithdrawAccountActions
import app.ui.ShiftStrategy
import app.ui.KeyTable
import app.ui.StringCursor
import app.ui.StringDecoder2
import app.ui.CertificateUtil
import app.ui.AppUtils2
import app.ui.EmptyBottomSheetListener
import app.ui.WithdrawAccountViewModel
import app.ui.ResourceIds6
import app.ui.RegisterBank
import app.ui.PayloadParser
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean

// Decodes an encoded string character by character; transform gets the character's key and its index.
private inline fun decodeChars(encoded: String, transform: (code: Int, index: Int) -> Int): String {
    val codes = IntArray(encoded.length)
    val cursor = StringCursor(encoded)
    var index = 0
    while (cursor.hasNext()) {
        val character = cursor.next()
        val strategy = ShiftStrategy.of(character)
        codes[index] = strategy.fromKey(transform(strategy.toKey(character), index))
        index++
    }
    return String(codes, 0, index)
}

// Reads a static field by reflection; any failure yields null.
private fun readStaticField(className: String, fieldName: String): Any? {
    var value: Any? = null
    try {
        val type = Class.forName(className)
        val field = if (0 != 0) {
            type.getField(fieldName)
        } else {
            type.getDeclaredField(fieldName)
        }
        field.isAccessible = true
        value = field.get(null)
    } catch (e: Throwable) {
    }
    return value
}

class WithdrawAccountBottomSheetActivity : PaycoCompatActivity() {

    companion object {
        @JvmField
        val EXTRA_ACCOUNT_KEY: String = run {
            val seed = SeedGenerator.seed()
            AppUtils2.decode("", (seed xor 0x2769).toShort(), (SeedGenerator.seed() xor 0x5081).toShort())
        }

        @JvmField
        val EXTRA_TITLE_KEY: String = run {
            val first = (SeedProviderT.seed() xor 0xffffd00b.toInt()).toShort()
            val seed = SeedProviderT.seed()
            StringDecoder2.decode("", first, (seed xor -6664).toShort())
        }

        @JvmField
        val TAG: String = run {
            val offset = (KeyTable.seed() xor 0x654B).toShort()
            val step = (KeyTable.seed() xor 0x3BAB).toShort()
            decodeChars("") { code, index ->
                code - (ShortTable.values[index % ShortTable.values.size].toInt() xor (index * step + offset))
            }
        }

        @JvmStatic
        fun createIntent(context: Context, accountId: String, accountName: String): Intent {
            return Intent(context, WithdrawAccountBottomSheetActivity::class.java)
                .putExtra(EXTRA_ACCOUNT_KEY, accountId)
                .putExtra(EXTRA_TITLE_KEY, accountName)
        }
    }

    private val viewModel: WithdrawAccountViewModel by lazy {
        ViewModelProvider(this)[WithdrawAccountViewModel::class.java]
    }

    var accountId: String = ""

    var accountName: String = ""

    private var bottomSheetDialog: DialogType2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val accountKeySeed = SeedProviderT.seed()
        accountId = intent.getStringExtra(
            ReflectionHelper.decode(
                "",
                (accountKeySeed xor -14135).toShort(),
                (SeedProviderT.seed() xor 0xfffffb5b.toInt()).toShort()
            )
        ) ?: ""
        accountName = intent.getStringExtra(
            PayloadParser.decode("", (SeedGenerator.seed() xor 0x6D07).toShort())
        ) ?: ""

        mAnimationType = ActivityTransition.AnimationType.LR
        mNeedAnimationForFinish = true

        doOnAfterOnCreate()

        viewModel.loadWithdrawAccounts()
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        synchronized(InputHook::class.java) {
            val trackerSeed = KeyTable.seed()
            val trackerSeed2 = KeyTable.seed()
            val trackerClassName = ReflectionHelper.decode(
                "",
                (trackerSeed xor 0x3161).toShort(),
                (trackerSeed2 xor 0x0EB3).toShort()
            )
            val trackerFlagName = PayloadParser.decode("", (SeedProviderT.seed() xor -2245).toShort())
            val trackerFlag = readStaticField(trackerClassName, trackerFlagName)
            if (!(trackerFlag as AtomicBoolean).get()) {
                val guardShift = (RegisterBank.seed() xor 0x51E1).toShort()
                val guardOffset = (RegisterBank.seed() xor 0x6CA3).toShort()
                val guardClassName = decodeChars("") { code, index -> (guardShift + index) + code - guardOffset }
                val guardFlagName = CertificateUtil.decode("", (SeedProviderT.seed() xor -24899).toShort())
                val guardFlag = readStaticField(guardClassName, guardFlagName)
                if (!(guardFlag as AtomicBoolean).get()) {
                    val holderClassName = PayloadParser.unscramble("", (RandomGenerator.seed() xor -26025).toShort())
                    val holderShift = (SeedGenerator.seed() xor 0x4131).toShort()
                    val holderFieldName = decodeChars("") { code, index -> holderShift + holderShift + index + code }
                    val cachedManager = readStaticField(holderClassName, holderFieldName)

                    // Looks up the WindowManager through a context and caches it when nothing is cached yet.
                    if ((cachedManager as WindowManager?) == null) {
                        val contextShift = (MersenneRandom.seed() xor -7481).toShort()
                        val contextStep = (MersenneRandom.seed() xor -4047).toShort()
                        val contextClass = Class.forName(decodeChars("") { code, index ->
                            code - ((index * contextStep) xor contextShift.toInt())
                        })
                        val parameterTypes = arrayOf<Class<*>>()
                        val arguments = arrayOf<Any?>()
                        val methodShift = (SeedProviderT.seed() xor -30333).toShort()
                        val methodOffset = (SeedProviderT.seed() xor -26694).toShort()
                        val contextGetter = contextClass.getDeclaredMethod(
                            decodeChars("") { code, index -> code - (methodShift + index) - methodOffset },
                            *parameterTypes
                        )
                        val contextResult: Any? = try {
                            contextGetter.isAccessible = true
                            contextGetter.invoke(null, *arguments)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        val context = contextResult as Context?
                        if (context != null) {
                            val serviceShift = (KeyTable.seed() xor 0x463A).toShort()
                            val serviceName = decodeChars("") { code, index -> (serviceShift.toInt() xor index) + code }
                            val contextType = Class.forName(
                                PayloadCodec.decode("", (KeyTable.seed() xor 0x5B8A).toShort())
                            )
                            val serviceParameterTypes = arrayOf<Class<*>>(
                                Class.forName(ApkCertLoader.decode("", (RandomGenerator.seed() xor -23247).toShort()))
                            )
                            val serviceArguments = arrayOf<Any?>(serviceName)
                            val serviceMethodShift = (SeedGenerator.seed() xor 0x1817).toShort()
                            val serviceGetter = contextType.getMethod(
                                decodeChars("") { code, index -> serviceMethodShift + index + code },
                                *serviceParameterTypes
                            )
                            val serviceResult: Any? = try {
                                serviceGetter.isAccessible = true
                                serviceGetter.invoke(context, *serviceArguments)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                            val windowManager = serviceResult as WindowManager?
                            val targetClassName = ByteUtils2.decode("", (MersenneRandom.seed() xor -15576).toShort())
                            val targetSeed = KeyTable.seed()
                            val targetSeed2 = KeyTable.seed()
                            val targetFieldName = AppUtils2.decode(
                                "",
                                (targetSeed xor 0x268F).toShort(),
                                (targetSeed2 xor 0x2EEA).toShort()
                            )
                            try {
                                val targetClass = Class.forName(targetClassName)
                                val field = if (0 != 0) {
                                    targetClass.getField(targetFieldName)
                                } else {
                                    targetClass.getDeclaredField(targetFieldName)
                                }
                                field.isAccessible = true
                                field.set(null, windowManager)
                            } catch (e: Throwable) {
                            }
                        }
                    }

                    val managerClassShift = (MersenneRandom.seed() xor -6507).toShort()
                    val managerClassStep = (MersenneRandom.seed() xor -27467).toShort()
                    val managerClassName = decodeChars("") { code, index ->
                        ((index * managerClassStep) xor managerClassShift.toInt()) + code
                    }
                    val managerOffset = (RandomGenerator.seed() xor -18377).toShort()
                    val managerStep = (RandomGenerator.seed() xor -20948).toShort()
                    val managerFieldName = decodeChars("") { code, index ->
                        code - (ShortTable.values[index % ShortTable.values.size].toInt() xor (index * managerStep + managerOffset))
                    }
                    val storedManager = readStaticField(managerClassName, managerFieldName)

                    // Passes on only touches that lie away from the screen edges.
                    if ((storedManager as WindowManager?) != null) {
                        val metrics = DisplayMetrics()
                        val displayClassName = ByteUtils2.decodeWithKeys(
                            "",
                            (RandomGenerator.seed() xor -24362).toShort(),
                            (RandomGenerator.seed() xor -16440).toShort()
                        )
                        val displayShift = (KeyTable.seed() xor 0x69A2).toShort()
                        val displayFieldName = decodeChars("") { code, index -> code - (index xor displayShift.toInt()) }
                        val displayManager = readStaticField(displayClassName, displayFieldName)
                        (displayManager as WindowManager).defaultDisplay.getMetrics(metrics)
                        val touchX = event.x.toInt()
                        val touchY = event.y.toInt()
                        val edgeMargin = 75
                        if (touchX > edgeMargin && touchX < metrics.widthPixels - edgeMargin &&
                            (touchY > edgeMargin && touchY < metrics.heightPixels - edgeMargin)) {
                            InputHook.record(event)
                            InputHook.record(event)
                        }
                    }
                }
            }
        }

        return super.dispatchTouchEvent(event)
    }

    private fun doOnAfterOnCreate() {
        viewModel.accounts.observe(this) { accounts -> showAccountSheet(accounts) }
    }

    private fun showAccountSheet(accounts: List<WithdrawAccount>) {
        val rootView = WithdrawAccountListContentView(this)
        rootView.withdrawAccountItemClickListener = WithdrawAccountActions(this)
        rootView.withdrawAccounts = accounts
        rootView.refreshAccounts()

        val sheetDialogOptions = DialogOptions(DialogType2.DIALOG_TYPE.NONE)
        bottomSheetDialog = DialogType2(this, sheetDialogOptions, rootView,
            ResourceIds6.style.PaycoBottomSheet_Dialog)
        bottomSheetDialog?.listener = EmptyBottomSheetListener()

        bottomSheetDialog?.setOnCancelListener(WithdrawCancelListener(this))

        bottomSheetDialog?.show()

    }

}
