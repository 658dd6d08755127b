package app.ui2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.MersenneRandom
import app.ui.TheCheatInfoDialogBinding
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.FdsMessage

class TheCheatInfoDialogView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {
    lateinit var binding: TheCheatInfoDialogBinding

    // Entry points are selected by their id modulo a runtime key
    private fun dispatch(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            1 -> {
                val res = os[0] as FdsMessage
                val d = res.description
                this.binding.titleText.text = res.title
                this.binding.subtitleText.text = res.subTitle
                if (d.isNullOrEmpty()) {
                    this.binding.descriptionText.visibility = GONE
                } else {
                    this.binding.descriptionText.visibility = VISIBLE
                    this.binding.descriptionText.text = res.description
                }
                return null
            }
            2 -> {
                val t = os[0] as String
                val s = os[1] as String
                val d = os[2] as String
                this.binding.titleText.text = t
                this.binding.subtitleText.text = s
                if (d.isEmpty()) {
                    this.binding.descriptionText.visibility = GONE
                } else {
                    this.binding.descriptionText.visibility = VISIBLE
                    this.binding.descriptionText.text = d
                }
                return null
            }
            7 -> {
                this.binding = TheCheatInfoDialogBinding.inflate(LayoutInflater.from(os[0] as Context), this, true)
                return null
            }
        }
        return null
    }

    init {
        initView(context)
    }

    fun setDialogText(title: String, subtitle: String, description: String) {
        dispatch(1018922, title, subtitle, description)
    }

    fun setDialogAccountSendText(fdsMessage: FdsMessage) {
        dispatch(885491, fdsMessage)
    }

    private fun initView(context: Context) {
        dispatch(145567, context)
    }

    fun dispatchCall(i: Int, vararg os: Any?): Any? {
        return dispatch(i, *os)
    }
}
