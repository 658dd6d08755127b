/*
 * Runs the authorization step of an offline payment and forwards the authorized account to the
 * payment screen. Static helpers in the companion start this screen through one shared launcher,
 * filling in defaults for any omitted arguments, and they also send FDS events and build the
 * action bar buttons. onCreate copies the launch extras into fields, applies them to the action
 * bar, subscribes to the auth view model's events and then asks for phone-state permission.
 * proceed sends an authorized account to a secret-key handler, to Visa provisioning or to
 * moveToPayment, which starts the next screen and finishes this one. The shake-mode service is
 * switched on in onResume and switched off on back press and on finish.
 */
package com.milevo.payapp.menu.payment.offline.password


import app.ui.DestinationType
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.milevo.payapp.R
import com.milevo.payapp.menu.passcode.PaycoFidoNPassAuthCompatActivity
import com.milevo.payapp.menu.payment.offline.OfflinePaymentFDSLogService
import com.milevo.payapp.menu.payment.offline.pay.OfflinePaymentPayV2Activity
import com.milevo.payapp.menu.payment.offline.visa.provisioning.VisaProvisioningTokenActivity
import com.milevo.payapp.menu.payment.v2.offline.service.OfflinePaymentShakeModeService
import com.milevo.payapp.model.offline.DestinationAfterOfflinePayment
import com.ixdatro.payco.entity.payment.PgCode
import com.ixdatro.payco.permission.Permission
import java.io.Serializable
import app.ui.ActionBarControllerFactory
import app.ui.ActionButtonData
import app.ui.ActionButtonDefaults
import app.ui.AuthActionBarController
import app.ui.AuthActionBarListener
import app.ui.AuthAgreementObserver
import app.ui.AuthBindListener
import app.ui.AuthCloseObserver
import app.ui.AuthErrorCodeObserver
import app.ui.AuthKeyErrorObserver
import app.ui.AuthPermissionCallback
import app.ui.AuthRetryObserver
import app.ui.AuthStateObserver
import app.ui.AuthVerifyObserver
import app.ui.AuthViewModel
import app.ui.AuthViewModelFactory
import app.ui.AuthorizedAccount
import app.ui.BaseAuthViewModel
import app.ui.BitOps
import app.ui.CharCodec
import app.ui.CharCursor
import app.ui.DispatchSeed
import app.ui.ExtraSeed
import app.ui.FlagSeed
import app.ui.IntMath
import app.ui.IntentSeed
import app.ui.KeyOps
import app.ui.KeySeed
import app.ui.MaskSeed
import app.ui.MixOps
import app.ui.NumOps
import app.ui.OffsetSeed
import app.ui.OfflinePaymentAuthLauncher
import app.ui.PaymentAccount
import app.ui.PermissionRequest
import app.ui.SecretKeyHandler
import app.ui.TextSeed
import app.ui.VisaTokenStore
import kotlin.jvm.JvmStatic

/**
 * Open so that subclasses can override proceed and moveToPayment. Every extra key below is built
 * at runtime, one character at a time, from a seed value. Each seed is cut to 16 bits by
 * toShort().toInt(), so it always falls between -32768 and 32767.
 */
