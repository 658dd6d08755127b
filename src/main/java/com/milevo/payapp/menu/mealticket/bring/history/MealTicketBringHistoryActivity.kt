package com.milevo.payapp.menu.mealticket.bring.history
import app.ui.InputHook

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import com.milevo.payapp.base.mvvm.PaycoMvvmBaseActivity
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean
import app.ui.BringHistoryItemHandler
import app.ui.BringHistoryResultCallback
import app.ui.BringHistoryScrollListener
import app.ui.CipherSeed
import app.ui.DeliverySubmitResultHandler
import app.ui.DualKeyCipher
import app.ui.HistoryStateHandler
import app.ui.KeyedDecoder
import app.ui.LayeredCipher
import app.ui.ManageButtonClickListener
import app.ui.MaskSeed
import app.ui.MealTicketBringHistoryActivityBinding
import app.ui.MealTicketBringHistoryAdapter
import app.ui.MealTicketBringHistoryItemListener
import app.ui.MealTicketBringHistoryViewModel
import app.ui.OffsetSeed
import app.ui.PadSeed
import app.ui.PairCipher
import com.milevo.payapp.R
import app.ui.SaltSeed
import app.ui.ScreenLogger
import app.ui.ShiftSeed
import app.ui.ShortCipher
import app.ui.StringCodec
import app.ui.TextCipher
import app.ui.TextScrambler
import app.ui.ToastUtil
import app.ui.TransitionHelper

class MealTicketBringHistoryActivity : PaycoMvvmBaseActivity() {

    private val viewModelFactory: MealTicketBringHistoryItemListener = BringHistoryItemHandler(this)
    private var binding: MealTicketBringHistoryActivityBinding? = null

