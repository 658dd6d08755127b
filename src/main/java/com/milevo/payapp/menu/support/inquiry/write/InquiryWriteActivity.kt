package com.milevo.payapp.menu.support.inquiry.write

import app.ui.DialogOptions
import app.ui.InputHook

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.base.compat.PaycoCompatActivity
import com.milevo.payapp.error.NeloThrowableEnum
import com.milevo.payapp.menu.support.inquiry.write.widget.InquiryAttachedFileItemContainer
import com.milevo.payapp.menu.support.inquiry.write.widget.InquiryCategoryListView
import com.milevo.payapp.menu.support.inquiry.write.widget.InquiryCategoryView
import com.milevo.payapp.menu.support.inquiry.write.widget.InquiryFormContainer
import com.milevo.payapp.menu.support.inquiry.write.widget.InquiryPersonalInfoNoticeView
import com.milevo.payapp.model.support.inquiry.write.InquiryPersonalInfoNotice
import app.ui.BottomSheetDialogFactory
import app.ui.CaptionDecoder
import app.ui.ContactUsWriteFinishAction
import app.ui.DialogType
import app.ui.ErrorLogger
import app.ui.InquiryCategoryClickListener
import app.ui.InquiryExitBackCallback
import app.ui.InquirySubmitHandler
import app.ui.InquiryTermsClickListener
import app.ui.InquiryTitleObserver
import app.ui.InquiryToastLambda
import app.ui.InquiryViewModel2
import app.ui.InquiryViewModelProvider
import app.ui.InquiryWriteActivityBinding
import app.ui.InquiryWriteBottomSheetListener
import app.ui.InquiryWriteCheckListener
import app.ui.ContactUsWriteClickListener
import app.ui.KeySeed
import app.ui.LabelDecoder
import app.ui.MaskSeed
import app.ui.MixSeed
import app.ui.NameDecoder
import app.ui.ObserverAdapter7
import app.ui.PadSeed
import app.ui.PaycoAlertDialog
import app.ui.PhraseDecoder
import app.ui.ProgressObserver
import app.ui.QuestionCategoryItemClick
import app.ui.ResourceIds6
import app.ui.SaltSeed
import app.ui.SelectedQuestionCategoryObserver
import app.ui.SelectedServiceCategoryObserver
import app.ui.ServiceCategoriesObserver
import app.ui.ServiceCategoryItemClick
import app.ui.ShiftSeed
import app.ui.SpinSeed
import app.ui.StringDecoder
import app.ui.SymbolDecoder
import app.ui.TextDecoder
import app.ui.TokenDecoder
import app.ui.TwistSeed
import app.ui.ValueDecoder
import app.ui.WordDecoder
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.launch

class InquiryWriteActivity : PaycoCompatActivity() {

    var binding: InquiryWriteActivityBinding? = null
    lateinit var attachedFileItemContainer: InquiryAttachedFileItemContainer
    lateinit var serviceCategoryListView: InquiryCategoryListView
    lateinit var serviceCategoryView: InquiryCategoryView
    lateinit var questionCategoryListView: InquiryCategoryListView
    lateinit var questionCategoryView: InquiryCategoryView
    private lateinit var rootLayout: RelativeLayout
    lateinit var formContainer: InquiryFormContainer
    lateinit var personalInfoNoticeView: InquiryPersonalInfoNoticeView

    private var initialServiceCategoryId = NO_ID
    private var initialQuestionCategoryId = NO_ID
    var dialog: DialogType? = null

    val viewModel: InquiryViewModel2 by lazy(InquiryViewModelProvider(this))

    private fun setupViewModelObservers() {
        val lifecycleOwner = this@InquiryWriteActivity

        with(viewModel) {
            progress.observe(lifecycleOwner, ProgressObserver(this@InquiryWriteActivity))
            showDialogMessage.observe(lifecycleOwner, InquiryToastLambda(this@InquiryWriteActivity))
            inquiryTitle.observe(lifecycleOwner, InquiryTitleObserver(this@InquiryWriteActivity))
            serviceCategories.observe(lifecycleOwner, ServiceCategoriesObserver(this@InquiryWriteActivity))
            selectedServiceCategory.observe(
                lifecycleOwner,
                SelectedServiceCategoryObserver(
                    this@InquiryWriteActivity
                )
            )
            selectedQuestionCategory.observe(
                lifecycleOwner,
                SelectedQuestionCategoryObserver(
                    this@InquiryWriteActivity
                )
            )
        }
    }

    // Sheet height grows with the item count, capped at 308.
    fun showServiceCategoryDialog() {
        dialog = BottomSheetDialogFactory.create(
            this@InquiryWriteActivity,
            DialogOptions(DialogType.DIALOG_TYPE.NONE),
            ObserverAdapter7(this),
            serviceCategoryListView,
            minOf(serviceCategoryListView.inquiryCategories.size * 56, 308)
        )
    }

    private fun showQuestionCategoryDialog() {
        dialog = BottomSheetDialogFactory.create(
            this@InquiryWriteActivity,
            DialogOptions(DialogType.DIALOG_TYPE.NONE),
            InquiryWriteBottomSheetListener(this),
            questionCategoryListView,
            minOf(questionCategoryListView.inquiryCategories.size * 56, 308)
        )
    }