open class OfflinePaymentAuthActivity : PaycoFidoNPassAuthCompatActivity() {
    /**
     * Read from the intent in onCreate. It is null when the launcher did not supply a card name.
     */
    @JvmField
    var paycoCardName: String? = null
    /**
     * When this is not empty, proceed passes it to SecretKeyHandler and returns early, so neither
     * the Visa path nor moveToPayment runs.
     */
    @JvmField
    var secretKey: String? = null
    @JvmField
    var isHandled: Boolean = false
    /**
     * Read as a Parcelable extra in onCreate and passed unchanged to Visa provisioning or to the
     * payment screen. It may be null.
     */
    @JvmField
    var destination: DestinationAfterOfflinePayment? = null
    /**
     * Defaults to false when the extra is absent. updateActionBar reads it to hide or show the
     * action bar wrapper.
     */
    @JvmField
    var hideActionBar: Boolean = false
    @JvmField
    var paycoCardNo: String? = null
    /**
     * Read as a Serializable extra. Every read below uses a null-safe call, so a missing account
     * turns the pg fields into empty strings.
     */
    @JvmField
    var bankAccount: PaymentAccount? = null
    /**
     * Both this initial value and the getBooleanExtra default in onCreate are true, so an absent
     * extra means a password is treated as registered.
     */
    @JvmField
    var isPasswordRegistered = true
    /**
     * Built on first use through actionBarOf. onDestroy calls release on it, and that call builds
     * the controller if it was never touched.
     */
    @JvmField
    val actionBarLazy: Lazy<AuthActionBarController> = lazy(ActionBarControllerFactory.INSTANCE)
    /**
     * The factory receives this activity. Every observer in onCreate reaches the model through
     * viewModelOf, so all of them share one instance.
     */
    @JvmField
    val viewModelLazy: Lazy<AuthViewModel> = lazy(AuthViewModelFactory(this))

    companion object {
        @JvmField
        val launcher = OfflinePaymentAuthLauncher(null)

        @JvmStatic
        fun openAuth(context: Context, bnkCorpNo: String?, accountNo: String?) {
            launcher.openAuth(context, bnkCorpNo, accountNo)
        }

        @JvmStatic
        fun start(context: Context, bankAccount: PaymentAccount, isPasswordRegistered: Boolean, isEasyPay: Boolean, paycoCardNo: String?, paycoCardName: String?, payment: DestinationAfterOfflinePayment) {
            launcher.start(context, bankAccount, isPasswordRegistered, isEasyPay, paycoCardNo, paycoCardName, payment)
        }

        @JvmStatic
        fun startWithAccountNo(context: Context, bnkCorpNo: String, accountNo: String?, isPasswordRegistered: Boolean, isEasyPay: Boolean, paycoCardNo: String?, paycoCardName: String?, payment: DestinationAfterOfflinePayment) {
            launcher.startWithAccountNo(context, bnkCorpNo, accountNo, isPasswordRegistered, isEasyPay, paycoCardNo, paycoCardName, payment)
        }

        // In the shorter overloads, omitted arguments fall back to isEasyPay true, a null card
        // number and name, and a destination of NONE.
        @JvmStatic
        fun startWithAccountNo(context: Context, bnkCorpNo: String, accountNo: String?, isPasswordRegistered: Boolean, isEasyPay: Boolean) {
            launcher.startWithAccountNo(context, bnkCorpNo, accountNo, isPasswordRegistered, isEasyPay, null, null, DestinationAfterOfflinePayment(DestinationType.DESTINATION_AFTER_PAYMENT.NONE))
        }

        @JvmStatic
        fun startWithAccountNo(context: Context, bnkCorpNo: String, accountNo: String?, isPasswordRegistered: Boolean) {
            launcher.startWithAccountNo(context, bnkCorpNo, accountNo, isPasswordRegistered, true, null, null, DestinationAfterOfflinePayment(DestinationType.DESTINATION_AFTER_PAYMENT.NONE))
        }

        @JvmStatic
        fun start(context: Context, bankAccount: PaymentAccount, isPasswordRegistered: Boolean, isEasyPay: Boolean) {
            launcher.start(context, bankAccount, isPasswordRegistered, isEasyPay, null, null, DestinationAfterOfflinePayment(DestinationType.DESTINATION_AFTER_PAYMENT.NONE))
        }

        // The three-argument start also sets isEasyPay to true. The two-argument start goes
        // further and sets isPasswordRegistered to true as well.
        @JvmStatic
        fun start(context: Context, bankAccount: PaymentAccount, isPasswordRegistered: Boolean) {
            launcher.start(context, bankAccount, isPasswordRegistered, true, null, null, DestinationAfterOfflinePayment(DestinationType.DESTINATION_AFTER_PAYMENT.NONE))
        }

        @JvmStatic
        fun start(context: Context, bankAccount: PaymentAccount) {
            launcher.start(context, bankAccount, true, true, null, null, DestinationAfterOfflinePayment(DestinationType.DESTINATION_AFTER_PAYMENT.NONE))
        }

        /**
         * FDS 로그 서비스로 이벤트 코드를 전송한다.
         *
         * @param activity  오프라인 결제 인증 Activity
         * @param eventCode FDS 이벤트 코드
         */
        @JvmStatic
        fun sendFdsLog(activity: OfflinePaymentAuthActivity, eventCode: String?) {
            // The intent targets a service, so the log is sent on its own path whether or not this
            // screen is still showing.
            val intent = Intent(activity, OfflinePaymentFDSLogService::class.java)
            val codeSeed = KeySeed.value()
            // The key's first seed argument equals codeSeed xor 4024, because (~a & s) | (~s & a)
            // is the same as s xor a.
            intent.putExtra(IntMath.decode("", ((4024.inv() and codeSeed) or (codeSeed.inv() and 0xfb8)).toShort(),
                MixOps.combine(KeySeed.value(), 6711).toShort()), eventCode)
            // 인텐트 키 문자열 복원
            val typeKey = run {
                // Each character code is lowered by NumOps.add(seed + seed, index). The string is
                // rebuilt one character at a time, and its length equals the number of characters
                // the cursor returns.
                val seed = MixOps.combine(TextSeed.value(), -12999).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var count = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.of(ch)
                    codes[count] = codec.fromCode(codec.toCode(ch) - NumOps.add(seed + seed, count))
                    count++
                }
                String(codes, 0, count)
            }
            val typeValue = run {
                // Here two seeds are used. The index and the character code are added to first
                // through BitOps.add, and the result is then combined with second through
                // NumOps.add.
                val first = (DispatchSeed.value() xor 0xffffb760.toInt()).toShort().toInt()
                val second = (DispatchSeed.value() xor 0xffffef58.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var count = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.of(ch)
                    codes[count] = codec.fromCode(NumOps.add(BitOps.add(first + count, codec.toCode(ch)), second))
                    count += 1
                }
                String(codes, 0, count)
            }
            intent.putExtra(typeKey, typeValue)
            activity.startService(intent)
        }

