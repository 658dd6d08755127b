/*
 * Reacts to events from a target coupon list fragment: it updates presenter state, opens coupon
 * links, login, menus and notification prompts, and records analytics through GaTracker. Many
 * handlers first check that the fragment is still valid or that its presenter exists, and return
 * silently otherwise. Page names, event categories, actions and log tags are rebuilt at run time
 * from embedded literals, using 16-bit keys taken from shared key providers XOR fixed constants.
 * dispatch maps a numeric id's remainder to one handler and hands every other remainder to the
 * base class.
 */
package app.ui;

import com.milevo.payapp.base.compat.PaycoCompatActivity;

import android.text.TextUtils;

import com.milevo.payapp.model.cms.DynamicMenuType;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemEvent;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemTopEvent;
import com.milevo.payapp.toast.logger.Log2;
import com.milevo.payapp.tracking.GaEventType;

public class TargetCouponEventHandler2 extends BaseCouponCallbacks {
    public final TargetCouponListFragment2 fragment;

    public TargetCouponEventHandler2(TargetCouponListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadFailed() {
        // Without a presenter there is nothing to update, so neither the state change nor the page
        // view is recorded.
        if (fragment.presenter == null) {
            return;
        }

        fragment.presenter.updateState(false, true);

        int first = SaltKey.get();
        int second = SaltKey.get();
        // (x | m) & (~x | ~m) is x XOR m, so each argument is the SaltKey value XOR 0xffffc078 or
        // 0xffffb834, cut to 16 bits.
        GaTracker.trackPage(OffsetDecoder.decode("",
                (short) ((first | 0xffffc078) & (~first | ~-16264)),
                (short) ((second | 0xffffb834) & (~second | ~-18380))));
    }

    @Override
    public void onRefreshFailed() {
        if (fragment.presenter == null) {
            return;
        }

        fragment.presenter.updateState(false, true);

        short first = (short) (MaskKey.get() ^ 0x63a2);
        int mask = MaskKey.get();
        // The second argument uses the same identity and equals MaskKey XOR 0x395b, since 14683 is
        // 0x395b.
        GaTracker.trackPage(PairDecoder.decode("", first,
                (short) ((mask | 0x395b) & (~mask | ~14683))));
    }

    @Override
    public void onPopupRequested() {
        if (fragment.isInvalid()) {
            return;
        }

        // Missing settings end the request before any login starts.
        SettingInfo settingInfo = SettingInfo.loadSettings(fragment.requireActivity());
        if (settingInfo == null) {
            return;
        }

        // Starts login toward the settings link with both flags false, passing a FragmentNavigator
        // built on this handler as the callback.
        LoginBridge.startLoginAsync(settingInfo.setLink, false, false, new FragmentNavigator(this));
    }

    @Override
    public void onClosePopup() {
        ActivityLauncher7.dismissActivity(fragment.getActivity());
    }

    @Override
    public void onNearbyTypeChanged(CouponCollectionType.NEARBY_TYPE type) {
        // Stores the new type on the fragment first; the tracking below runs without any validity
        // check.
        fragment.setNearbyType(type);

        short offset = (short) (ShiftKey.get() ^ 0xfffffbfd);
        int key = ShiftKey.get();
        // ~(-10473) is 0x28e8, so shift is the complement of key XOR 0x28e8, cut to 16 bits.
        short shift = (short) (~-10473 & key | ~key & ~0x28e8);
        // decode the page name character by character
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharMapper mapper = CharMapper.of(codePoint);
            int code = mapper.toCode(codePoint);
            int sum = offset;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Each character becomes code minus (offset + index), plus shift; offset 2, index 1,
            // shift 5 and code 50 give 52.
            int value = code - sum;
            int addend = shift;
            while (addend != 0) {
                int partial = value ^ addend;
                addend = (value & addend) << 1;
                value = partial;
            }
            codes[index] = mapper.fromCode(value);
            index++;
        }
        GaTracker.trackPage(new String(codes, 0, index));
    }

