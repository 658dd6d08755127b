/*
 * Binds the recent-usage section of the all-menu list, passing one action listener to both the
 * recent-usage view and its adapter when the holder is created. The section data sits in a public
 * field that outside code sets and the getter returns. A companion initializer builds the lookup
 * key string once, when the class is first loaded.
 */
package app.ui

import android.content.Context
import com.milevo.payapp.menu.main.v5.services.allmenu.data.PaycoMainAllMenuSection
import com.milevo.payapp.menu.main.v5.services.allmenu.widget.PaycoMainAllMenuRecentUsageView

/**
 * 최근 사용 메뉴 섹션을 표시하는 뷰 홀더 클래스
 *
 * 이 클래스는 최근 사용 메뉴 영역의 뷰 홀더를 정의합니다.
 */
class AllMenuRecentUsageHolder(
    val context: Context,
    val binding: AllMenuRecentUsageBinding,
    val viewActionListener: AllMenuActionListener
    ) : AllMenuViewHolder(binding.rootLayout) {

    /** ******************************************************************************
     *
     * PROPERTIES
     *
     ***************************************************************************** */

    // 최근 사용 메뉴 섹션
    @JvmField
    var recentUsageList: PaycoMainAllMenuSection? = null

    /** ******************************************************************************
     *
     * INITIALIZERS
     *
     ***************************************************************************** */

    /**
     * 초기화 블록
     */
    init {
        // 최근 사용 메뉴 화면과 그 어댑터에 리스너 연결
        val recentUsageView = binding.recentUsageView
        // Both the view and its adapter get the same listener, so actions from the view itself and
        // from its items reach one handler.
        recentUsageView.actionListener = viewActionListener
        PaycoMainAllMenuRecentUsageView.adapterOf(recentUsageView).actionListener = viewActionListener
    }

    /** ******************************************************************************
     *
     * GETTERS
     *
     ***************************************************************************** */

    /**
     * 최근 사용 메뉴 데이터 조회
     */
    fun getSection(): PaycoMainAllMenuSection? {
        // Stays null until outside code assigns the field.
        return recentUsageList
    }

    /*********************************************************************************
     *
     * COMPANION
     *
     *******************************************************************************/

    companion object {

        // 키 문자열
        @JvmField
        val LOOKUP_KEY: String

        init {
            val seed = SeedProvider.seed()
            // This expression equals seed xor -26977, cut down to a Short.
            val key = ((seed or -26977) and (seed.inv() or (-26977).inv())).toShort()
            // Each code point fills one slot, so the used length never exceeds the source's char
            // count, even for surrogate pairs.
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var length = 0
            while (iterator.hasMore()) {
                val codePoint = iterator.nextCodePoint()
                val mapper = CharMapper.of(codePoint)
                val value = mapper.toKey(codePoint)
                // The modulo repeats the table, so with a table of 4 entries, position 5 uses
                // entry 1.
                val tableKey = KeyTable.values[length % KeyTable.values.size]
                codes[length] = mapper.fromKey((tableKey.toInt() xor (key + key + length)) + value)
                length++
            }
            // Only the filled slots become the string; unused array tail is dropped.
            LOOKUP_KEY = String(codes, 0, length)
        }
    }
}