        @JvmStatic
        fun actionBarOf(activity: OfflinePaymentAuthActivity): AuthActionBarController = activity.actionBarLazy.value

        @JvmStatic
        fun viewModelOf(activity: OfflinePaymentAuthActivity): AuthViewModel = activity.viewModelLazy.value

        @JvmStatic
        fun showActionButtons(activity: OfflinePaymentAuthActivity, isClickHome: Boolean) {
            // The bind listener is attached first, so the action bar is wired before any data is
            // shown.
            actionBarOf(activity).bind(activity, AuthBindListener(activity))
            val actionButtonSetData = ActionButtonData()
            actionButtonSetData.style = ActionButtonDefaults.style()
            // The back button is hidden when the screen was reached from home, and the close
            // button is always hidden.
            actionButtonSetData.isBackVisible = !isClickHome
            actionButtonSetData.isCloseVisible = false
            actionButtonSetData.isTitleVisible = true

            // A missing account or pgCode is compared as an empty code. Only PAYCO_POINT gets the
            // first way of building the title.
            val pgCode = activity.bankAccount?.pgCode ?: ""
            // 결제 수단에 따른 제목 문자열 복원
            actionButtonSetData.title = if (PgCode.fromString(pgCode) == PgCode.PAYCO_POINT) {
                val seed = MixOps.combine(TextSeed.value(), -9190).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var count = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.of(ch)
                    val doubled = IntMath.add(seed, seed)
                    // The sum (a & b) + (a | b) equals a + b. So with doubled = 6 and seed = 3,
                    // (6&3) + (6|3) = 2 + 7 = 9, and the character is lowered by 9 combined with
                    // the index.
                    codes[count] = codec.fromCode(codec.toCode(ch) - NumOps.add((doubled and seed) + (doubled or seed), count))
                    count++
                }
                String(codes, 0, count)
            } else {
                val base = TextSeed.value()
                // ((base | X) & (~base | ~X)) is base xor X, where X is 0xffffaba3, the same value
                // as -21597. Each character is then lowered by seed plus its index.
                val seed = ((base or 0xffffaba3.toInt()) and (base.inv() or (-21597).inv())).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var count = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.of(ch)
                    codes[count] = codec.fromCode(codec.toCode(ch) - IntMath.add(seed, count))
                    count = IntMath.add(count, 1)
                }
                String(codes, 0, count)
            }
            // The account is handed to the controller before show runs.
            actionBarOf(activity).bankAccount = activity.bankAccount
            actionBarOf(activity).show(actionButtonSetData)
        }

        @JvmStatic
        fun startWithPgCode(context: Context, pgCode: String?, hasOneWon: Boolean, isNewAccount: Boolean) {
            val payBankAccountIntent = Intent(context, OfflinePaymentAuthActivity::class.java)
            // A null or empty pgCode falls back to the PAYCO_POINT code, stored under one key. Any
            // other value is stored under a key built with the loop below.
            if (pgCode == null || pgCode.length == 0) {
                val code = PgCode.PAYCO_POINT.getCode()
                payBankAccountIntent.putExtra(MixOps.decode("", MixOps.combine(KeySeed.value(), 25777).toShort(),
                    BitOps.combine(KeySeed.value(), 14336).toShort()), code)
            } else {
                val pgCodeKey = run {
                    val seed = (OffsetSeed.value() xor 0xffffecdf.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var count = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.of(ch)
                        val c = codec.toCode(ch)
                        val shifted = IntMath.add(seed + seed, count)
                        // The sum (shifted & c) + (shifted | c) equals shifted + c. So each
                        // character is raised by twice the seed plus its index, combined through
                        // IntMath.add.
                        codes[count] = codec.fromCode((shifted and c) + (shifted or c))
                        count += 1
                    }
                    String(codes, 0, count)
                }
                payBankAccountIntent.putExtra(pgCodeKey, pgCode)
            }
            payBankAccountIntent.putExtra(MixOps.unmask("", MixOps.combine(ExtraSeed.value(), 29700).toShort(),
                (ExtraSeed.value() xor 0x5bdd).toShort()), isNewAccount)
            val oneWonKey = run {
                val seed = (TextSeed.value() xor 0xffff9dd4.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var count = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.of(ch)
                    // Each character is raised by seed + index. For example, with seed 4 the
                    // character at index 2 goes up by 6.
                    codes[count] = codec.fromCode(seed + count + codec.toCode(ch))
                    count += 1
                }
                String(codes, 0, count)
            }
            payBankAccountIntent.putExtra(oneWonKey, hasOneWon)
            // This path always sends a destination of NONE. The intent gets no task flags, so
            // context is used to start the activity exactly as passed in.
            val parcelable: Parcelable = DestinationAfterOfflinePayment(DestinationType.DESTINATION_AFTER_PAYMENT.NONE)
            payBankAccountIntent.putExtra(IntMath.decode("", KeyOps.combine(ExtraSeed.value(), 11814).toShort(),
                KeyOps.combine(ExtraSeed.value(), 20458).toShort()), parcelable)
            context.startActivity(payBankAccountIntent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before updateActionBar, because that method looks up the wrapper
        // view by id.
        setContentView(R.layout.activity_offline_payment_auth)
        // 인텐트 키 문자열 복원
        val bankAccountKey = run {
            val base = IntentSeed.value()
            // The seed is base xor 16135 (0x3f07), and each character is raised by
            // BitOps.add(seed, index) through the identity (a&b) + (a|b) = a + b.
            val seed = ((base or 0x3f07) and (base.inv() or 16135.inv())).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                val c = codec.toCode(ch)
                val shifted = BitOps.add(seed, count)
                codes[count] = codec.fromCode((shifted and c) + (shifted or c))
                count = IntMath.add(count, 1)
            }
            String(codes, 0, count)
        }
        // The cast is nullable, so a missing extra gives null. An extra of some other type would
        // throw ClassCastException here.
        bankAccount = intent.getSerializableExtra(bankAccountKey) as PaymentAccount?
        val cardNoSeed = KeySeed.value()
        // The first seed argument is cardNoSeed xor 3962 (0xf7a).
        paycoCardNo = intent.getStringExtra(IntMath.decode("", ((cardNoSeed or 0xf7a) and (cardNoSeed.inv() or 3962.inv())).toShort(),
            KeyOps.combine(KeySeed.value(), 6574).toShort()))
        val cardNameKey = run {
            val seed = (MaskSeed.value() xor 0xfffff76e.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                val doubled = seed + seed
                // The sum (doubled & count) + (doubled | count) equals doubled + count. For
                // example, with doubled = 6 and count = 3 it is 2 + 7 = 9, which is subtracted
                // from the character code.
                codes[count] = codec.fromCode(codec.toCode(ch) - ((doubled and count) + (doubled or count)))
                count++
            }
            String(codes, 0, count)
        }
        paycoCardName = intent.getStringExtra(cardNameKey)
        val destinationSeed = IntentSeed.value()
        // The first seed argument is destinationSeed xor 19122 (0x4ab2). A missing extra leaves
        // destination null.
        destination = intent.getParcelableExtra<DestinationAfterOfflinePayment>(KeyOps.decode("",
            ((19122.inv() and destinationSeed) or (destinationSeed.inv() and 0x4ab2)).toShort(),
            (IntentSeed.value() xor 0x1e3a).toShort()))
        val hideActionBarKey = run {
            val seed = KeyOps.combine(KeySeed.value(), 25339).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                val shift = IntMath.add(seed, seed) + seed + count
                codes[count] = codec.fromCode(codec.toCode(ch) - shift)
                count += 1
            }
            String(codes, 0, count)
        }
        hideActionBar = intent.getBooleanExtra(hideActionBarKey, false)
        val passwordKey = run {
            val seed = BitOps.combine(KeySeed.value(), 22546).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                // Each character is lowered by seed + index. For example, with seed 5 the
                // character at index 2 goes down by 7.
                codes[count] = codec.fromCode(codec.toCode(ch) - (seed + count))
                count = NumOps.add(count, 1)
            }
            String(codes, 0, count)
        }
        isPasswordRegistered = intent.getBooleanExtra(passwordKey, true)
        val secretKeyKey = run {
            val seed = MixOps.combine(KeySeed.value(), 30923).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                val c = codec.toCode(ch)
                val shift = NumOps.add(seed, seed) + seed + count
                // The shift is three times the seed plus the index, and it is added to the
                // character code through the (a&b) + (a|b) identity.
                codes[count] = codec.fromCode((shift and c) + (shift or c))
                count = IntMath.add(count, 1)
            }
            String(codes, 0, count)
        }
        secretKey = intent.getStringExtra(secretKeyKey)
        // This must run after hideActionBar has been read, or the wrapper would be shown or hidden
        // using the default value.
        updateActionBar()

        // The observers are tied to this activity's lifecycle, so events stop arriving once it is
        // destroyed. stateEvent and errorCodeEvent are reached through a cast to
        // BaseAuthViewModel.
        val owner: LifecycleOwner = this
        (viewModelOf(this) as BaseAuthViewModel).stateEvent.observe(owner, AuthStateObserver(this))
        viewModelOf(this).closeEvent.observe(owner, AuthCloseObserver(this))
        (viewModelOf(this) as BaseAuthViewModel).errorCodeEvent.observe(owner, AuthErrorCodeObserver(this))
        viewModelOf(this).retryEvent.observe(owner, AuthRetryObserver(this))
        viewModelOf(this).verifyEvent.observe(owner, AuthVerifyObserver(this))
        viewModelOf(this).agreementEvent.observe(owner, AuthAgreementObserver(this))
        viewModelOf(this).keyErrorEvent.observe(owner, AuthKeyErrorObserver(this))

        // The permission request comes last, after the fields and observers are ready for whatever
        // the callback does.
        requestPhoneStatePermission()
    }

    fun requestPhoneStatePermission() {
        // The result goes to AuthPermissionCallback, which holds this activity.
        PermissionRequest.of(this, Permission.READ_PHONE_STATE).request(AuthPermissionCallback(this))
    }

    fun updateActionBar() {
        // GONE removes the wrapper from the layout entirely rather than just hiding it.
        findViewById<ConstraintLayout>(R.id.offline_payment_auth_actionbar_wrapper).visibility = if (hideActionBar) View.GONE else View.VISIBLE
        actionBarOf(this).setListener(AuthActionBarListener(this))
    }

    /**
     * The checks run in a fixed order: a secret key first, then the Visa card rules, then the
     * plain payment with isVisaReady set to false.
     */
    open fun proceed(account: AuthorizedAccount) {
        try {
            if (!TextUtils.isEmpty(secretKey)) {
                SecretKeyHandler.handle(this, secretKey, account.accountKey)
                return
            }
            val currentAccount = bankAccount
            if (currentAccount != null && currentAccount.isVisaCard()) {
                // When a stored Visa token exists and is not null, the payment goes ahead marked
                // as Visa-ready.
                if (VisaTokenStore.hasToken(this) && VisaTokenStore.getToken(this) != null) {
                    moveToPayment(account, true)
                    return
                }
                if (VisaTokenStore.isSkipRequired()) {
                    moveToPayment(account, true)
                    return
                }

                // Without a token and without a required skip, provisioning starts with the
                // account's pg fields and the destination. This screen then closes with no
                // transition animation.
                VisaProvisioningTokenActivity.startProvisioning(this, bankAccount?.pgCode, bankAccount?.pgCardNo, bankAccount?.pgKey, account, destination)
                overridePendingTransition(0, 0)
                finish()
                return
            }
            moveToPayment(account, false)
        } catch (e: Exception) {
            moveToPayment(account, false)
        }
    }

    /**
     * Builds the intent for OfflinePaymentPayV2Activity from the account, the Visa flag, the pg
     * fields and the destination, then replaces this screen with it.
     */
    open fun moveToPayment(account: AuthorizedAccount, isVisaReady: Boolean) {
        // 인텐트 키 문자열 복원
        val accountKey = run {
            val seed = BitOps.combine(DispatchSeed.value(), -9959).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                // The sum (seed & seed) + (seed | seed) equals 2 × seed. That value is combined
                // with the index through NumOps.add and subtracted from each character.
                codes[count] = codec.fromCode(codec.toCode(ch) - NumOps.add((seed and seed) + (seed or seed), count))
                count = IntMath.add(count, 1)
            }
            String(codes, 0, count)
        }
        val intent = Intent(this, OfflinePaymentPayV2Activity::class.java)
        intent.putExtra(accountKey, account as Serializable)
        val visaReadyKey = run {
            val firstBase = ExtraSeed.value()
            // first is ExtraSeed xor 15182 (0x3b4e) and second is ExtraSeed xor 3143 (0xc47). Each
            // character code plus first and the index is then increased by second through the
            // (a&b) + (a|b) identity.
            val first = ((firstBase or 0x3b4e) and (firstBase.inv() or 15182.inv())).toShort().toInt()
            val secondBase = ExtraSeed.value()
            val second = ((secondBase or 0xc47) and (secondBase.inv() or 3143.inv())).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                val mixed = IntMath.add(BitOps.add(first, count), codec.toCode(ch))
                codes[count] = codec.fromCode((mixed and second) + (mixed or second))
                count = NumOps.add(count, 1)
            }
            String(codes, 0, count)
        }
        intent.putExtra(visaReadyKey, isVisaReady)

        // A null account or pgCode is sent as an empty string, never as a missing extra. The same
        // holds for pgCardNo and pgKey below.
        val constPgCode = bankAccount?.pgCode ?: ""
        intent.putExtra(BitOps.decode("", MixOps.combine(MaskSeed.value(), -27299).toShort()), constPgCode)

        val constPgCardNo = bankAccount?.pgCardNo ?: ""
        val pgCardNoKey = run {
            val seed = BitOps.combine(OffsetSeed.value(), -12132).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                codes[count] = codec.fromCode(codec.toCode(ch) - ((seed and count) + (seed or count)))
                // The sum (count & 1) + (count | 1) equals count + 1, so this simply advances the
                // index.
                count = (count and 1) + (count or 1)
            }
            String(codes, 0, count)
        }
        intent.putExtra(pgCardNoKey, constPgCardNo)

        val constPgKeyString = bankAccount?.pgKey ?: ""
        intent.putExtra(BitOps.unmask("", (MaskSeed.value() xor 0xffffa4cc.toInt()).toShort()), constPgKeyString)

        // A fixed false flag is always sent under this key.
        intent.putExtra(MixOps.decode("", (FlagSeed.value() xor 0x48df).toShort(),
            KeyOps.combine(FlagSeed.value(), 5281).toShort()), false)
        val destinationKey = run {
            val seed = MixOps.combine(IntentSeed.value(), 8984).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                codes[count] = codec.fromCode(IntMath.add(NumOps.add(seed + seed, count), codec.toCode(ch)))
                count = BitOps.add(count, 1)
            }
            String(codes, 0, count)
        }
        // The destination may be null. It is cast to Parcelable so that the Parcelable overload of
        // putExtra is chosen.
        intent.putExtra(destinationKey, destination as Parcelable?)
        startActivity(intent)
        overridePendingTransition(0, 0)
        // The overridden finish also turns shake mode off once the payment screen has been
        // started.
        finish()
    }

    override fun onDestroy() {
        // The controller is released before the superclass teardown.
        actionBarOf(this).release()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Shake mode stays on only while this screen is in the foreground. Back press and finish
        // both turn it off.
        OfflinePaymentShakeModeService.setEnabled(true)
    }

    override fun onBackPressed() {
        OfflinePaymentShakeModeService.setEnabled(false)
        super.onBackPressed()
    }

    override fun finish() {
        OfflinePaymentShakeModeService.setEnabled(false)
        super.finish()
    }

    // 코드 번호로 이 화면의 메서드를 호출하는 진입점, 처리하지 않는 코드는 상위 클래스로 넘긴다
    override fun dispatch(code: Int, vararg args: Any?): Any? {
        // The code is reduced modulo a divisor derived from DispatchSeed. A negative code gives a
        // negative index, because Kotlin's % keeps the sign of the dividend, so it reaches the
        // else branch.
        val index = code % (0xa00ffc5f.toInt() xor DispatchSeed.value())
        when (index) {
            40 -> requestPhoneStatePermission()
            41 -> moveToPayment(args[0] as AuthorizedAccount, args[1] as Boolean)
            42 -> proceed(args[0] as AuthorizedAccount)
            43 -> updateActionBar()
            133 -> onBackPressed()
            134 -> onCreate(args[0] as Bundle?)
            135 -> onDestroy()
            136 -> onResume()
            2490 -> finish()
            else -> return super.dispatch(index, *args)
        }
        // Every handled case returns null, including the calls whose own results are discarded.
        return null
    }
}
