package com.milevo.payapp.menu.point.card.issuance.address
import app.ui.InputHook

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.milevo.payapp.base.compat.PaycoCompatActivity
import com.milevo.payapp.menu.address.searchaddress.SearchAddressActivity
import app.ui.AddressItem
import app.ui.AddressSearchClickListener3
import app.ui.AddressSelectBinding
import app.ui.AddressSelectClickListener
import app.ui.AddressSelectClickListener2
import app.ui.AddressSelectDialogListener
import app.ui.AddressSelectResultCallback
import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.DeleteAddressClickListener
import app.ui.KeyProvider2
import app.ui.KeyTable
import com.milevo.payapp.R
import app.ui.SeedProvider
import app.ui.SeedProvider2
import app.ui.SeedProvider3
import app.ui.SeedProviderH
import app.ui.SeedProviderK
import app.ui.SeedProviderQ
import app.ui.SeedProviderW
import app.ui.SelectAddressClickListener
import app.ui.SelectAddressClickListener2
import app.ui.StringDecoder2
import app.ui.StringDecoderF
import app.ui.StringDecoderH
import app.ui.StringDecoderJ
import app.ui.StringDecoderL
import app.ui.StringDecoderM
import app.ui.StringDecoderN
import app.ui.StringDecoderR
import app.ui.StringDecoderU
import app.ui.StringDecoderW
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean

class PaycoPointCardIssuanceSelectAddressActivity : PaycoCompatActivity() {

    lateinit var binding: AddressSelectBinding

    lateinit var currentAddress: AddressItem
    lateinit var originalAddress: AddressItem

    var newAddress: AddressItem? = null

    companion object {

        const val REQUEST_CODE_NEW_ADDRESS = 47000
        const val REQUEST_CODE_MODIFY_ADDRESS = 48000

        @JvmField
        val KEY_PARAM: String = run {
            val key1 = (SeedProviderQ.seed() xor 0xffffa4ae.toInt()).toShort().toInt()
            val key2 = (SeedProviderQ.seed() xor 0xffffea5e.toInt()).toShort().toInt()
            decodeString("") { value, index ->
                val mask = KeyTable.KEYS[index % KeyTable.KEYS.size].toInt()
                (mask xor (key1 + key1 + index * key2)) + value
            }
        }

        @JvmField
        val KEY_LABEL: String = run {
            val key = (SeedProvider.seed() xor 0xffffaec2.toInt()).toShort().toInt()
            decodeString("") { value, index -> value - (key xor index) }
        }

        @JvmField
        val KEY_BUNDLE: String = run {
            val key1 = (SeedProviderK.seed() xor 0x4105).toShort().toInt()
            val key2 = (SeedProviderK.seed() xor 0x900).toShort().toInt()
            decodeString("") { value, index -> key1 + index + value + key2 }
        }

        @JvmField
        val KEY_SUFFIX: String = run {
            val key = (SeedProviderK.seed() xor 0x245a).toShort().toInt()
            decodeString("") { value, index ->
                val mask = KeyTable.KEYS[index % KeyTable.KEYS.size].toInt()
                value - ((key + index) xor mask)
            }
        }

        @JvmField
        val KEY_PREFIX: String = StringDecoderJ.decode(
            "",
            (SeedProviderW.seed() xor 0x1bc0).toShort(),
            (SeedProviderW.seed() xor 0x67c).toShort()
        )

        @JvmField
        val KEY_ADDRESS_TYPE: String = StringDecoderM.decode("", (SeedProvider2.seed() xor 0x7e11).toShort())

        @JvmStatic
        fun bindAddressText(activity: PaycoPointCardIssuanceSelectAddressActivity, view: TextView, address: AddressItem?) {
            if (address != null) {
                val postNumber = address.postNumber
                val roadAddress = address.address
                val detailAddress = address.detailedAddress
                val prefixKey1 = (SeedProvider3.seed() xor 0xffffa286.toInt()).toShort().toInt()
                val prefixKey2 = (SeedProvider3.seed() xor -28825).toShort().toInt()
                val prefix = decodeString("") { value, index ->
                    val mask = KeyTable.KEYS[index % KeyTable.KEYS.size].toInt()
                    ((prefixKey1 + prefixKey1 + index * prefixKey2) xor mask) + value
                }
                val builder = StringBuilder(prefix).append(postNumber)
                val separatorKey = (SeedProvider2.seed() xor 0x1c35).toShort().toInt()
                builder.append(decodeString("") { value, index -> value - (separatorKey xor index) }).append(roadAddress)
                val suffixKey1 = (SeedProvider2.seed() xor 0x3b38).toShort().toInt()
                val suffixKey2 = (SeedProvider2.seed() xor 0x3911).toShort().toInt()
                builder.append(decodeString("") { value, index -> suffixKey1 + index + value + suffixKey2 }).append(detailAddress)
                view.text = builder.toString()
            }
        }
    }

