/*
 * Keeps a newest-first list of at most 10 store names and saves it as JSON through the
 * AutoChargeConfig instance after each addition. The list is AutoChargeConfig.accountList, which
 * is shared state and not owned by this view. storeSearchListener must be assigned before it is
 * read.
 */
package com.milevo.payapp.menu.store.v2.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.AutoChargeConfig
import app.ui.CipherSeed
import app.ui.DualKeyDecoder
import app.ui.SingleKeyDecoder
import app.ui.StoreRecentSearchBinding
import app.ui.StoreRecentSearchClickListener
import app.ui.StoreSearchListener
import app.ui.toJsonObjectString

/**
 * 최근 검색어 뷰
 *
 */
class StoreRecentSearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val binding = StoreRecentSearchBinding.inflate(LayoutInflater.from(context), this, true)

    lateinit var storeSearchListener:  StoreSearchListener

    init {
       binding.recentKeywordScrollView.setOnClickListener(StoreRecentSearchClickListener(this))
    }

    /**
     * 검색어를 최근 검색어 목록 맨 앞에 추가하고 저장한다. (최대 10개)
     */
    fun addRecentSearch(storeName:  String) {

        val autoChargeConfig : AutoChargeConfig = AutoChargeConfig.instance

        // A repeated name is removed first, so it moves to the front instead of appearing twice.
        if (AutoChargeConfig.accountList.contains(storeName)) {
            AutoChargeConfig.accountList.remove(storeName)
        }
        // A full list drops its last, oldest entry. For example, with 10 distinct names and a new
        // one, index 9 is removed and the new name is inserted at 0, leaving 10.
        if (AutoChargeConfig.accountList.size >= 10) {
            AutoChargeConfig.accountList.removeAt(AutoChargeConfig.accountList.size - 1)
        }
        AutoChargeConfig.accountList.add(0, storeName)

        val jsonString = AutoChargeConfig.accountList.toJsonObjectString()
        // The whole list is rewritten on every call, under the key returned by
        // SingleKeyDecoder.decode.
        autoChargeConfig.writeValue(SingleKeyDecoder.decode("", (CipherSeed.get() xor 0x16a5.inv()).toShort()), jsonString)
    }

    companion object {
        @JvmField
        val TAG: String = DualKeyDecoder.decode(
            "",
            (CipherSeed.get() xor 0xffffc578.toInt()).toShort(),
            (CipherSeed.get() xor 0xffffad44.toInt()).toShort()
        )
    }

}
