/*
 * Labels tabs for a TabLayoutMediator, giving position 0 one decoded label and every other
 * position a second one.
 */
package app.ui

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class TabTagConfigurator : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        configureTab(893390, tab, position)
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? = configureTab(selector, *args)

    private fun configureTab(selector: Int, vararg args: Any?): Any? {
        // 선택자가 이 분기와 맞을 때만 본문을 실행
        if (selector % (0x586c8949 xor DispatchSeed.value()) != 7900) return null
        val tab = args[0] as TabLayout.Tab
        val position = args[1] as Int
        // 위치별 문자열 추출 후 한 번에 적용
        val label = if (position == 0) {
            IntMath.decode("", (LabelSeed.value() xor 0x2b02).toShort())
        } else {
            IntMath.decode("", (ShiftSeed.value() xor -1686).toShort())
        }
        // The same string is set as both the tag and the visible text, so the two never differ for
        // a tab.
        tab.tag = label
        tab.text = label
        return null
    }
}
