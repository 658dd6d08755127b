/*
 * Builds the bottom navigator bar of the web view. It inflates its own layout, attaches a click
 * listener to each of the six buttons and passes this navigator to every listener. The owning
 * screen can then show or hide the home and external-browser buttons and enable or disable the
 * back and forward buttons. navigatorListener holds the host's WebViewCallback and stays null
 * until the host assigns it.
 */
package com.milevo.payapp.webview.v2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.ExternalBrowserClickListener
import app.ui.NavigatorForwardClickListener
import app.ui.PaycoHomeClickListener
import app.ui.PaycoWebViewClickListener
import app.ui.PaycoWebViewNavigatorBinding
import app.ui.PrimaryKeySeed
import app.ui.StringCodec
import app.ui.ViewVisibility
import app.ui.WebViewBackClickListener2
import app.ui.WebViewCallback
import app.ui.WebViewRefreshClickListener

/**
 * Payco 웹뷰의 하단에 나타나는 네비게이터를 구성하는 View 입니다.
 *
 * 각 버튼의 활성화 및 노출 여부를 변경할 수 있으며, 네비게이터의 이벤트는 [WebViewCallback] 객체를 통해 전달됩니다.
 *
 * @see WebViewCallback
 */
class PaycoWebViewNavigator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        private val tagText: String = StringCodec.decode("", (PrimaryKeySeed.value() xor -6750).toShort())
    }

    var navigatorListener: WebViewCallback? = null

    /**
     * Inflating with this as parent and attachToParent true adds the views as children of this
     * layout. Property initialisers and init blocks run in declaration order, so binding is ready
     * before the init block below reads its buttons.
     */
    private val binding: PaycoWebViewNavigatorBinding =
        PaycoWebViewNavigatorBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each listener is built with this navigator rather than with navigatorListener. A callback
     * assigned after construction is therefore not frozen into the listeners here.
     */
    init {
        binding.paycoHomeButton.setOnClickListener(PaycoHomeClickListener(this))
        binding.backwardButton.setOnClickListener(WebViewBackClickListener2(this))
        binding.forwardButton.setOnClickListener(NavigatorForwardClickListener(this))
        binding.refreshButton.setOnClickListener(WebViewRefreshClickListener(this))
        binding.externalBrowserButton.setOnClickListener(ExternalBrowserClickListener(this))
        binding.closeButton.setOnClickListener(PaycoWebViewClickListener(this))
    }

    /**
     * Visibility is changed through the ViewVisibility helper. The back and forward setters below
     * only toggle isEnabled, so those buttons remain shown while disabled.
     */
    fun setPaycoHomeButtonVisible(visible: Boolean) {
        ViewVisibility.setVisible(binding.paycoHomeButton, visible)
    }

    fun setBackwardButtonEnabled(enabled: Boolean) {
        binding.backwardButton.isEnabled = enabled
    }

    fun setForwardButtonEnabled(enabled: Boolean) {
        binding.forwardButton.isEnabled = enabled
    }

    fun setExternalBrowserButtonVisible(visible: Boolean) {
        ViewVisibility.setVisible(binding.externalBrowserButton, visible)
    }
}