    @Override
    public void checkNotificationPermission() {
        // With notifications on, membership home opens straight away. Otherwise a dialog shows the
        // push setting message, with a settings button and a cancel button wired to
        // ActivityCallback3.
        if (NotificationHelper.areNotificationsEnabled(fragment.getActivity(), null)) {
            ActivityLauncher7.openMembershipHome(fragment.getActivity());
        } else {
            PaycoAlertDialog.createFull(
                    fragment.getActivity(),
                    fragment.getString(ResourceIds6.string.push_setting_alert_message),
                    null,
                    true,
                    fragment.getString(ResourceIds6.string.accessibility_setting),
                    fragment.getString(ResourceIds6.string.cancel),
                    null,
                    new ActivityCallback3(this),
                    null
            );
        }
    }

    @Override
    public void onCouponItemClicked(TargetCouponItemEvent itemEvent) {
        // Both a valid fragment and a presenter are needed before anything is tracked or opened.
        if (fragment.isInvalid() || fragment.presenter == null) {
            return;
        }

        // Marks the fragment as having loaded before tracking and opening the link, which only
        // happens past both guards above.
        fragment.hasLoaded = true;
        int mask = MaskKey.get();
        // 29576 is 0x7388, so the first key is MaskKey XOR 0x7388; the second is MaskKey XOR
        // 0x74ba.
        String action = ShortDecoder.decode("", (short) ((mask | 0x7388) & (~mask | ~29576)),
                (short) (MaskKey.get() ^ 0x74ba));
        String label = itemEvent.getLabel();
        int key = PrimaryKey.get();
        GaTracker.trackError(GaEventType.makeCustomGaData(
                MaskDecoder.decode("", (short) (~19998 & key | ~key & 0x4e1e)),
                action,
                label
        ));
        // The event's id, name, link type, URL, payment bridge event and bridge data are passed
        // unchanged to openLink with the current activity.
        CouponEventRouter.openLink(
                fragment.getActivity(),
                itemEvent.mEventId,
                itemEvent.mEventName,
                itemEvent.mLinkTypeCode,
                itemEvent.mLinkUrl,
                itemEvent.mPaymentBridgeEvent,
                itemEvent.getBridgeData()
        );
    }