    private fun showCompleteDialog() {
        PaycoAlertDialog.show(
            this,
            message = resources.getString(ResourceIds6.string.inquiry_write_complete_dialog_message),
            isCancelable = false,
            onConfirmClick = ContactUsWriteFinishAction(this),
        )
    }

    fun openImagePicker() {
        if (attachedFileItemContainer.childCount >= 5) {
            val deniedMessage = getString(ResourceIds6.string.inquiry_attach_image_count)
            Toast.makeText(this, deniedMessage, Toast.LENGTH_SHORT).show()
            return
        }
        val intent = Intent("").apply {
            addCategory(ValueDecoder.decode("", (SaltSeed.value() xor 0x70d2).toShort()))
            setType("")
        }
        Intent.createChooser(intent, CaptionDecoder.decode("", (ShiftSeed.value() xor 0x995d).toShort())).let {
            startActivityForResult(it, PICK_IMAGE_REQUEST_CODE)
        }
    }

    fun updatePersonalInfoNotices(notices: List<InquiryPersonalInfoNotice>?) {
        val target = if (notices.isNullOrEmpty()) {
            viewModel.getDefaultPersonalInfoNotices()
        } else {
            notices
        }
        @Suppress("UNCHECKED_CAST")
        personalInfoNoticeView.setPersonalInfoNotices(target as MutableList<InquiryPersonalInfoNotice>)
    }

    private fun setupListeners() {
        with(binding!!) {
            this@InquiryWriteActivity.questionCategoryView.setOnClickListener(
                InquiryCategoryClickListener(this@InquiryWriteActivity)
            )
            attachFileTriggerButton.setOnClickListener(
                ContactUsWriteClickListener(
                    this@InquiryWriteActivity
                )
            )
            agreeTermsCheckbox.setOnCheckedChangeListener(
                InquiryWriteCheckListener(
                    this@InquiryWriteActivity
                )
            )
            termsViewButton.setOnClickListener(InquiryTermsClickListener(this@InquiryWriteActivity))
            inquirySubmitButton.setOnBottomActionButtonListener(
                InquirySubmitHandler(this@InquiryWriteActivity)
            )
        }
    }