    var historyId: String? = null
    private var fromBring: Boolean = false

    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), BringHistoryResultCallback(this))

    var adapter: MealTicketBringHistoryAdapter? = null
    companion object {
        @JvmField
        val EXTRA_ID: String = TextCipher.decode("", (CipherSeed.value() xor 0x16CA.inv()).toShort())
        @JvmField
        val TAG: String = ""

        @JvmStatic
        fun newIntent(context: Context, historyId: String): Intent {
            val intent: Intent = Intent(context, MealTicketBringHistoryActivity::class.java)
            intent.putExtra("", historyId)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            return intent
        }

        @JvmStatic
        fun newIntentWithFlag(context: Context, historyId: String, fromBring:Boolean): Intent {
            val intent: Intent = Intent(context, MealTicketBringHistoryActivity::class.java)
            intent.putExtra(StringCodec.decode("", (SaltSeed.value() xor 0x310D.inv()).toShort()), historyId)
            intent.putExtra("", fromBring)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            return intent
        }

        @JvmStatic
        fun launchActivity(context: Context, intent: Intent) {
            val targetClass = Class.forName("")
            val parameterTypes = arrayOf<Class<*>>(Class.forName(PairCipher.unmask("",
                (SaltSeed.value() xor 0x1BFD.inv()).toShort(), (SaltSeed.value() xor 0x6872.inv()).toShort())))
            val method = targetClass.getMethod(DualKeyCipher.unmask("",
                (ShiftSeed.value() xor 0x620).toShort(), (ShiftSeed.value() xor 0x5462).toShort()), *parameterTypes)
            try {
                method.isAccessible = true
                method.invoke(context, intent)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            TransitionHelper.applyEnterTransition(context as Activity)
        }

        @JvmStatic
        fun startForResult(receiver: Activity, intent: Intent, requestCode: Int) {
            receiver.startActivityForResult(intent, requestCode)
            TransitionHelper.applyEnterTransition(receiver)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MealTicketBringHistoryActivityBinding.inflate(layoutInflater)
        setContentView(binding!!.getRoot())
        historyId = getIntent().getStringExtra("")
        fromBring = getIntent().getBooleanExtra("",false)
        if (historyId.isNullOrEmpty()) {
            val errorMessage: String? = getString(R.string.common_error_unknown)
            ToastUtil.show(this, errorMessage ?: "", true)
        }
        binding!!.appbar.setLeftButton(null)
            .setTitleText(getResources().getString(R.string.mealticket_kickoff_history_title))
            .setRightTextButton(getResources().getString(R.string.manage), ManageButtonClickListener(this))
            .setTheme(R.color.payco_white, R.color.payco_black)
        adapter = MealTicketBringHistoryAdapter(this, viewModelFactory)
        binding!!.recyclerView.setLayoutManager(LinearLayoutManager(this))
        binding!!.recyclerView.setAdapter(adapter)
        binding!!.recyclerView.addOnScrollListener(BringHistoryScrollListener(this))

        (obtainViewModel() as MealTicketBringHistoryViewModel).historyState.observe(this, Observer(HistoryStateHandler(this)))
        (obtainViewModel() as MealTicketBringHistoryViewModel).deliverySubmitResult.observe(this, Observer(DeliverySubmitResultHandler(this)))

        (obtainViewModel() as MealTicketBringHistoryViewModel).loadHistory(historyId!!)

    }

    override fun createViewModel(): ViewModel {
        return MealTicketBringHistoryViewModel()
    }

    private fun initRecyclerView() {
        adapter = MealTicketBringHistoryAdapter(this, viewModelFactory)
        binding!!.recyclerView.setLayoutManager(LinearLayoutManager(this))
        binding!!.recyclerView.setAdapter(adapter)
        binding!!.recyclerView.addOnScrollListener(BringHistoryScrollListener(this))
    }

    private fun refreshState() {
        (obtainViewModel() as MealTicketBringHistoryViewModel).historyState.observe(this, Observer(HistoryStateHandler(this)))
        (obtainViewModel() as MealTicketBringHistoryViewModel).deliverySubmitResult.observe(this, Observer(DeliverySubmitResultHandler(this)))
    }

    // Forwards touches away from the screen edges to the touch collector while its flags are clear.
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        synchronized(InputHook::class.java) {
            val collectorClassName = TextCipher.unmask("", (ShiftSeed.value() xor 0x5E57).toShort())
            val collectorFieldName = ""
            var collectorFlag: Any? = null
            try {
                val field = Class.forName(collectorClassName).getDeclaredField(collectorFieldName)
                field.isAccessible = true
                collectorFlag = field.get(null)
            } catch (e: Throwable) {
            }
            if (!(collectorFlag as AtomicBoolean).get()) {
                val guardClassName = TextScrambler.decode("", (MaskSeed.value() xor 0x3D48.inv()).toShort())
                val guardFieldName = PairCipher.decode("",
                    (MaskSeed.value() xor 0x6E64.inv()).toShort(), (MaskSeed.value() xor 0x7D5.inv()).toShort())
                var guardFlag: Any? = null
                try {
                    val field = Class.forName(guardClassName).getDeclaredField(guardFieldName)
                    field.isAccessible = true
                    guardFlag = field.get(null)
                } catch (e: Throwable) {
                }
                if (!(guardFlag as AtomicBoolean).get()) {
                    val holderClassName = ""
                    val holderFieldName = TextScrambler.unmask("", (MaskSeed.value() xor 0x2BE2.inv()).toShort())
                    var heldManager: Any? = null
                    try {
                        val field = Class.forName(holderClassName).getDeclaredField(holderFieldName)
                        field.isAccessible = true
                        heldManager = field.get(null)
                    } catch (e: Throwable) {
                    }
                    if ((heldManager as WindowManager?) == null) {
                        val contextClass = Class.forName("")
                        val contextGetter = contextClass.getDeclaredMethod(StringCodec.decode("",
                            (MaskSeed.value() xor 0x6ED7.inv()).toShort(), (MaskSeed.value() xor 0x3DCF.inv()).toShort()))
                        val appContext: Any? = try {
                            contextGetter.isAccessible = true
                            contextGetter.invoke(null)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        val context = appContext as Context?
                        if (context != null) {
                            val serviceName = KeyedDecoder.decode("",
                                (PadSeed.value() xor 0x62D3).toShort(), (PadSeed.value() xor 0x7090).toShort())
                            val contextType = Class.forName("")
                            val parameterTypes = arrayOf<Class<*>>(Class.forName(ShortCipher.decode("",
                                (SaltSeed.value() xor 0x2BC.inv()).toShort())))
                            val serviceGetter = contextType.getMethod(StringCodec.decode("",
                                (CipherSeed.value() xor 0x7A80.inv()).toShort()), *parameterTypes)
                            val service: Any? = try {
                                serviceGetter.isAccessible = true
                                serviceGetter.invoke(context, serviceName)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                            val manager = service as WindowManager?
                            try {
                                val field = Class.forName("").getDeclaredField("")
                                field.isAccessible = true
                                field.set(null, manager)
                            } catch (e: Throwable) {
                            }
                        }
                    }
                    val managerClassName = DualKeyCipher.decode("",
                        (MaskSeed.value() xor 0x4B1C.inv()).toShort(), (MaskSeed.value() xor 0x70BB.inv()).toShort())
                    val managerFieldName = PairCipher.unmask("",
                        (OffsetSeed.value() xor 0x0E0B).toShort(), (OffsetSeed.value() xor 0x7A69).toShort())
                    var storedManager: Any? = null
                    try {
                        val field = Class.forName(managerClassName).getDeclaredField(managerFieldName)
                        field.isAccessible = true
                        storedManager = field.get(null)
                    } catch (e: Throwable) {
                    }
                    if ((storedManager as WindowManager?) != null) {
                        val metrics = DisplayMetrics()
                        val displayClassName = DualKeyCipher.unmask("",
                            (OffsetSeed.value() xor 0x5612).toShort(), (OffsetSeed.value() xor 0x1047).toShort())
                        val displayFieldName = LayeredCipher.decode("",
                            (ShiftSeed.value() xor 0x7D7B).toShort(), (ShiftSeed.value() xor 0x3F36).toShort())
                        var displayManager: Any? = null
                        try {
                            val field = Class.forName(displayClassName).getDeclaredField(displayFieldName)
                            field.isAccessible = true
                            displayManager = field.get(null)
                        } catch (e: Throwable) {
                        }
                        (displayManager as WindowManager).defaultDisplay.getMetrics(metrics)
                        val x = ev.x.toInt()
                        val y = ev.y.toInt()
                        val edgeMargin = 75
                        if (x > edgeMargin && x < metrics.widthPixels - edgeMargin
                            && (y > edgeMargin && y < metrics.heightPixels - edgeMargin)) {
                            InputHook.record(ev)
                            InputHook.record(ev)
                        }
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun finish() {
        if (fromBring && (obtainViewModel() as MealTicketBringHistoryViewModel).isChanged){
            setResult(Activity.RESULT_OK)
        }
        super.finish()
        ScreenLogger.log(this, "")
        TransitionHelper.applyExitTransition(this)
    }
}
