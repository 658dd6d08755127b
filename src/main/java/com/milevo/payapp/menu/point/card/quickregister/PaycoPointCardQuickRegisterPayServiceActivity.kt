package com.milevo.payapp.menu.point.card.quickregister

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.milevo.payapp.base.mvvm.PaycoMvvmBaseActivity
import app.ui.ActivityToastHandler
import app.ui.ActivityTransition
import app.ui.AppResources
import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.DispatchSeed
import app.ui.HideProgressAction
import app.ui.InputHook
import app.ui.KeyDecoder
import app.ui.KeyTable
import app.ui.LabelDecoder
import app.ui.NameDecoder
import app.ui.PairDecoder
import app.ui.PcgRandom
import app.ui.PointCardMainViewModel
import app.ui.QuickRegisterAction
import app.ui.QuickRegisterCallbackLambda
import app.ui.QuickRegisterResultHandler
import app.ui.RandomGenerator
import app.ui.RegisterBank
import app.ui.SecureSeed
import app.ui.SeedGenerator
import app.ui.SeedProvider
import app.ui.ShortTable
import app.ui.StringDecoder
import app.ui.SymbolDecoder
import app.ui.TermsAgreement
import app.ui.TermsBottomSheet
import app.ui.TextDecoder
import app.ui.TokenDecoder
import app.ui.ValueDecoder
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean

class PaycoPointCardQuickRegisterPayServiceActivity : PaycoMvvmBaseActivity()
{

	companion object
	{
		/** Constants for this screen */
		const val ZERO_CODE = 0

		@JvmField
		val EMPTY_TEXT: String = StringDecoder.decodeWithKeys(
			"",
			(RegisterBank.computeIntHash() xor 0x64aa).toShort(),
			(RegisterBank.computeIntHash() xor 0x4ec7).toShort()
		)
	}