    private fun setupCategoryLists() {
        questionCategoryListView = InquiryCategoryListView(this, QuestionCategoryItemClick(this))
        serviceCategoryListView = InquiryCategoryListView(this, ServiceCategoryItemClick(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PICK_IMAGE_REQUEST_CODE && resultCode == RESULT_OK) {
            data?.let {
                try {
                    attachedFileItemContainer.createInquirySelectedImageData(it, contentResolver)
                } catch (error: Exception) {
                    ErrorLogger.report(
                        "",
                        NeloThrowableEnum.INQUIRY_GET_LOCAL_IMAGE_FAIL,
                        StringDecoder.decode(
                            "",
                            (KeySeed.value() xor 0x929f).toShort(),
                            (KeySeed.value() xor 0xbe27).toShort()
                        ) + error.message,
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent?.let {
            val serviceCategoryKey = ""
            if (it.hasExtra(serviceCategoryKey)) {
                initialServiceCategoryId = it.getIntExtra(serviceCategoryKey, NO_ID)
            }
            val questionCategoryKey = TextDecoder.decode("", (TwistSeed.value() xor 0x169e).toShort())
            if (it.hasExtra(questionCategoryKey)) {
                initialQuestionCategoryId = it.getIntExtra(questionCategoryKey, NO_ID)
            }
        }

        binding = InquiryWriteActivityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        rootLayout = binding!!.rootLayout
        questionCategoryView = binding!!.questionCategoryView
        serviceCategoryView = binding!!.serviceCategoryView
        formContainer = binding!!.inquiryFormContainer
        personalInfoNoticeView = binding!!.personalInfoNoticeView
        attachedFileItemContainer = binding!!.attachedFileItemContainer

        binding!!.paycoAppBar
            .setBackButtonClickListener(null)
            .setTitleText(getString(ResourceIds6.string.inquiry_write_title))
            .setTheme(ResourceIds6.color.white, ResourceIds6.color.black)

        setupCategoryLists()
        setupViewModelObservers()
        setupListeners()
        onBackPressedDispatcher.addCallback(this, InquiryExitBackCallback(this))
        viewModel.setInitialCategoryIds(initialServiceCategoryId, initialQuestionCategoryId)
        val model = viewModel
        model.viewModelScope.launch { model.loadCategories() }
    }

    // Forwards touches that land away from the screen edges to TouchEventCollector.
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        synchronized(InputHook::class.java) {
            val collectorClassName = SymbolDecoder.decode("", (PadSeed.value() xor 0x40ea).toShort())
            val collectorFieldName = TextDecoder.decodePair(
                "",
                (KeySeed.value() xor 0xf31d).toShort(),
                (KeySeed.value() xor 0xa9be).toShort()
            )
            var collectorFlag: Any? = null
            try {
                val field = Class.forName(collectorClassName).getDeclaredField(collectorFieldName)
                field.isAccessible = true
                collectorFlag = field.get(null)
            } catch (ignored: Throwable) {
            }
            if (!(collectorFlag as AtomicBoolean).get()) {
                val stateClassName = ""
                val stateFieldName = NameDecoder.decode("", (MixSeed.value() xor 0x1260).toShort())
                var stateFlag: Any? = null
                try {
                    val field = Class.forName(stateClassName).getDeclaredField(stateFieldName)
                    field.isAccessible = true
                    stateFlag = field.get(null)
                } catch (ignored: Throwable) {
                }
                if (!(stateFlag as AtomicBoolean).get()) {
                    val holderClassName = SymbolDecoder.unscramble("", (PadSeed.value() xor 0x0338).toShort())
                    val holderFieldName = TextDecoder.decode("", (MixSeed.value() xor 0x1b64).toShort())
                    var heldManager: Any? = null
                    try {
                        val field = Class.forName(holderClassName).getDeclaredField(holderFieldName)
                        field.isAccessible = true
                        heldManager = field.get(null)
                    } catch (ignored: Throwable) {
                    }
                    if ((heldManager as WindowManager?) == null) {
                        val providerClass = Class.forName(
                            NameDecoder.unscramble("", (TwistSeed.value() xor 0x1211).toShort())
                        )
                        val providerMethod = providerClass.getDeclaredMethod(
                            LabelDecoder.decode("", (TwistSeed.value() xor 0x1e7f).toShort())
                        )
                        val context = try {
                            providerMethod.isAccessible = true
                            providerMethod.invoke(null)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        } as Context?
                        if (context != null) {
                            val serviceName = TokenDecoder.decode(
                                "",
                                (SaltSeed.value() xor 0x2c0d).toShort(),
                                (SaltSeed.value() xor 0x547f).toShort()
                            )
                            val contextClass = Class.forName("")
                            val parameterTypes = arrayOf<Class<*>>(Class.forName(""))
                            val serviceGetter = contextClass.getMethod("", *parameterTypes)
                            val service = try {
                                serviceGetter.isAccessible = true
                                serviceGetter.invoke(context, serviceName)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                            val manager = service as WindowManager?
                            val targetClassName = ""
                            val targetFieldName = WordDecoder.decode(
                                "",
                                (SpinSeed.value() xor 0x8eb3).toShort(),
                                (SpinSeed.value() xor 0xa913).toShort()
                            )
                            try {
                                val field = Class.forName(targetClassName).getDeclaredField(targetFieldName)
                                field.isAccessible = true
                                field.set(null, manager)
                            } catch (ignored: Throwable) {
                            }
                        }
                    }
                    val cachedClassName = ""
                    val cachedFieldName = PhraseDecoder.decode(
                        "",
                        (MaskSeed.value() xor 0x8343).toShort(),
                        (MaskSeed.value() xor 0xf4d0).toShort()
                    )
                    var cachedManager: Any? = null
                    try {
                        val field = Class.forName(cachedClassName).getDeclaredField(cachedFieldName)
                        field.isAccessible = true
                        cachedManager = field.get(null)
                    } catch (ignored: Throwable) {
                    }
                    if ((cachedManager as WindowManager?) != null) {
                        val metrics = DisplayMetrics()
                        val managerClassName = ""
                        val managerFieldName = ""
                        var windowManager: Any? = null
                        try {
                            val field = Class.forName(managerClassName).getDeclaredField(managerFieldName)
                            field.isAccessible = true
                            windowManager = field.get(null)
                        } catch (ignored: Throwable) {
                        }
                        (windowManager as WindowManager).defaultDisplay.getMetrics(metrics)
                        val x = event.x.toInt()
                        val y = event.y.toInt()
                        val edgeMargin = 75
                        if (x > edgeMargin && x < metrics.widthPixels - edgeMargin &&
                            y > edgeMargin && y < metrics.heightPixels - edgeMargin
                        ) {
                            InputHook.record(event)
                            InputHook.record(event)
                        }
                    }
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    companion object {
        const val PICK_IMAGE_REQUEST_CODE = 9009
        const val NO_ID = -1000
        const val ATTACH_REQUEST_CODE = 9100

        @JvmField
        val EXTRA_SERVICE_CATEGORY_ID: String = ""

        @JvmField
        val EXTRA_QUESTION_CATEGORY_ID: String = StringDecoder.decode(
            "",
            (MaskSeed.value() xor 0x9be0).toShort(),
            (MaskSeed.value() xor 0x8dfa).toShort()
        )

        @JvmField
        val EXTRA_INQUIRY_RESULT: String = ""

        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, InquiryWriteActivity::class.java)
        }

        @JvmStatic
        fun createIntentWithCategories(
            context: Context,
            serviceCategoryId: Int?,
            questionCategoryId: Int?,
        ): Intent {
            return Intent(context, InquiryWriteActivity::class.java).apply {
                serviceCategoryId?.let { putExtra(EXTRA_SERVICE_CATEGORY_ID, it) }
                questionCategoryId?.let { putExtra(EXTRA_QUESTION_CATEGORY_ID, it) }
            }
        }
    }
}