    @Override
    public void onCouponItemShared(TargetCouponItemEvent itemEvent) {
        if (fragment.presenter == null) {
            return;
        }

        fragment.hasLoaded = true;
        int key = PadKey.get();
        // 5828 is 0x16c4 and 29722 is 0x741a, so offset and shift are PadKey XOR those constants.
        short offset = (short) (~5828 & key | ~key & 0x16c4);
        int secondKey = PadKey.get();
        short shift = (short) (~29722 & secondKey | ~secondKey & 0x741a);
        // decode the event action
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharMapper mapper = CharMapper.of(codePoint);
            int code = mapper.toCode(codePoint);
            int sum = offset;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // (sum & code) + (sum | code) is sum + code, so each character is code + offset +
            // index + shift.
            int value = (sum & code) + (sum | code);
            int addend = shift;
            while (addend != 0) {
                int partial = value ^ addend;
                addend = (value & addend) << 1;
                value = partial;
            }
            codes[index] = mapper.fromCode(value);
            int increment = 1;
            while (increment != 0) {
                int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        String action = new String(codes, 0, index);
        String label = itemEvent.getTrackingName();
        int maskKey = MaskKey.get();
        // 29014 is 0x7156, making tableOffset MaskKey XOR 0x7156.
        short tableOffset = (short) ((maskKey | 0x7156) & (~maskKey | ~29014));
        // decode the event category using the shared key table
        int[] categoryCodes = new int["".length()];
        CodePointIterator categoryIterator = new CodePointIterator("");
        int position = 0;
        while (categoryIterator.hasNext()) {
            int codePoint = categoryIterator.nextCodePoint();
            CharMapper mapper = CharMapper.of(codePoint);
            int code = mapper.toCode(codePoint);
            // Positions past the table length wrap around through the modulo, so the table repeats
            // across long strings.
            short tableKey = KeyTable.keys[position % KeyTable.keys.length];
            int shifted = (tableOffset & position) + (tableOffset | position);
            // The subtracted amount is (tableOffset + position) XOR the cycled table key;
            // tableOffset 10, position 2 and key 7 give 12 XOR 7 = 11, so code 100 becomes 89.
            categoryCodes[position] = mapper.fromCode(code - (~shifted & tableKey | ~tableKey & shifted));
            int increment = 1;
            while (increment != 0) {
                int partial = position ^ increment;
                increment = (position & increment) << 1;
                position = partial;
            }
        }
        GaTracker.trackError(GaEventType.makeCustomGaData(
                new String(categoryCodes, 0, position),
                action,
                label
        ));
    }

    @Override
    public void onCouponItemUpdated(TargetCouponItemEvent itemEvent) {
        if (fragment.isInvalid() || fragment.presenter == null) {
            return;
        }

        // Passes the item's label and meal-ticket badge flag to the presenter, then writes a debug
        // line whose tag and text are rebuilt like the tracking strings.
        fragment.presenter.updateCoupon(itemEvent.getLabel(), itemEvent.mHasMealTicketBadge);

        String tag = TextDecoder.decode("", (short) (PrimaryKey.get() ^ 0x34e9));
        int mask = SecondaryKey.get();
        Log2.d.print(tag, ShortDecoder.decode("", (short) ((mask | 0x9bf) & (~mask | ~2495))));
    }

    @Override
    public void onLoadingChanged(boolean state) {
        // The adapter may not exist yet, so refresh is skipped when it is null.
        if (fragment.adapter != null) {
            fragment.adapter.refresh();
        }
    }

    @Override
    public void onTopCouponClicked(TargetCouponItemTopEvent itemEvent) {
        if (fragment.isInvalid() || fragment.presenter == null) {
            return;
        }

        fragment.hasLoaded = true;
        int first = SecondaryKey.get();
        int second = SecondaryKey.get();
        // 10016 is 0x2720 and 9199 is 0x23ef, so both keys are SecondaryKey XOR a constant.
        String action = PairDecoder.decodeAlternate("", (short) (~10016 & first | ~first & 0x2720),
                (short) ((second | 0x23ef) & (~second | ~9199)));
        // The top item's id becomes the event label.
        String label = itemEvent.getId();
        int key = PrimaryKey.get();
        short offset = (short) ((key | 0x2056) & (~key | ~8278));
        // decode the event category
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharMapper mapper = CharMapper.of(codePoint);
            int code = mapper.toCode(codePoint);
            int sum = offset;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Each character is code minus (offset + index), where offset is PrimaryKey XOR 0x2056
            // (8278).
            codes[index] = mapper.fromCode(code - sum);
            int increment = 1;
            while (increment != 0) {
                int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        GaTracker.trackError(GaEventType.makeCustomGaData(
                new String(codes, 0, index),
                action,
                label
        ));
        // Opens the top coupon's URL as an APP_CUSTOM dynamic menu, after the tap has been
        // tracked.
        DynamicMenuLauncher.launch(
                fragment.getActivity(),
                DynamicMenuLauncher.Where.None,
                DynamicMenuType.APP_CUSTOM,
                itemEvent.mUrl,
                "",
                "",
                null
        );
    }

    @Override
    public void onSchemeUrlOpened(String url) {
        // Null or empty URLs stop here, before startsWith could be called on them.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        int key = ShiftKey.get();
        // Only URLs starting with the rebuilt prefix are handled, and only while the fragment is
        // valid; the key is the complement of ShiftKey XOR 0x50d7.
        if (!url.startsWith(KeyDecoder.decode("", (short) (~-20696 & key | ~key & ~0x50d7)))
                || fragment.isInvalid()) {
            return;
        }

        // The URL is handed on before the debug log is written.
        UrlHandler.handleUrl(fragment.getActivity(), null, url);

        int maskKey = MaskKey.get();
        short offset = (short) ((maskKey | 0x2c46) & (~maskKey | ~11334));
        // decode the log tag
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharMapper mapper = CharMapper.of(codePoint);
            int code = mapper.toCode(codePoint);
            int doubled = offset + offset;
            int shifted = (doubled & index) + (doubled | index);
            // Each character is code + 2 * offset + index; offset 3, index 1 and code 40 give 47.
            codes[index] = mapper.fromCode((shifted & code) + (shifted | code));
            index = (index & 1) + (index | 1);
        }
        String tag = new String(codes, 0, index);
        short base = (short) (PrimaryKey.get() ^ 0x2429);
        short factor = (short) (PrimaryKey.get() ^ 0x4d2c);
        // decode the log message
        int[] messageCodes = new int["".length()];
        CodePointIterator messageIterator = new CodePointIterator("");
        int position = 0;
        while (messageIterator.hasNext()) {
            int codePoint = messageIterator.nextCodePoint();
            CharMapper mapper = CharMapper.of(codePoint);
            int code = mapper.toCode(codePoint);
            int product = position * factor;
            // The subtracted amount is (position * factor) XOR base; position 2, factor 3 and base
            // 5 give 6 XOR 5 = 3, so code 70 becomes 67.
            messageCodes[position] = mapper.fromCode(code - (~base & product | ~product & base));
            position = (position & 1) + (position | 1);
        }
        Log2.d.print(tag, new String(messageCodes, 0, position));
    }

    @Override
    public void onNearbyCategorySelected(String category) {
        if (fragment.presenter == null) {
            return;
        }

        // The nearby type goes into a static field of TargetCouponList2, so it is shared rather
        // than per fragment, and then page 1 is reloaded.
        TargetCouponList2.nearbyType = CouponCollectionType.NEARBY_TYPE.fromNearbyCategoryId(category);
        fragment.presenter.loadPage(
                1,
                false
        );
    }

    // routes numeric action ids to the callbacks above, anything else to the base class
    @Override
    public Object dispatch(int actionId, Object... arguments) {
        // The remainder, not the raw id, selects the handler; the divisor is 0x586c8949 XOR
        // DispatchKey.get().
        int action = actionId % (0x586c8949 ^ DispatchKey.get());
        switch (action) {
            case 4:
                onCouponItemUpdated((TargetCouponItemEvent) arguments[0]);
                break;
            case 5:
                onNearbyTypeChanged((CouponCollectionType.NEARBY_TYPE) arguments[0]);
                break;
            case 6:
                onRefreshFailed();
                break;
            case 7:
                onLoadFailed();
                break;
            case 8:
                onClosePopup();
                break;
            case 10:
                onCouponItemClicked((TargetCouponItemEvent) arguments[0]);
                break;
            case 12:
                onPopupRequested();
                break;
            case 14:
                onLoadingChanged((Boolean) arguments[0]);
                break;
            case 15:
                onNearbyCategorySelected((String) arguments[0]);
                break;
            case 16:
                onCouponItemShared((TargetCouponItemEvent) arguments[0]);
                break;
            case 17:
                onTopCouponClicked((TargetCouponItemTopEvent) arguments[0]);
                break;
            case 18:
                checkNotificationPermission();
                break;
            case 19:
                onSchemeUrlOpened((String) arguments[0]);
                break;
            default:
                // The base class receives the remainder already computed here, not the original
                // id.
                return super.dispatch(action, arguments);
        }
        // Every handled id returns null, since none of these callbacks produces a value.
        return null;
    }

}