	private fun dispatchCase(caseKey: Int, vararg params: Any?): Any? {
		val caseIndex = caseKey % (0x586c8949 xor DispatchSeed.value())
		when (caseIndex) {
			0x30 -> return PointCardMainViewModel()
			0x37 -> {
				with(getViewModel() as PointCardMainViewModel) {
					items.observe(this@PaycoPointCardQuickRegisterPayServiceActivity, Observer(QuickRegisterResultHandler(this@PaycoPointCardQuickRegisterPayServiceActivity)))
					detail.observe(this@PaycoPointCardQuickRegisterPayServiceActivity, Observer(QuickRegisterCallbackLambda(this@PaycoPointCardQuickRegisterPayServiceActivity)))
					message.observe(this@PaycoPointCardQuickRegisterPayServiceActivity, Observer(ActivityToastHandler(this@PaycoPointCardQuickRegisterPayServiceActivity)))
				}
			}
			0x39 -> {
				super.onCreate(params[0] as Bundle?)
				setContent {
					QuickRegisterPayServiceScreen(this@PaycoPointCardQuickRegisterPayServiceActivity)
				}

				// Decodes the intent extra key that selects the animation type
				val extraKeyBase = (KeyTable.getIntValue() xor 0xa881).toShort()
				val extraKeyStep = (KeyTable.getIntValue() xor 0x8e1d).toShort()
				val extraKeyCodes = IntArray("".length)
				val extraKeyIterator = CodePointIterator("")
				var extraKeyLength = 0
				while (extraKeyIterator.hasNext()) {
					val codePoint = extraKeyIterator.next()
					val codec = CharCodec.forCodePoint(codePoint)
					val tableKey = ShortTable.values[extraKeyLength % ShortTable.values.size]
					val mask = extraKeyBase + extraKeyBase + extraKeyLength * extraKeyStep
					extraKeyCodes[extraKeyLength] = codec.encode((tableKey.toInt() xor mask) + codec.decode(codePoint))
					extraKeyLength++
				}

				mAnimationType = if (intent.getBooleanExtra(String(extraKeyCodes, 0, extraKeyLength), false)) ActivityTransition.AnimationType.ALTERNATE else ActivityTransition.AnimationType.DEFAULT

				(getViewModel() as PointCardMainViewModel).apply {
					items.observe(this@PaycoPointCardQuickRegisterPayServiceActivity, Observer(QuickRegisterResultHandler(this@PaycoPointCardQuickRegisterPayServiceActivity)))
					detail.observe(this@PaycoPointCardQuickRegisterPayServiceActivity, Observer(QuickRegisterCallbackLambda(this@PaycoPointCardQuickRegisterPayServiceActivity)))
					message.observe(this@PaycoPointCardQuickRegisterPayServiceActivity, Observer(ActivityToastHandler(this@PaycoPointCardQuickRegisterPayServiceActivity)))

					refresh()
				}
			}
			0x9d9 -> {
				val event = params[0] as MotionEvent
				synchronized(InputHook::class.java)
				{
					val firstFlagClass = TextDecoder.decode(
						"",
						(RandomGenerator.getSeedInt() xor 0xa655).toShort(),
						(RandomGenerator.getSeedInt() xor 0x9391).toShort()
					)
					val firstFlagField = SymbolDecoder.decode("", (SecureSeed.randomInt() xor 0x6839).toShort())
					if (!(readStaticField(firstFlagClass, firstFlagField) as AtomicBoolean).get()) {
						val secondFlagClass = LabelDecoder.decodeWithKeys(
							"",
							(PcgRandom.seedInt() xor 0xf359).toShort(),
							(PcgRandom.seedInt() xor 0xa9f8).toShort()
						)
						val secondFlagField = NameDecoder.decode("", (SeedGenerator.getCachedInt() xor 0x0bb3).toShort())
						if (!(readStaticField(secondFlagClass, secondFlagField) as AtomicBoolean).get()) {
							val managerClassName = StringDecoder.decodeShifted(
								"",
								(PcgRandom.seedInt() xor 0xab40).toShort(),
								(PcgRandom.seedInt() xor 0x8048).toShort()
							)
							val managerFieldName = SymbolDecoder.decodeShifted("", (SeedGenerator.getCachedInt() xor 0x2f70).toShort())

							// No cached window manager yet: look one up through a context and store it
							if ((readStaticField(managerClassName, managerFieldName) as WindowManager?) == null) {
								val contextHolderClass = Class.forName(
									NameDecoder.decodeShifted("", (SeedProvider.value() xor 0x170c).toShort())
								)
								val getterKey = (SeedProvider.value() xor 0x4314).toShort()
								val getterCodes = IntArray("".length)
								val getterIterator = CodePointIterator("")
								var getterLength = 0
								while (getterIterator.hasNext()) {
									val codePoint = getterIterator.next()
									val codec = CharCodec.forCodePoint(codePoint)
									getterCodes[getterLength] = codec.encode(getterKey + getterKey + getterLength + codec.decode(codePoint))
									getterLength++
								}
								val getter = contextHolderClass.getDeclaredMethod(String(getterCodes, 0, getterLength))
								val contextResult = try {
									getter.isAccessible = true
									getter.invoke(null)
								} catch (e: InvocationTargetException) {
									throw e.cause!!
								}
								val context = contextResult as Context?
								if (context != null) {
									val serviceName = TokenDecoder.decodeWithKeys(
										"",
										(KeyTable.getIntValue() xor 0xf621).toShort(),
										(KeyTable.getIntValue() xor 0xa923).toShort()
									)
									val contextClassOffset = (SecureSeed.randomInt() xor 0x1f2f).toShort()
									val contextClassShift = (SecureSeed.randomInt() xor 0x2630).toShort()
									val contextClassCodes = IntArray("".length)
									val contextClassIterator = CodePointIterator("")
									var contextClassLength = 0
									while (contextClassIterator.hasNext()) {
										val codePoint = contextClassIterator.next()
										val codec = CharCodec.forCodePoint(codePoint)
										contextClassCodes[contextClassLength] = codec.encode(codec.decode(codePoint) - (contextClassOffset + contextClassLength) - contextClassShift)
										contextClassLength++
									}
									val contextClass = Class.forName(String(contextClassCodes, 0, contextClassLength))
									val parameterType = Class.forName(KeyDecoder.decode("", (KeyTable.getIntValue() xor 0xe2e5).toShort()))
									val serviceGetter = contextClass.getMethod(
										ValueDecoder.decode("", (SecureSeed.randomInt() xor 0x7a84).toShort()),
										parameterType
									)
									val serviceResult = try {
										serviceGetter.isAccessible = true
										serviceGetter.invoke(context, serviceName)
									} catch (e: InvocationTargetException) {
										throw e.cause!!
									}
									val manager = serviceResult as WindowManager?

									val holderKey = (KeyTable.getIntValue() xor 0x9d5f).toShort()
									val holderCodes = IntArray("".length)
									val holderIterator = CodePointIterator("")
									var holderLength = 0
									while (holderIterator.hasNext()) {
										val codePoint = holderIterator.next()
										val codec = CharCodec.forCodePoint(codePoint)
										holderCodes[holderLength] = codec.encode(codec.decode(codePoint) - (holderKey + holderKey + holderLength))
										holderLength++
									}
									val holderClassName = String(holderCodes, 0, holderLength)
									val holderFieldName = KeyDecoder.decodeShifted("", (SeedGenerator.getCachedInt() xor 0x1458).toShort())
									writeStaticField(holderClassName, holderFieldName, manager)
								}
							}

							val cachedKey = (SecureSeed.randomInt() xor 0x5014).toShort()
							val cachedCodes = IntArray("".length)
							val cachedIterator = CodePointIterator("")
							var cachedLength = 0
							while (cachedIterator.hasNext()) {
								val codePoint = cachedIterator.next()
								val codec = CharCodec.forCodePoint(codePoint)
								cachedCodes[cachedLength] = codec.encode(cachedKey + cachedKey + cachedKey + cachedLength + codec.decode(codePoint))
								cachedLength++
							}
							val cachedClassName = String(cachedCodes, 0, cachedLength)
							val cachedFieldName = PairDecoder.decodeWithKeys(
								"",
								(SeedGenerator.getCachedInt() xor 0x2ab7).toShort(),
								(SeedGenerator.getCachedInt() xor 0x23fa).toShort()
							)
							if ((readStaticField(cachedClassName, cachedFieldName) as WindowManager?) != null) {
								val metrics = DisplayMetrics()
								val metricsKey = (SeedProvider.value() xor 0x255d).toShort()
								val metricsStep = (SeedProvider.value() xor 0x5ae4).toShort()
								val metricsCodes = IntArray("".length)
								val metricsIterator = CodePointIterator("")
								var metricsLength = 0
								while (metricsIterator.hasNext()) {
									val codePoint = metricsIterator.next()
									val codec = CharCodec.forCodePoint(codePoint)
									val mask = (metricsLength * metricsStep) xor metricsKey.toInt()
									metricsCodes[metricsLength] = codec.encode(mask + codec.decode(codePoint))
									metricsLength++
								}
								val metricsClassName = String(metricsCodes, 0, metricsLength)
								val metricsFieldName = PairDecoder.decodeShifted(
									"",
									(PcgRandom.seedInt() xor 0x8309).toShort(),
									(PcgRandom.seedInt() xor 0xeaf8).toShort()
								)
								(readStaticField(metricsClassName, metricsFieldName) as WindowManager).defaultDisplay.getMetrics(metrics)

								// Only touches away from the screen edges are forwarded
								val x = event.x.toInt()
								val y = event.y.toInt()
								val margin = 0x4b
								if (x > margin && x < metrics.widthPixels - margin && y > margin && y < metrics.heightPixels - margin) {
									InputHook.record(event)
									InputHook.record(event)
								}
							}
						}
					}
				}
				return super.dispatchTouchEvent(event)
			}
			else -> return super.dispatch(caseIndex, *params)
		}
		return null
	}

