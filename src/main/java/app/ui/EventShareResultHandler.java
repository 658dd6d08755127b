/*
 * Handles the result of an event share request. One branch only resets the pending share state
 * held in static CouponEventRouter fields. The other parses the body with Gson into
 * EventShareResponse and opens the event: ordinary events go through
 * CouponEventRouter.openEventFromList with the router, and pay bridge events are logged and opened
 * on the fragment's activity with CouponEventRouter.openEvent. Both callbacks and dispatch route
 * through handle, and both branches clear the shared state before returning.
 */
package app.ui;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.toast.logger.Log2;

/**
 * 이벤트 공유 요청 결과를 받아 이벤트 화면으로 이동시키는 핸들러.
 */
public class EventShareResultHandler extends BaseEventHandler {

    /**
     * Router the events are opened on; its activity is used for pay bridge events.
     */
    public final CouponEventRouter fragment;

    public EventShareResultHandler(CouponEventRouter fragment) {
        this.fragment = fragment;
    }

    private Object handle(int command, Object... params) {
        // The case taken depends on the remainder against a modulus derived from
        // DispatchSeed.seedInt(), so the literals passed by the callbacks do not map to a case by
        // inspection.
        switch (command % (0x586c8949 ^ DispatchSeed.seedInt())) {
            case 1: {
                ApiResponse27 response = (ApiResponse27) params[0];
                // 공유 요청 정보 초기화
                CouponEventRouter.noticeText = null;
                // These fields are static, so clearing them affects every user of
                // CouponEventRouter, not only this fragment.
                CouponEventRouter.pendingEventKey = null;
                break;
            }
            case 2: {
                ApiResponse27 response = (ApiResponse27) params[0];
                int prefixSeedA = MaskSeed.seedInt();
                int prefixSeedB = MaskSeed.seedInt();
                // Built before the try block, so it is computed on every call of this branch,
                // including failed responses.
                String logPrefix = TextCipher.decodeWithKeys("",
                        (short) (~-18578 & prefixSeedA | ~prefixSeedA & ~0x4891), (short) (~-2003 & prefixSeedB | ~prefixSeedB & ~0x7d2));
                try {
                    // When success is false nothing is opened, but the shared state is still
                    // cleared after the try.
                    if (response.success) {
                        // A malformed body makes Gson throw, which the catch below absorbs; a body
                        // without eventShareInfo gives null and skips routing.
                        EventInfo mInfo = new GsonBuilder().create().fromJson(response.body, EventShareResponse.class).eventShareInfo;
                        if (mInfo != null) {
                            // Ordinary events use the list route on the router itself; pay bridge
                            // events skip it and are logged first, then opened directly on the
                            // activity.
                            if (!mInfo.isPayBridgeEvent()) {
                                CouponEventRouter router = fragment;
                                if (mInfo != null) {
                                    // This route receives the event end time and closed flag,
                                    // which the pay bridge route does not pass.
                                    CouponEventRouter.openEventFromList(router, mInfo.eventEndTime, mInfo.eventId, mInfo.eventName, mInfo.linkTypeCode, mInfo.linkUrl, mInfo.eventClosed, mInfo.isShareEvent());
                                }
                            } else {
                                // Fields are copied into locals because each is used twice, once
                                // in the log line and once in openEvent.
                                String eventId = mInfo.eventId;
                                String eventName = mInfo.eventName;
                                String linkTypeCode = mInfo.linkTypeCode;
                                String linkUrl = mInfo.linkUrl;

                                int tagSeed = ShiftSeed.seedInt();
                                short tagKey = (short) (~-5323 & tagSeed | ~tagSeed & ~0x14ca);
                                int[] tagChars = new int["".length()];
                                StringCursor tagCursor = new StringCursor("");
                                int tagIndex = 0;
                                while (tagCursor.hasNext()) {
                                    int code = tagCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                    // Each source character is measured by its ShiftStrategy,
                                    // reduced by tagKey XOR its position, and turned back into a
                                    // character; tagIndex ends as the count of characters written.
                                    tagChars[tagIndex] = strategy.transform(strategy.measure(code) - (tagKey ^ tagIndex));
                                    tagIndex++;
                                }
                                String logTag = new String(tagChars, 0, tagIndex);

                                int idSeedA = OffsetSeed.seedInt();
                                short idKey = (short) ((idSeedA | 0xffffd470) & (~idSeedA | ~-11152));
                                int idSeedB = OffsetSeed.seedInt();
                                short idShift = (short) (~-11022 & idSeedB | ~idSeedB & ~0x2b0d);
                                int[] idChars = new int["".length()];
                                StringCursor idCursor = new StringCursor("");
                                int idIndex = 0;
                                while (idCursor.hasNext()) {
                                    int code = idCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                    // Unlike the tag, each character here is raised by idKey, its
                                    // position and idShift rather than reduced by an XOR.
                                    idChars[idIndex] = strategy.transform(idKey + idIndex + strategy.measure(code) + idShift);
                                    idIndex++;
                                }
                                String afterIdText = new String(idChars, 0, idIndex);

                                short nameKey = (short) (XorSeed.seedInt() ^ 0x722);
                                int[] nameChars = new int["".length()];
                                StringCursor nameCursor = new StringCursor("");
                                int nameIndex = 0;
                                while (nameCursor.hasNext()) {
                                    int code = nameCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                    // The index is taken modulo the table length, so the key table
                                    // repeats for strings longer than the table.
                                    short mask = KeyTable.values[nameIndex % KeyTable.values.length];
                                    nameChars[nameIndex] = strategy.transform(strategy.measure(code) - (mask ^ (nameKey + nameIndex)));
                                    nameIndex++;
                                }
                                String afterNameText = new String(nameChars, 0, nameIndex);

                                String afterTypeText = StringCipher.decodeWithKeys("", (short) (PivotSeed.seedInt() ^ 0x7da2),
                                        (short) (PivotSeed.seedInt() ^ 0xa38));

                                // The message interleaves the event fields with the separators in
                                // the order id, name, link type code, URL.
                                Log2.i.printSend(logTag, logPrefix + eventId + afterIdText + eventName + afterNameText + linkTypeCode + afterTypeText + linkUrl);

                                CouponEventRouter.openEvent(fragment.getActivity(), eventId, eventName, linkTypeCode, linkUrl, "", mInfo.isShareEvent());
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception from parsing or routing is only printed; control continues to
                    // the reset below.
                    e.printStackTrace();
                }

                // 공유 요청 정보 초기화
                CouponEventRouter.noticeText = null;
                CouponEventRouter.pendingEventKey = null;
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        handle(655021, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        handle(618632, response);
    }

    @Override
    public Object dispatch(int command, Object... params) {
        return handle(command, params);
    }
}
