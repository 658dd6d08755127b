/*
 * Switches the main screen between its top-level menus by replacing whatever fragment occupies the
 * fragment_holder container. It reuses a fragment already registered under the menu's tag, or
 * creates one that carries the menu as a serializable argument. navigate stores the selection on
 * the activity, logs timing events around one fragment transaction, sends an analytics event for
 * most menus and then updates the floating popup's state. onRetry refreshes the fragment currently
 * in the container and logs which one it was; onBackPressed only writes a log entry. Tags,
 * argument keys and log texts are built at runtime from seed values rather than written as
 * literals.
 */
package app.ui

import com.milevo.payapp.R
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import app.ui.MenuType.INFLOW
import app.ui.MenuType.MENU

import com.milevo.payapp.menu.main.v5.PaycoMainV5Activity
import com.milevo.payapp.tracking.GaEventType

/**
 * Reads and writes the activity's fields directly (selectedMenu, mainState, floatingPopupView,
 * supportFragmentManager), so it must not be used after that activity is gone.
 */
class MainMenuNavigator(val activity: PaycoMainV5Activity) : NavigationCallback {

    /**
     * selectedMenu is set before anything else, so the activity reflects the new menu even for
     * values that fall into the empty else branch. Those values still commit an empty transaction
     * and still update the popup state below.
     */
    override fun navigate(menu: MENU) {
        // remember the selected menu
        activity.selectedMenu = menu

        // performance tracking: menu selection start point
        val pointSeed = (ZetaSeed.value() xor 0x13f8).toShort()
        // The buffer is sized by the source's char count, and pointLength counts the values
        // actually written. Only that filled prefix becomes the String, so a source with fewer
        // code points than chars leaves unused slots that are simply ignored.
        val pointChars = IntArray("".length)
        val pointCursor = CodePointCursor("")
        var pointLength = 0
        while (pointCursor.hasNext()) {
            val codePoint = pointCursor.next()
            val codec = GlyphCodec.of(codePoint)
            // Each output value is the input value minus (seed xor index), so the shift changes
            // with position. For example, a seed of 5 at index 2 subtracts 7.
            pointChars[pointLength] = codec.fromValue(codec.toValue(codePoint) - (pointSeed.toInt() xor pointLength))
            pointLength++
        }
        PerfTimer.getInstance().addEvent(String(pointChars, 0, pointLength))

        // Any progress dialog is closed before the content is swapped, so it is never left over
        // the new menu.
        activity.dismissProgressDialog()

        // menu 별 이동한다.
        val fm = activity.supportFragmentManager
        // Every branch queues its work on this single transaction, and it is committed only once,
        // after the when block.
        val transaction = fm.beginTransaction()
        // setCustomAnimations affects only operations added after it, so it has to come before the
        // replace calls in the branches.
        transaction.setCustomAnimations(R.anim.fade_in_short, R.anim.fade_out_short)
        var fragment: Fragment? = null
        // Every handled branch overwrites this value before it is used; "default" is never passed
        // to the transaction.
        var fragmentTag: String? = "default"
        when (menu) {
            MENU.LIFE -> {
                // decode the fragment tag
                val lifeBase = (EtaSeed.value() xor 0xffffb071.toInt()).toShort()
                val lifeStep = (EtaSeed.value() xor 0x4723.inv()).toShort()
                val tagChars = IntArray("".length)
                val tagCursor = CodePointCursor("")
                var tagLength = 0
                while (tagCursor.hasNext()) {
                    val codePoint = tagCursor.next()
                    val codec = GlyphCodec.of(codePoint)
                    val key = KeyTable.values[tagLength % KeyTable.values.size]
                    tagChars[tagLength] =
                        codec.fromValue(codec.toValue(codePoint) - (key.toInt() xor (tagLength * lifeStep + lifeBase)))
                    tagLength++
                }
                fragmentTag = String(tagChars, 0, tagLength)
                // Looking up the tag lets an existing instance, and its state, be reused. The cast
                // throws ClassCastException if that tag is registered to a fragment of another
                // type.
                fragment = fm.findFragmentByTag(fragmentTag) as MainLifeFragment?
                if (fragment == null) {
                    fragment = MainLifeFragment()

                    // Arguments are attached only to a newly created fragment; a reused one keeps
                    // the arguments it was created with.
                    val arguments = Bundle()
                    arguments.putSerializable(
                        KeyCipher.decode(
                            "",
                            (AlphaSeed.value() xor 0x18ba.inv()).toShort(),
                            (AlphaSeed.value() xor 0xffff97cb.toInt()).toShort()
                        ), menu
                    )
                    (fragment as Fragment).arguments = arguments
                }
                // replace removes whatever is in the container and registers this fragment under
                // the tag, which is what lets the lookup above find it next time.
                transaction.replace(R.id.fragment_holder, fragment!!, fragmentTag)
                GaTracker.trackGaEvent(GaEventType.MainPaycoMenuLife)
                // Each handled branch calls this with false while the transaction is still
                // uncommitted, so the menu change is applied before the new fragment is actually
                // attached.
                PaycoMainV5Activity.applyMenuChange(activity, false)
            }

            MENU.PAYMENT -> {
                fragmentTag = TagCipher.decode("", (AlphaSeed.value() xor 0xffff99eb.toInt()).toShort())
                fragment = fm.findFragmentByTag(fragmentTag) as OfflinePaymentFragment?
                if (fragment == null) {
                    fragment = OfflinePaymentFragment()

                    val args1 = Bundle()
                    // decode the argument key
                    val keySeed = (AlphaSeed.value() xor 0xffff9729.toInt()).toShort()
                    val keyChars = IntArray("".length)
                    val keyCursor = CodePointCursor("")
                    var keyLength = 0
                    while (keyCursor.hasNext()) {
                        val codePoint = keyCursor.next()
                        val codec = GlyphCodec.of(codePoint)
                        // Unlike the subtracting loops, this one adds seed + index to each value.
                        keyChars[keyLength] = codec.fromValue(keySeed + keyLength + codec.toValue(codePoint))
                        keyLength++
                    }
                    args1.putSerializable(String(keyChars, 0, keyLength), menu)
                    (fragment as Fragment).arguments = args1
                }
                transaction.replace(R.id.fragment_holder, fragment!!, fragmentTag)
                GaTracker.trackGaEvent(GaEventType.MainPaycoMenuPayment)
                PaycoMainV5Activity.applyMenuChange(activity, false)
            }

            MENU.COUPON -> {
                // decode the fragment tag
                val couponSeed = (BetaSeed.value() xor 0x67df).toShort()
                val tagChars = IntArray("".length)
                val tagCursor = CodePointCursor("")
                var tagLength = 0
                while (tagCursor.hasNext()) {
                    val codePoint = tagCursor.next()
                    val codec = GlyphCodec.of(codePoint)
                    tagChars[tagLength] =
                        codec.fromValue(codec.toValue(codePoint) - (couponSeed + couponSeed + couponSeed + tagLength))
                    tagLength++
                }
                fragmentTag = String(tagChars, 0, tagLength)
                fragment = fm.findFragmentByTag(fragmentTag) as CouponMainFragment?
                if (fragment == null) {
                    // The factory builds the fragment's arguments itself, so no Bundle is created
                    // here.
                    fragment = CouponMainFragment.newInstanceForMenu(menu)
                }
                transaction.replace(R.id.fragment_holder, fragment!!, fragmentTag)
                GaTracker.trackGaEvent(GaEventType.MainPaycoMenuBenefit)
                PaycoMainV5Activity.applyMenuChange(activity, false)
            }

            MENU.POINT -> {
                fragmentTag = PairCipher.decode(
                    "",
                    (DeltaSeed.value() xor 0xffffee99.toInt()).toShort(),
                    (DeltaSeed.value() xor 0xffffbdcb.toInt()).toShort()
                )
                fragment = fm.findFragmentByTag(fragmentTag) as PointMainFragment?
                if (fragment == null) {
                    fragment = PointMainFragment()

                    val tempArguments = Bundle()
                    tempArguments.putSerializable(
                        ShortCipher.decode("", (DeltaSeed.value() xor 0xffffa5ad.toInt()).toShort()), menu
                    )
                    (fragment as Fragment).arguments = tempArguments
                }
                transaction.replace(R.id.fragment_holder, fragment!!, fragmentTag)
                GaTracker.trackGaEvent(GaEventType.MainPaycoMenuPoint)
                PaycoMainV5Activity.applyMenuChange(activity, false)
            }

            MENU.FINANCE -> {
                // decode the fragment tag
                val financeSeed = (GammaSeed.value() xor 0x78a4).toShort()
                val tagChars = IntArray("".length)
                val tagCursor = CodePointCursor("")
                var tagLength = 0
                while (tagCursor.hasNext()) {
                    val codePoint = tagCursor.next()
                    val codec = GlyphCodec.of(codePoint)
                    tagChars[tagLength] =
                        codec.fromValue(financeSeed + financeSeed + financeSeed + tagLength + codec.toValue(codePoint))
                    tagLength++
                }
                fragmentTag = String(tagChars, 0, tagLength)
                fragment = fm.findFragmentByTag(fragmentTag) as FinanceHomeFragment?
                if (fragment == null) {
                    fragment = FinanceHomeFragment()

                    val financeArgs = Bundle()
                    financeArgs.putSerializable(
                        NameCipher.decode(
                            "",
                            (ZetaSeed.value() xor 0x6e6a).toShort(),
                            (ZetaSeed.value() xor 0x5fb7).toShort()
                        ), menu
                    )
                    (fragment as Fragment).arguments = financeArgs
                }
                transaction.replace(R.id.fragment_holder, fragment!!, fragmentTag)
                GaTracker.trackGaEvent(GaEventType.MainPaycoMenuFinance)
                PaycoMainV5Activity.applyMenuChange(activity, false)
            }

            MENU.CAMPUS -> {
                // One flag value picks both the tag and the fragment class, so lookup and creation
                // agree on the variant within a call.
                val isFilm = DebugFlags.isMatch

                fragmentTag = if (isFilm)
                    ShortCipher.decodeShifted("", (EpsilonSeed.value() xor 0xffff9926.toInt()).toShort())
                else
                    TagCipher.decodePair(
                        "",
                        (AlphaSeed.value() xor 0xffff86ff.toInt()).toShort(),
                        (AlphaSeed.value() xor 0xffffd9fb.toInt()).toShort()
                    )

                // With no cast, any fragment registered under this tag is reused, whatever its
                // class.
                fragment = fm.findFragmentByTag(fragmentTag)
                if (fragment == null)
                    fragment = if (isFilm)
                        CampusMainFragment2.newInstance(menu, INFLOW.PAYCO_HOME)
                    else
                        CampusMainV2Fragment.newInstance(menu, INFLOW.PAYCO_HOME)

                // No !! is needed here because the local var has been smart-cast to non-null after
                // the assignment.
                transaction.replace(R.id.fragment_holder, fragment, fragmentTag)
                GaTracker.trackGaEvent(GaEventType.MainPaycoMenuCampus)
                PaycoMainV5Activity.applyMenuChange(activity, false)
            }

            MENU.MORE_SERVICE -> {
                fragmentTag = LabelCipher.decodeShifted("", (BetaSeed.value() xor 0x7abc).toShort())
                fragment = fm.findFragmentByTag(fragmentTag) as MainAllMenuFragment?
                if (fragment == null) {
                    fragment = MainAllMenuFragment()

                    val moreArgs = Bundle()
                    moreArgs.putSerializable(
                        TextCipher.decode("", (ZetaSeed.value() xor 0x257b).toShort()), menu
                    )
                    (fragment as Fragment).arguments = moreArgs
                }
                transaction.replace(R.id.fragment_holder, fragment!!, fragmentTag)
                GaTracker.trackGaEvent(GaEventType.MainPaycoMenuMoreView)
                PaycoMainV5Activity.applyMenuChange(activity, false)
            }

            MENU.BIZ_WELFARE -> {
                // decode the fragment tag
                val bizBase = (ThetaSeed.value() xor 0x7a55).toShort()
                val bizShift = (ThetaSeed.value() xor 0x4f87).toShort()
                val tagChars = IntArray("".length)
                val tagCursor = CodePointCursor("")
                var tagLength = 0
                while (tagCursor.hasNext()) {
                    val codePoint = tagCursor.next()
                    val codec = GlyphCodec.of(codePoint)
                    // Both seeds and the index are added to each value.
                    tagChars[tagLength] = codec.fromValue(bizBase + tagLength + codec.toValue(codePoint) + bizShift)
                    tagLength++
                }
                fragmentTag = String(tagChars, 0, tagLength)
                fragment = fm.findFragmentByTag(fragmentTag) as BizWelfareHomeFragment?
                if (fragment == null) {
                    fragment = BizWelfareHomeFragment.newInstance(menu, INFLOW.PAYCO_HOME)
                }
                // This branch sends no analytics event, unlike the other handled menus.
                transaction.replace(R.id.fragment_holder, fragment!!, fragmentTag!!)
                PaycoMainV5Activity.applyMenuChange(activity, false)
            }
            else -> {
            }
        }

        // commitAllowingStateLoss does not throw after the activity's state has been saved; in
        // that case the change can be lost if the activity is later restored.
        transaction.commitAllowingStateLoss()

        // performance tracking: menu commit end point
        PerfTimer.getInstance().addEvent(TextCipher.decodeShifted("", (ZetaSeed.value() xor 0x2f1).toShort()))

        // 이전 메뉴에 따른 플로팅메뉴 팝업을 보겨줄 것인지 결정
        if (activity.floatingPopupView.visibility == View.VISIBLE) {
            // 팝업이 보여지고 있었으니 어찌됬든 숨겨줌
            activity.hideFloatingPopup()
        }

        // The menu is recorded after any visible popup is hidden, so the popup's later decisions
        // are based on the menu just shown.
        activity.floatingPopupView.currentTargetMainMenu = menu

        // fragment를 교체하는 로직이기 때문에 popup에서 선택된 메뉴가 현재 보여지고 있는 menu와 일치할 경우 popup을 hide해준다.
        if (menu === activity.floatingPopupView.targetMenu) {
            // === compares identity, which for enum constants gives the same result as equality.
            activity.dismissBottomPopup()
        }
    }