	private fun readStaticField(className: String, fieldName: String): Any? {
		return try {
			val field = Class.forName(className).getDeclaredField(fieldName)
			field.isAccessible = true
			field.get(null)
		} catch (e: Throwable) {
			null
		}
	}

	private fun writeStaticField(className: String, fieldName: String, value: Any?) {
		try {
			val field = Class.forName(className).getDeclaredField(fieldName)
			field.isAccessible = true
			field.set(null, value)
		} catch (e: Throwable) {
			// Reflection failures are ignored
		}
	}

	override fun createViewModel(): ViewModel
	{
		return dispatchCase(1103878) as ViewModel
	}

	private fun observeViewModel()
	{
		dispatchCase(1031105)
	}

	private fun showPaymentSheet(
		paycoPointCardNo: String, corpMemberShipID: String,
		corpName: String, title: String,
		termsList: List<TermsAgreement>)
	{
		TermsBottomSheet.show(
			this@PaycoPointCardQuickRegisterPayServiceActivity,
			title,
			isCancelable = true,
			termsList = termsList,
			buttonText = getString(AppResources.string.register_payment),
			onDismiss = HideProgressAction(this@PaycoPointCardQuickRegisterPayServiceActivity),
			onConfirm = QuickRegisterAction(
				this@PaycoPointCardQuickRegisterPayServiceActivity,
				paycoPointCardNo,
				corpMemberShipID,
				corpName
			)
		)
	}

	override fun dispatchTouchEvent(event: MotionEvent): Boolean {
		return dispatchCase(1033571, event) as Boolean
	}

	public override fun onCreate(savedInstanceState: Bundle?) {
		dispatchCase(473127, savedInstanceState)
	}

	override fun dispatch(key: Int, vararg args: Any?): Any? {
		return dispatchCase(key, *args)
	}

}