    val addressSearchLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), AddressSelectResultCallback(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contentView = layoutInflater.inflate(R.layout.payco_point_card_issuance_select_address_activity, null, false)
        with(contentView) {
            // Fails on the first missing child view, naming its resource
            fun <T : View> requireChild(id: Int): T =
                ViewBindings.findChildViewById<T>(this, id) ?: throw NullPointerException(
                    StringDecoderW.decode(
                        "",
                        (SeedProviderQ.seed() xor 0xffff889a.toInt()).toShort(),
                        (SeedProviderQ.seed() xor 0xffffa013.toInt()).toShort()
                    ) + resources.getResourceName(id)
                )
            binding = AddressSelectBinding(
                this as ConstraintLayout,
                requireChild(R.id.app_bar),
                requireChild(R.id.apply_card_button_view),

                requireChild(R.id.current_address_check_view),
                requireChild(R.id.current_address_info_layout),
                requireChild(R.id.current_address_modify_button),
                requireChild(R.id.current_address_title_view),
                requireChild(R.id.current_address_view),

                requireChild(R.id.horizontal_separator_view),

                requireChild(R.id.new_address_add_button),
                requireChild(R.id.new_address_check_view),
                requireChild(R.id.new_address_delete_button),
                requireChild(R.id.new_address_info_layout),
                requireChild(R.id.new_address_modify_button),
                requireChild(R.id.new_address_title_view),
                requireChild(R.id.new_address_view),
            )
        }
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        val currentKey = (SeedProviderH.seed() xor 0x47d6).toShort().toInt()
        currentAddress = intent.getSerializableExtra(decodeString("") { value, index ->
            value - (currentKey + currentKey + currentKey + index)
        }) as AddressItem
        newAddress = intent.getSerializableExtra(
            StringDecoderU.decode(
                "",
                (SeedProviderK.seed() xor 0x57be).toShort(),
                (SeedProviderK.seed() xor 0x43b1).toShort()
            )
        ) as AddressItem?

        val roadKey1 = (SeedProvider2.seed() xor 0x6c05).toShort().toInt()
        val roadKey2 = (SeedProvider2.seed() xor 0x1cd9).toShort().toInt()
        val roadAddress = intent.getStringExtra(decodeString("") { value, index ->
            value - (roadKey1 + index) - roadKey2
        }) ?: ""
        val addressKey = (SeedProviderH.seed() xor 0x58e7).toShort().toInt()
        val address = intent.getStringExtra(decodeString("") { value, index ->
            (addressKey xor index) + value
        }) ?: ""
        val detailKey = (SeedProviderK.seed() xor 0x1272).toShort().toInt()
        val detailAddress = intent.getStringExtra(decodeString("") { value, index ->
            val mask = KeyTable.KEYS[index % KeyTable.KEYS.size].toInt()
            ((detailKey + detailKey + index) xor mask) + value
        }) ?: ""
        val postNumber = intent.getStringExtra(
            StringDecoderU.decodeAlt("", (SeedProviderH.seed() xor 0x31fc).toShort())
        ) ?: ""
        val labelKey = (SeedProviderW.seed() xor 0x621).toShort().toInt()
        val addressLabel = decodeString("") { value, index -> labelKey + index + value }
        originalAddress = AddressItem(address, roadAddress, detailAddress, postNumber, addressLabel)

        binding.appBar.setLeftButton(null).setTitle(getString(R.string.point_card_issuance_modify_address_main_title), null)
        bindAddressText(this, binding.currentAddressView, currentAddress)

        val addedAddress = newAddress
        if (addedAddress != null) {
            binding.newAddressInfoLayout.visibility = View.VISIBLE
            binding.newAddressAddButton.visibility = View.GONE
            bindAddressText(this, binding.newAddressView, newAddress)
            if (addedAddress == originalAddress) {
                binding.currentAddressCheckView.visibility = View.GONE
                binding.newAddressCheckView.visibility = View.VISIBLE
            }
        }

        binding.currentAddressInfoLayout.setOnClickListener(AddressSearchClickListener3(this))
        binding.currentAddressModifyButton.setOnClickListener(SelectAddressClickListener(this))
        binding.newAddressModifyButton.setOnClickListener(AddressSelectClickListener(this))
        binding.newAddressAddButton.setOnClickListener(SelectAddressClickListener2(this))
        binding.newAddressInfoLayout.setOnClickListener(AddressSelectClickListener2(this))
        binding.newAddressDeleteButton.setOnClickListener(DeleteAddressClickListener(this))
        binding.applyCardButtonView.setOnBottomActionButtonListener(AddressSelectDialogListener(this))
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Touches away from the screen edges go to TouchEventHelper while its state flags are unset
        synchronized(InputHook::class.java) {
            val stateClassName = StringDecoder2.decode("", (SeedProviderH.seed() xor 0x75e3).toShort())
            val stateKey1 = (SeedProviderH.seed() xor 0x2ef6).toShort().toInt()
            val stateKey2 = (SeedProviderH.seed() xor 0x37a6).toShort().toInt()
            val stateFieldName = decodeString("") { value, index -> stateKey1 + index + value - stateKey2 }
            if (!(readStaticField(stateClassName, stateFieldName) as AtomicBoolean).get()) {
                val configClassKey = (SeedProviderW.seed() xor 0x79a4).toShort().toInt()
                val configClassName = decodeString("") { value, index -> value - (configClassKey + index) }
                val configFieldKey = (SeedProvider.seed() xor 0xffffda30.toInt()).toShort().toInt()
                val configFieldName = decodeString("") { value, index ->
                    value - (configFieldKey + configFieldKey + configFieldKey + index)
                }
                if (!(readStaticField(configClassName, configFieldName) as AtomicBoolean).get()) {
                    val holderClassName = StringDecoderH.decode("", (SeedProvider3.seed() xor 0xffff8e1c.toInt()).toShort())
                    val holderKey1 = (SeedProvider2.seed() xor 0x5ab2).toShort().toInt()
                    val holderKey2 = (SeedProvider2.seed() xor 0x7372).toShort().toInt()
                    val holderFieldName = decodeString("") { value, index -> value - ((index * holderKey2) xor holderKey1) }
                    if ((readStaticField(holderClassName, holderFieldName) as WindowManager?) == null) {
                        val appClassKey1 = (SeedProvider3.seed() xor 0xffff9bf8.toInt()).toShort()
                        val appClassKey2 = (SeedProvider3.seed() xor 0xffffc328.toInt()).toShort()
                        val appClass = Class.forName(StringDecoderF.decode("", appClassKey1, appClassKey2))
                        val contextMethod = appClass.getDeclaredMethod(
                            StringDecoderR.decodeAlt("", (KeyProvider2.seed() xor 0xffffa10a.toInt()).toShort())
                        )
                        val context = try {
                            contextMethod.isAccessible = true
                            contextMethod.invoke(null)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        } as Context?
                        if (context != null) {
                            val serviceKey = (SeedProvider3.seed() xor 0xfffffee0.toInt()).toShort().toInt()
                            val serviceName = decodeString("") { value, index ->
                                val mask = KeyTable.KEYS[index % KeyTable.KEYS.size].toInt()
                                (mask xor (serviceKey + serviceKey + index)) + value
                            }
                            val contextClassKey = (SeedProviderW.seed() xor 0x45d1).toShort().toInt()
                            val contextClass = Class.forName(decodeString("") { value, index ->
                                value - (contextClassKey + contextClassKey + index)
                            })
                            val parameterTypes = arrayOf<Class<*>>(
                                Class.forName(StringDecoderR.decode("", (SeedProviderQ.seed() xor 0xffffb6ae.toInt()).toShort()))
                            )
                            val getterKey = (SeedProvider3.seed() xor 0xffffcb9d.toInt()).toShort().toInt()
                            val getter = contextClass.getMethod(decodeString("") { value, index ->
                                getterKey + getterKey + getterKey + index + value
                            }, *parameterTypes)
                            val manager = try {
                                getter.isAccessible = true
                                getter.invoke(context, serviceName)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            } as WindowManager?
                            val targetClassName = StringDecoderN.decode(
                                "",
                                (SeedProviderW.seed() xor 0x2e68).toShort(),
                                (SeedProviderW.seed() xor 0x6c2a).toShort()
                            )
                            val targetFieldName = StringDecoderJ.decodeAlt(
                                "",
                                (SeedProviderH.seed() xor 0x1228).toShort(),
                                (SeedProviderH.seed() xor 0x5813).toShort()
                            )
                            try {
                                val field = Class.forName(targetClassName).getDeclaredField(targetFieldName)
                                field.isAccessible = true
                                field.set(null, manager)
                            } catch (e: Throwable) {
                            }
                        }
                    }
                    val displayClassKey1 = (SeedProvider2.seed() xor 0x67cc).toShort().toInt()
                    val displayClassKey2 = (SeedProvider2.seed() xor 0x320).toShort().toInt()
                    val displayClassName = decodeString("") { value, index ->
                        val mask = KeyTable.KEYS[index % KeyTable.KEYS.size].toInt()
                        value - ((index * displayClassKey2 + displayClassKey1) xor mask)
                    }
                    val displayFieldName = StringDecoderL.decode(
                        "",
                        (SeedProviderK.seed() xor 0x65f4).toShort(),
                        (SeedProviderK.seed() xor 0x6efc).toShort()
                    )
                    if ((readStaticField(displayClassName, displayFieldName) as WindowManager?) != null) {
                        val metrics = DisplayMetrics()
                        val metricsClassKey = (SeedProvider3.seed() xor 0xfffff744.toInt()).toShort().toInt()
                        val metricsClassName = decodeString("") { value, index -> value - (metricsClassKey xor index) }
                        val metricsFieldName = StringDecoderW.decode(
                            "",
                            (SeedProviderK.seed() xor 0x493e).toShort(),
                            (SeedProviderK.seed() xor 0x1368).toShort()
                        )
                        (readStaticField(metricsClassName, metricsFieldName) as WindowManager).defaultDisplay.getMetrics(metrics)
                        val x = event.x.toInt()
                        val y = event.y.toInt()
                        val edgeMargin = 75
                        if (x > edgeMargin && x < metrics.widthPixels - edgeMargin &&
                            (y > edgeMargin && y < metrics.heightPixels - edgeMargin)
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

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val intentData = data ?: return
        var address = intentData.getStringExtra(SearchAddressActivity.KEY_ADDRESS) ?: ""
        var roadAddress = intentData.getStringExtra(SearchAddressActivity.KEY_ROAD_ADDRESS) ?: ""
        var detailAddress = intentData.getStringExtra(SearchAddressActivity.KEY_DETAIL_ADDRESS) ?: ""
        var postNumber = intentData.getStringExtra(SearchAddressActivity.KEY_POST_NUMBER) ?: ""

        if (requestCode == REQUEST_CODE_MODIFY_ADDRESS) {
            val labelKey = (SeedProviderH.seed() xor 0x6990).toShort().toInt()
            val addressLabel = decodeString("") { value, index ->
                val mask = KeyTable.KEYS[index % KeyTable.KEYS.size].toInt()
                value - ((labelKey + index) xor mask)
            }
            newAddress = AddressItem(address, roadAddress, detailAddress, postNumber, addressLabel)

            binding.currentAddressCheckView.visibility = View.GONE
            binding.newAddressCheckView.visibility = View.VISIBLE

            binding.newAddressInfoLayout.visibility = View.VISIBLE
            binding.newAddressAddButton.visibility = View.GONE

            bindAddressText(this, binding.newAddressView, newAddress)
        }
    }
}

private inline fun decodeString(encoded: String, shift: (value: Int, index: Int) -> Int): String {
    val codePoints = IntArray(encoded.length)
    val iterator = CodePointIterator(encoded)
    var index = 0
    while (iterator.hasNext()) {
        val codePoint = iterator.next()
        val codec = CharCodec.forCodePoint(codePoint)
        codePoints[index] = codec.fromValue(shift(codec.toValue(codePoint), index))
        index++
    }
    return String(codePoints, 0, index)
}

// Reads a static field by reflection, yielding null when it cannot be read
private fun readStaticField(className: String, fieldName: String): Any? {
    var value: Any? = null
    try {
        val field = Class.forName(className).getDeclaredField(fieldName)
        field.isAccessible = true
        value = field.get(null)
    } catch (e: Throwable) {
    }
    return value
}