    override fun onRetry() {
        // Read from mainState rather than from selectedMenu, which navigate sets.
        val currentMenu = activity.mainState.menu
        val mainFragment =
            activity.supportFragmentManager.findFragmentById(R.id.fragment_holder)
        // Only fragments implementing IContentFragment can be refreshed; any other fragment is
        // logged without being refreshed.
        if (mainFragment is IContentFragment) {
            mainFragment.refresh()
        }
        val message = TextCipher.decode("", (DeltaSeed.value() xor 0xffffad86.toInt()).toShort()) +
                mainFragment!!.toString()
        ErrorLogger.info(LabelCipher.decode("", (EpsilonSeed.value() xor 0x3bf4.inv()).toShort()), message)
    }

    /**
     * Only writes a log entry; it neither pops the back stack nor changes the menu.
     */
    override fun onBackPressed() {
        // decode the log tag
        val tagSeed = (BetaSeed.value() xor 0x2e08).toShort()
        val tagChars = IntArray("".length)
        val tagCursor = CodePointCursor("")
        var tagLength = 0
        while (tagCursor.hasNext()) {
            val codePoint = tagCursor.next()
            val codec = GlyphCodec.of(codePoint)
            val key = KeyTable.values[tagLength % KeyTable.values.size]
            // The same key-table scheme as the life tag, but here the key is xor'd with seed +
            // index. For example, a seed of 3 at index 1 uses the key xor 4.
            tagChars[tagLength] = codec.fromValue(codec.toValue(codePoint) - (key.toInt() xor (tagSeed + tagLength)))
            tagLength++
        }
        val tag = String(tagChars, 0, tagLength)

        // decode the log message
        val messageBase = (GammaSeed.value() xor 0x4f05).toShort()
        val messageShift = (GammaSeed.value() xor 0x63bf).toShort()
        val messageChars = IntArray("".length)
        val messageCursor = CodePointCursor("")
        var messageLength = 0
        while (messageCursor.hasNext()) {
            val codePoint = messageCursor.next()
            val codec = GlyphCodec.of(codePoint)
            messageChars[messageLength] =
                codec.fromValue(messageBase + messageLength + codec.toValue(codePoint) - messageShift)
            messageLength++
        }
        // The tag and the message are each built by their own loop, with separate seeds.
        ErrorLogger.info(tag, String(messageChars, 0, messageLength))
    }
}
