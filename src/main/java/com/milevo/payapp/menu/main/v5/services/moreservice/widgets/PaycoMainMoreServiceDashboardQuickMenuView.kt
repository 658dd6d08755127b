package com.milevo.payapp.menu.main.v5.services.moreservice.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.milevo.payapp.model.common.banner.Banner

import app.ui.MainNavigator
import app.ui.QuickMenuViewBinding

class PaycoMainMoreServiceDashboardQuickMenuView : LinearLayout {

    /**
     * 퀵메뉴 뷰에 설정된 리스너
     */
    private var paycoMainMoreServiceListener: MainNavigator? = null

    /**
     * 퀵메뉴 레이아웃의 바인딩 정보
     */
    private val binding: QuickMenuViewBinding

    /**
     * 퀵메뉴를 구성하는 클릭 가능한 [TextView]
     */
    private val quickMenuViews: List<TextView>

    /**
     * XML 속성과 기본 스타일 속성을 받는 생성자
     *
     * @param context       해당 [View]의 [Context]
     * @param attrs         XML 속성값 모음
     * @param defStyleAttrs 기본 스타일 리소스를 참조하는 속성
     *
     */
    @JvmOverloads
    constructor (context: Context, attrs: AttributeSet? = null, defStyleAttrs: Int = 0): super(context, attrs, defStyleAttrs) {
        binding = QuickMenuViewBinding.inflate(LayoutInflater.from(context), this, true)
        quickMenuViews = listOf(binding.proQuickMenuFirstText, binding.proQuickMenuSecondText, binding.proQuickMenuThirdText, binding.proQuickMenuFourthText)
        quickMenuViews.forEach { it.setOnClickListener(QuickMenuClickListener()) }
    }

    /**
     * 퀵메뉴 데이터 목록. 설정하면 바로 화면에 바인딩한다.
     */
    var quickMenuList: List<Banner> = emptyList()
        set(value) {
            field = value

            bindItems()
        }

    /**
     * 퀵메뉴 데이터를 순서대로 각 [TextView]에 바인딩하는 메서드
     */
    private fun bindItems() {
        quickMenuList.forEachIndexed {
            idx, banner ->
            quickMenuViews[idx].tag = banner
            quickMenuViews[idx].text = banner.label
        }
    }

    /**
     * 뷰가 윈도우에 붙을 때 현재 데이터 목록을 다시 바인딩한다.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        bindItems()
    }

    /**
     * 퀵메뉴가 갖고 있는 [MainNavigator]를 설정하는 메서드
     * @param listener    설정할 [MainNavigator]
     */
    fun setPaycoMainMoreServiceListener(listener: MainNavigator?) {
        this.paycoMainMoreServiceListener = listener
    }

    /**
     * 클릭된 퀵메뉴의 위치와 텍스트를 리스너에 전달한다.
     */
    inner class QuickMenuClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
            quickMenuViews.forEachIndexed {
                idx, text ->
                if (text == view) {
                    paycoMainMoreServiceListener?.onClickQuickMenu(idx, text.text.toString())
                }
            }
        }
    }

    companion object {
        const val defaultText = ""
    }
}
