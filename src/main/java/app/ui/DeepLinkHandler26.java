/*
 * Routes a store deep-link string to a store screen for the given Activity: the nearby, offline or
 * online tab, the main store page, a franchise or merchant detail page, store search, or the
 * offline tab with filter lists. intercept passes the activity, link and bundle to
 * handleDeepLinkInternal. That method rebuilds every compared value and query key at run time with
 * per-character loops, checks the whole link first, then parses it as a Uri and branches on its
 * query parameters through labelled blocks. It returns true once an Activity is started and false
 * when nothing matches or a step throws.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.store.v2.StoreMainActivity;
import com.milevo.payapp.menu.store.v2.StoreTabType;
import com.milevo.payapp.menu.store.v2.onlineoffline.offline.franchise.FranchiseDetailActivity;
import com.milevo.payapp.menu.store.v2.onlineoffline.offline.merchant.MerchantDetailActivity;
import com.milevo.payapp.menu.store.v2.search.StoreSearchActivity;

import java.util.List;

public class DeepLinkHandler26 implements ActivityInterceptor {
    /**
     * Assigned once by the static initializer below, using the same kind of per-character rebuild
     * as the routing keys.
     */
    public static final String BASE_STRING;

    // Decodes the obfuscated constant at class load.
    static {
        int zoneSeed = DeviceZone.dn();
        int zoneMask = 0x559b4ba5 ^ 0x73774688;
        int baseMask = ~zoneMask & zoneSeed | ~zoneSeed & zoneMask;
        // Only literals appear here, so mixed is a fixed value that feeds the step mask.
        int mixed = ~481959003 & 0x70581ba0 | ~1884822432 & 0x1cba1c5b;
        int stepMask = ~1826777664 & mixed | ~mixed & 0x6ce26a40;
        // Two separate computeIntHash calls supply the base and step seeds.
        int baseSeed = RegisterBank.computeIntHash();
        // The cast to short keeps the low 16 bits, so base and step are signed 16-bit keys.
        short base = (short) (~baseMask & baseSeed | ~baseSeed & baseMask);
        int stepSeed = RegisterBank.computeIntHash();
        short step = (short) ((stepSeed | stepMask) & (~stepSeed | ~stepMask));
        // The output array has one slot per char of the source, and length counts the codes
        // written so far, so new String(codes, 0, length) takes exactly the filled part.
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int next = cursor.nextChar();
            // Each code point gets a ShiftStrategy chosen from its value; measure gives the number
            // the key is applied to and transform turns the adjusted number into the stored code.
            ShiftStrategy strategy = ShiftStrategy.forCode(next);
            int measured = strategy.measure(next);
            // The table is indexed by position modulo its length, so positions past its end wrap
            // to the start.
            short tableKey = ShiftTable.table[length % ShiftTable.table.length];
            int offset = length * step;
            // The carry loop adds base to offset without +: XOR gives the sum without carries and
            // the shifted AND gives the carries, repeated until none remain. For offset 5 and
            // carry 3, offset passes through 6, 4 and 0 and ends at 8.
            int carry = base;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // The stored code is measured minus (offset XOR tableKey), where offset is length *
            // step + base.
            codes[length] = strategy.transform(measured - (~offset & tableKey | ~tableKey & offset));
            // (length & 1) + (length | 1) equals length + 1, because (a & b) + (a | b) is a + b;
            // for length 2 it is 0 + 3 = 3.
            length = (length & 1) + (length | 1);
        }
        // A static final must be assigned exactly once, and any exception thrown in this block
        // would fail class initialization.
        BASE_STRING = new String(codes, 0, length);
    }

    // Routes a store deep link to the matching store screen.
    private Object handleDeepLinkInternal(int op, Object... args) {
        // The branch is op modulo (0x586c8949 XOR a MersenneRandom value), so an op reaches the
        // routing case only when that remainder is 10885; every other remainder returns null.
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
        case 10885: {
            // Arguments arrive in the order intercept passes them: the Activity, the link string
            // and a Bundle.
            Activity activity = (Activity) args[0];
            String scheme = (String) args[1];
            Bundle bundle = (Bundle) args[2];

            // For each position the tag key is tableKey XOR (2 * tagBase + position * tagStep),
            // and the carry loop adds it to the measured value.
            int tagSeed = StringKeyBase.value();
            short tagBase = (short) (~-24460 & tagSeed | ~tagSeed & ~0x5f8b);
            int tagStepSeed = StringKeyBase.value();
            short tagStep = (short) ((tagStepSeed | 0xffffc103) & (~tagStepSeed | ~-16125));
            int[] tagCodes = new int["".length()];
            StringCursor tagCursor = new StringCursor("");
            int tagLength = 0;
            while (tagCursor.hasNext()) {
                int next = tagCursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(next);
                int measured = strategy.measure(next);
                short tableKey = ShiftTable.table[tagLength % ShiftTable.table.length];
                int doubled = (tagBase & tagBase) + (tagBase | tagBase);
                int offset = tagLength * tagStep;
                // Because + binds tighter than ^, this is tableKey ^ (doubled + offset), not
                // (tableKey ^ doubled) + offset.
                int shifted = tableKey ^ (doubled & offset) + (doubled | offset);
                while (measured != 0) {
                    int sum = shifted ^ measured;
                    measured = (shifted & measured) << 1;
                    shifted = sum;
                }
                tagCodes[tagLength] = strategy.transform(shifted);
                // This carry loop adds 1 to tagLength and so moves to the next output slot.
                int increment = 1;
                while (increment != 0) {
                    int sum = tagLength ^ increment;
                    increment = (tagLength & increment) << 1;
                    tagLength = sum;
                }
            }
            // The same tag labels both the warning log for non-nearby links and the failure log at
            // the end.
            String tag = new String(tagCodes, 0, tagLength);

            // The log prefix subtracts prefixKey XOR position from each measured value; it is
            // later placed in front of the raw link in the warning log.
            int prefixSeed = StringKeyMask.value();
            short prefixKey = (short) (~8161 & prefixSeed | ~prefixSeed & 0x1fe1);
            int[] prefixCodes = new int["".length()];
            StringCursor prefixCursor = new StringCursor("");
            int prefixLength = 0;
            while (prefixCursor.hasNext()) {
                int next = prefixCursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(next);
                prefixCodes[prefixLength] = strategy.transform(strategy.measure(next) - ((prefixKey | prefixLength) & (~prefixKey | ~prefixLength)));
                prefixLength = (prefixLength & 1) + (prefixLength | 1);
            }
            String logPrefix = new String(prefixCodes, 0, prefixLength);

            // Each position adds nearbyBase + position and then nearbyStep, so with base 10, step
            // 3 and position 2 the measured value grows by 15.
            int nearbySeed = TraceRecorder.getIntA();
            short nearbyBase = (short) ((nearbySeed | 0xffffafa1) & (~nearbySeed | ~-20575));
            int nearbyStepSeed = TraceRecorder.getIntA();
            short nearbyStep = (short) ((nearbyStepSeed | 0xffff8b61) & (~nearbyStepSeed | ~-29855));
            int[] nearbyCodes = new int["".length()];
            StringCursor nearbyCursor = new StringCursor("");
            int nearbyLength = 0;
            while (nearbyCursor.hasNext()) {
                int next = nearbyCursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(next);
                int measured = strategy.measure(next);
                int offset = nearbyBase + nearbyLength;
                int shifted = (offset & measured) + (offset | measured);
                int carry = nearbyStep;
                while (carry != 0) {
                    int sum = shifted ^ carry;
                    carry = (shifted & carry) << 1;
                    shifted = sum;
                }
                nearbyCodes[nearbyLength] = strategy.transform(shifted);
                nearbyLength = (nearbyLength & 1) + (nearbyLength | 1);
            }
            // This value is compared against the entire link string, not against a parsed part of
            // it.
            String nearbyUrl = new String(nearbyCodes, 0, nearbyLength);

            // handled is assigned in only two places: true before the first branch and false after
            // notHandled. As a result every break done returns true and every other exit returns
            // false.
            boolean handled;
            // Labelled blocks replace nested ifs. break done jumps to the return, and break
            // notHandled skips only the failure log. break failed and break queryFailed both land
            // on the failure log, as does falling off the end of failed.
            done: {
                notHandled: {
                    Exception failure;
                    failed: {
                        Uri uri;
                        try {
                            // A null link makes equals throw here, and the catch turns that into a
                            // logged failure with a false result.
                            boolean isNearby = scheme.equals(nearbyUrl);
                            // Setting this before branching lets each later successful start
                            // simply break out to the return.
                            handled = true;
                            if (isNearby) {
                                // An exact whole-string match opens the store main screen on the
                                // nearby tab and then calls applyActivityTransition; no query
                                // parsing happens on this path.
                                activity.startActivity(StoreMainActivity.createTabIntent(activity, StoreTabType.NEARBY));
                                ActivityLauncher7.applyActivityTransition(activity);
                                break done;
                            }
                            // Every other link is logged at warning level before it is parsed,
                            // with the rebuilt tag, the STORE_HOME enum value, and logPrefix
                            // followed by the raw link.
                            ErrorLogger.warnNelo(tag, NeloThrowableEnum.STORE_HOME, new StringBuilder(logPrefix).append(scheme).toString());
                            uri = Uri.parse(scheme);
                        } catch (Exception e) {
                            failure = e;
                            break failed;
                        }

                        // tabKey names the query parameter whose value selects offline, main or
                        // online handling; its per-position key is tableKey XOR (tabBase +
                        // position), subtracted from the measured value.
                        int tabSeed = DeviceZone.dn();
                        short tabBase = (short) (~12040 & tabSeed | ~tabSeed & 0x2f08);
                        int[] tabCodes = new int["".length()];
                        StringCursor tabCursor = new StringCursor("");
                        int tabLength = 0;
                        while (tabCursor.hasNext()) {
                            int next = tabCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(next);
                            int measured = strategy.measure(next);
                            short tableKey = ShiftTable.table[tabLength % ShiftTable.table.length];
                            int offset = tabBase + tabLength;
                            tabCodes[tabLength] = strategy.transform(measured - ((tableKey | offset) & (~tableKey | ~offset)));
                            int increment = 1;
                            while (increment != 0) {
                                int sum = tabLength ^ increment;
                                increment = (tabLength & increment) << 1;
                                tabLength = sum;
                            }
                        }
                        String tabKey = new String(tabCodes, 0, tabLength);

                        queryFailed: {
                            String tabParam;
                            try {
                                // getQueryParameter returns null for an absent key and throws
                                // UnsupportedOperationException for a non-hierarchical URI such as
                                // a mailto link, which then ends in the failure log.
                                tabParam = uri.getQueryParameter(tabKey);
                            } catch (Exception e) {
                                failure = e;
                                break queryFailed;
                            }

                            // Base and shift come from two separate StringKeyMask.value() calls;
                            // each code is measured + offlineBase + position - offlineShift.
                            short offlineBase = (short) (StringKeyMask.value() ^ 0x681e);
                            short offlineShift = (short) (StringKeyMask.value() ^ 0x2cbe);
                            int[] offlineCodes = new int["".length()];
                            StringCursor offlineCursor = new StringCursor("");
                            int offlineLength = 0;
                            while (offlineCursor.hasNext()) {
                                int next = offlineCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(next);
                                offlineCodes[offlineLength] = strategy.transform((offlineBase & offlineLength) + (offlineBase | offlineLength) + strategy.measure(next) - offlineShift);
                                offlineLength = (offlineLength & 1) + (offlineLength | 1);
                            }
                            String offlineTab = new String(offlineCodes, 0, offlineLength);

                            boolean isOffline;
                            try {
                                // equals is called on the rebuilt value, so a missing tab
                                // parameter (null) just compares false instead of throwing.
                                isOffline = offlineTab.equals(tabParam);
                            } catch (Exception e) {
                                failure = e;
                                break queryFailed;
                            }

                            // Only the offline tab reads the id, type, keyword and two filter
                            // parameters; the else branch reads nothing beyond tabParam.
                            if (isOffline) {
                                int idSeed = MersenneRandom.nextInt();
                                // The id parameter name comes from ShortKeyDecoder, with a 16-bit
                                // key formed from a MersenneRandom seed.
                                String idKey = ShortKeyDecoder.decode("", (short) (~-29630 & idSeed | ~idSeed & ~0x73bd));
                                String idParam;
                                try {
                                    idParam = uri.getQueryParameter(idKey);
                                } catch (Exception e) {
                                    failure = e;
                                    break queryFailed;
                                }

                                // The type key uses offset = 3 * typeBase (typeBase + typeBase,
                                // plus typeBase through the carry loop) and subtracts offset +
                                // position from each measured value.
                                int typeSeed = RegisterBank.computeIntHash();
                                short typeBase = (short) ((typeSeed | 0x372e) & (~typeSeed | ~14126));
                                int[] typeCodes = new int["".length()];
                                StringCursor typeCursor = new StringCursor("");
                                int typeLength = 0;
                                while (typeCursor.hasNext()) {
                                    int next = typeCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(next);
                                    int measured = strategy.measure(next);
                                    int offset = typeBase + typeBase;
                                    int carry = typeBase;
                                    while (carry != 0) {
                                        int sum = offset ^ carry;
                                        carry = (offset & carry) << 1;
                                        offset = sum;
                                    }
                                    typeCodes[typeLength] = strategy.transform(measured - ((offset & typeLength) + (offset | typeLength)));
                                    int increment = 1;
                                    while (increment != 0) {
                                        int sum = typeLength ^ increment;
                                        increment = (typeLength & increment) << 1;
                                        typeLength = sum;
                                    }
                                }
                                String typeKey = new String(typeCodes, 0, typeLength);
                                String typeParam;
                                try {
                                    // A missing type leaves typeParam null, so the franchise and
                                    // merchant equals checks below simply fail to match.
                                    typeParam = uri.getQueryParameter(typeKey);
                                } catch (Exception e) {
                                    failure = e;
                                    break queryFailed;
                                }

                                // For the keyword key, each code is measured + 2 * keywordBase +
                                // position.
                                short keywordBase = (short) (StringKeyOffset.value() ^ 0x70c0);
                                int[] keywordCodes = new int["".length()];
                                StringCursor keywordCursor = new StringCursor("");
                                int keywordLength = 0;
                                while (keywordCursor.hasNext()) {
                                    int next = keywordCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(next);
                                    int measured = strategy.measure(next);
                                    int doubled = keywordBase + keywordBase;
                                    int offset = (doubled & keywordLength) + (doubled | keywordLength);
                                    keywordCodes[keywordLength] = strategy.transform((offset & measured) + (offset | measured));
                                    keywordLength = (keywordLength & 1) + (keywordLength | 1);
                                }
                                String keywordKey = new String(keywordCodes, 0, keywordLength);
                                String keywordParam;
                                try {
                                    keywordParam = uri.getQueryParameter(keywordKey);
                                } catch (Exception e) {
                                    failure = e;
                                    break queryFailed;
                                }

                                // For the first filter key, each code is measured minus
                                // (filterBase XOR position * filterStep), with base and step taken
                                // from separate StringKeyMask.value() calls.
                                short filterBase = (short) (StringKeyMask.value() ^ 0x7616);
                                short filterStep = (short) (StringKeyMask.value() ^ 0x5252);
                                int[] firstFilterCodes = new int["".length()];
                                StringCursor firstFilterCursor = new StringCursor("");
                                int firstFilterLength = 0;
                                while (firstFilterCursor.hasNext()) {
                                    int next = firstFilterCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(next);
                                    int measured = strategy.measure(next);
                                    int offset = firstFilterLength * filterStep;
                                    firstFilterCodes[firstFilterLength] = strategy.transform(measured - (~filterBase & offset | ~offset & filterBase));
                                    firstFilterLength++;
                                }
                                String firstFilterKey = new String(firstFilterCodes, 0, firstFilterLength);
                                String firstFilterParam;
                                try {
                                    firstFilterParam = uri.getQueryParameter(firstFilterKey);
                                } catch (Exception e) {
                                    failure = e;
                                    break queryFailed;
                                }

                                // The second filter name comes from DualKeyDecoder with two 16-bit
                                // keys, each one an XOR of a TraceRecorder seed with a literal.
                                int secondSeed = TraceRecorder.getIntA();
                                int secondStepSeed = TraceRecorder.getIntA();
                                String secondFilterKey = DualKeyDecoder.decode("",
                                        (short) ((secondSeed | 0xffffd171) & (~secondSeed | ~-11919)),
                                        (short) ((secondStepSeed | 0xffffb46e) & (~secondStepSeed | ~-19346)));
                                String secondFilterParam;
                                try {
                                    secondFilterParam = uri.getQueryParameter(secondFilterKey);
                                } catch (Exception e) {
                                    failure = e;
                                    break queryFailed;
                                }

                                // franchiseType is one of two type values that lead to the
                                // franchise id check; each code is (franchiseBase XOR position) +
                                // measured.
                                int franchiseSeed = StringKeyMask.value();
                                short franchiseBase = (short) (~16670 & franchiseSeed | ~franchiseSeed & 0x411e);
                                int[] franchiseCodes = new int["".length()];
                                StringCursor franchiseCursor = new StringCursor("");
                                int franchiseLength = 0;
                                while (franchiseCursor.hasNext()) {
                                    int next = franchiseCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(next);
                                    int measured = strategy.measure(next);
                                    int offset = (franchiseBase | franchiseLength) & (~franchiseBase | ~franchiseLength);
                                    while (measured != 0) {
                                        int sum = offset ^ measured;
                                        measured = (offset & measured) << 1;
                                        offset = sum;
                                    }
                                    franchiseCodes[franchiseLength] = strategy.transform(offset);
                                    franchiseLength = (franchiseLength & 1) + (franchiseLength | 1);
                                }
                                String franchiseType = new String(franchiseCodes, 0, franchiseLength);

                                Intent intent;
                                // Three nested labels order the type checks. Leaving
                                // franchiseMatched after a match on either franchise value reaches
                                // the id check. break notFranchise goes to the merchant rules, and
                                // break intentReady goes straight to starting the intent.
                                intentReady: {
                                    notFranchise: {
                                        franchiseMatched: {
                                            try {
                                                if (franchiseType.equals(typeParam)) {
                                                    break franchiseMatched;
                                                }
                                            } catch (Exception e) {
                                                failure = e;
                                                break queryFailed;
                                            }
                                            int altSeed = DeviceZone.dn();
                                            // The second franchise type value comes from
                                            // PayloadCodec, using a key built from a
                                            // DeviceZone.dn() seed.
                                            String franchiseTypeAlt = PayloadCodec.decodeStringWithKey("",
                                                    (short) ((altSeed | 0x3f39) & (~altSeed | ~16185)));
                                            try {
                                                if (!franchiseTypeAlt.equals(typeParam)) {
                                                    break notFranchise;
                                                }
                                            } catch (Exception e) {
                                                failure = e;
                                                break queryFailed;
                                            }
                                        }
                                        try {
                                            // A franchise type with an empty or missing id is not
                                            // an error: control leaves notFranchise, and the
                                            // merchant, keyword and filter rules are tried next.
                                            if (!TextUtils.isEmpty(idParam)) {
                                                // The franchise detail screen receives the type
                                                // value itself along with the id.
                                                intent = FranchiseDetailActivity.createIntent(activity, typeParam, idParam);
                                                break intentReady;
                                            }
                                        } catch (Exception e) {
                                            failure = e;
                                            break queryFailed;
                                        }
                                    }
                                    // For merchantType, each code is measured minus (2 *
                                    // merchantBase + position).
                                    int merchantSeed = RegisterBank.computeIntHash();
                                    short merchantBase = (short) ((merchantSeed | 0x10b1) & (~merchantSeed | ~4273));
                                    int[] merchantCodes = new int["".length()];
                                    StringCursor merchantCursor = new StringCursor("");
                                    int merchantLength = 0;
                                    while (merchantCursor.hasNext()) {
                                        int next = merchantCursor.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(next);
                                        int measured = strategy.measure(next);
                                        int doubled = (merchantBase & merchantBase) + (merchantBase | merchantBase);
                                        merchantCodes[merchantLength] = strategy.transform(measured - ((doubled & merchantLength) + (doubled | merchantLength)));
                                        merchantLength++;
                                    }
                                    String merchantType = new String(merchantCodes, 0, merchantLength);
                                    try {
                                        // The rules run in order. A merchant type with an id opens
                                        // the merchant page, which receives the tab value and the
                                        // id. Otherwise a non-empty keyword opens search, both
                                        // filters empty gives the plain offline tab, and anything
                                        // else gives the offline tab with filters. For example, a
                                        // merchant type with no id but with a keyword opens
                                        // search.
                                        if (merchantType.equals(typeParam) && !TextUtils.isEmpty(idParam)) {
                                            intent = MerchantDetailActivity.createIntent(activity, tabParam, idParam);
                                        } else if (!TextUtils.isEmpty(keywordParam)) {
                                            intent = StoreSearchActivity.createIntent(activity, keywordParam);
                                        } else if (TextUtils.isEmpty(firstFilterParam)
                                                && TextUtils.isEmpty(secondFilterParam)) {
                                            intent = StoreMainActivity.createTabIntent(activity, StoreTabType.OFFLINE);
                                        } else {
                                            // StringUtils2.toStringList turns each filter
                                            // parameter into a list; one of the two may still be
                                            // empty or null here, because only both being empty
                                            // avoids this branch.
                                            List<String> firstFilters = StringUtils2.toStringList(firstFilterParam);
                                            List<String> secondFilters = StringUtils2.toStringList(secondFilterParam);
                                            intent = StoreMainActivity.createFilteredIntent(activity, StoreTabType.OFFLINE,
                                                    firstFilters, secondFilters);
                                        }
                                    } catch (Exception e) {
                                        failure = e;
                                        break queryFailed;
                                    }
                                }
                                try {
                                    // Every offline intent is started here; a throw from
                                    // startActivity or from the transition call is stored in
                                    // failure and falls through to the log.
                                    activity.startActivity(intent);
                                    ActivityLauncher7.applyActivityTransition(activity);
                                    break done;
                                } catch (Exception e) {
                                    failure = e;
                                }
                            } else {
                                // For mainTab, each code is measured + mainBase + position, with
                                // the position added by the carry loop.
                                int mainSeed = StringKeyBase.value();
                                short mainBase = (short) ((mainSeed | 0xfffff99a) & (~mainSeed | ~-1638));
                                int[] mainCodes = new int["".length()];
                                StringCursor mainCursor = new StringCursor("");
                                int mainLength = 0;
                                while (mainCursor.hasNext()) {
                                    int next = mainCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(next);
                                    int measured = strategy.measure(next);
                                    int offset = mainBase;
                                    int carry = mainLength;
                                    while (carry != 0) {
                                        int sum = offset ^ carry;
                                        carry = (offset & carry) << 1;
                                        offset = sum;
                                    }
                                    mainCodes[mainLength] = strategy.transform((offset & measured) + (offset | measured));
                                    mainLength = (mainLength & 1) + (mainLength | 1);
                                }
                                String mainTab = new String(mainCodes, 0, mainLength);
                                try {
                                    // A matching tab value opens the store main screen through its
                                    // default intent rather than a specific tab.
                                    if (mainTab.equals(tabParam)) {
                                        activity.startActivity(StoreMainActivity.createIntent(activity));
                                        ActivityLauncher7.applyActivityTransition(activity);
                                        break done;
                                    }
                                } catch (Exception e) {
                                    failure = e;
                                    break queryFailed;
                                }

                                // For onlineTab, each code is measured + 3 * onlineBase +
                                // position; the short cast keeps only the low 16 bits of the XOR.
                                short onlineBase = (short) (TraceRecorder.getIntA() ^ 0xfffff560);
                                int[] onlineCodes = new int["".length()];
                                StringCursor onlineCursor = new StringCursor("");
                                int onlineLength = 0;
                                while (onlineCursor.hasNext()) {
                                    int next = onlineCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(next);
                                    int measured = strategy.measure(next);
                                    int tripled = (onlineBase & onlineBase) + (onlineBase | onlineBase) + onlineBase;
                                    int offset = (tripled & onlineLength) + (tripled | onlineLength);
                                    while (measured != 0) {
                                        int sum = offset ^ measured;
                                        measured = (offset & measured) << 1;
                                        offset = sum;
                                    }
                                    onlineCodes[onlineLength] = strategy.transform(offset);
                                    onlineLength++;
                                }
                                String onlineTab = new String(onlineCodes, 0, onlineLength);
                                try {
                                    if (onlineTab.equals(tabParam)) {
                                        activity.startActivity(StoreMainActivity.createTabIntent(activity,
                                                StoreTabType.ONLINE));
                                        ActivityLauncher7.applyActivityTransition(activity);
                                        break done;
                                    }
                                    // Any other tab value, including a missing one, returns false
                                    // without writing the failure log.
                                    break notHandled;
                                } catch (Exception e) {
                                    failure = e;
                                }
                            }
                        }
                    }
                    // This line is reached only after an exception, so failure is always set; its
                    // message is logged at info level under the rebuilt tag before handled becomes
                    // false.
                    ErrorLogger.info(tag, failure.getMessage());
                }
                handled = false;
            }
            return handled;
        }
        default:
            return null;
        }
    }

		/**
		 * intercept forwards its three arguments with a fixed op code and unboxes the Boolean that
		 * the routing case returns.
		 */
		@Override
		public boolean intercept(Activity p0, String p1, Bundle p2) {
			return (boolean) handleDeepLinkInternal(435435, p0, p1, p2);
		}

		/**
		 * dispatch exposes the same private handler to callers that supply their own op code and
		 * arguments.
		 */
		@Override
		public Object dispatch(int op, Object... args) {
			return handleDeepLinkInternal(op,args);
	}
}
