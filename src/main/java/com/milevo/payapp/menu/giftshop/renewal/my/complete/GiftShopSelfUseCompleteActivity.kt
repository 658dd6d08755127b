/*
 * Declares an activity on the pull-to-close base class that overrides only the content layout
 * hook.
 */
package com.milevo.payapp.menu.giftshop.renewal.my.complete

import com.milevo.payapp.base.compat.PaycoCompatPullToCloseActivity

class GiftShopSelfUseCompleteActivity : PaycoCompatPullToCloseActivity() {

    override fun getContentLayoutId(): Int = throw NotImplementedError("")
}
