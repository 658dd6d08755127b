/*
 * Callback for the membership list request. It logs the request start, and on a successful
 * response it parses the body with Gson into MembershipData2 and installs a drag-and-drop adapter
 * on the edit activity's list. Both event methods pass fixed codes to one handler that reduces
 * them modulo a SwitchKey-derived divisor. When data is present, the handler wires edit and change
 * callbacks and a post-invalidate listener, updates the count, and schedules selection of a
 * preselected membership. When data is absent, it logs the parsed result instead.
 */
package app.ui;

import app.MembershipCardInfo;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.menu.payment.membership.edit.MembershipEditActivity;

public class MembershipEditPresenter extends BaseEventHandler {

    public final MembershipEditActivity activity;

    public MembershipEditPresenter(MembershipEditActivity activity) {
        this.activity = activity;
    }

    /**
     * 회원사 리스트 조회 - started
     */
    @Override
    public void onEventStart(ApiResponse27 responseData3) {
        handle(1140221, responseData3);
    }

    /**
     * 회원사 리스트 조회 - ended
     */
    @Override
    public void onEventEnd(ApiResponse27 responseData3) {
        handle(363902, responseData3);
    }

    @Override
    public Object dispatch(final int n, final Object... array) {
        return handle(n, array);
    }

    private Object handle(final int n, final Object... array) {
        switch (n % (0x586c8949 ^ SwitchKey.get())) {
            default:
                return null;
            case 1: {
                ApiResponse27 responseData3 = (ApiResponse27) array[0];
                // 인코딩된 문자열 복원
                short base = (short) (CodeKey.get() ^ 0x1cca);
                // Rebuilds the log label: each code point shifts by base plus its position, minus
                // shift.
                short shift = (short) (CodeKey.get() ^ 0xa00);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int point = reader.next();
                    CharMapper mapper = CharMapper.of(point);
                    int code = mapper.toCode(point);
                    chars[length] = mapper.fromCode(base + length + code - shift);
                    length++;
                }
                ResponseLogger.logStart(new String(chars, 0, length), responseData3);
                return null;
            }
            case 2: {
                ApiResponse27 responseData3 = (ApiResponse27) array[0];
                // A failed response does nothing further and returns null.
                if (responseData3.success) {
                    MembershipData2 data;
                    try {
                        // Any exception thrown while parsing or wiring the adapter is logged with
                        // its message and ends handling, so the result log below is skipped.
                        data = new GsonBuilder().create().fromJson(responseData3.body, MembershipData2.class);

                        if (data.hasData()) {
                            MembershipCardInfo adapter = new MembershipCardInfo(this.activity, data.items);
                            adapter.editCallbacks = new MembershipEditCallbacks(this.activity);
                            adapter.changeCallback = new MembershipEditCallback2(this.activity);
                            // The adapter receives the list reference only after it is attached,
                            // so both sides point at each other once wiring ends.
                            this.activity.membershipList.enableDragAndDrop();
                            this.activity.membershipList.setAdapter(adapter);
                            this.activity.membershipList.setOnPostInvalidateListener(new MembershipEditTimerCallback(this.activity));
                            adapter.listView = this.activity.membershipList;

                            // Runs after the new adapter is installed on the list.
                            MembershipEditActivity.updateCount(this.activity);

                            if (this.activity.selectedMembership != null) {
                                // A position of -1 counts as not found, and then no selection is
                                // scheduled.
                                int position = adapter.findPosition(this.activity.selectedMembership);

                                if (position != -1) {
                                    // Selection is posted to the list's message queue to run 300
                                    // ms later instead of running immediately.
                                    this.activity.membershipList.postDelayed(new SelectPositionRunnable(this.activity, position), 300L);
                                }
                            }
                            return null;
                        }
                    }
                    catch (Exception ex) {
                        ErrorLogger.info(StringCodec.decode("", (short) (SaltKey.get() ^ 0x5fb3)), ex.getMessage());
                        return null;
                    }

                    // 인코딩된 문자열 복원
                    short base = (short) (MaskKey.get() ^ 0xffffad25);
                    // Reached only when parsing succeeded but hasData was false. It rebuilds a
                    // label by subtracting base plus the position from each code point.
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int point = reader.next();
                        CharMapper mapper = CharMapper.of(point);
                        int code = mapper.toCode(point);
                        chars[length] = mapper.fromCode(code - (base + length));
                        length++;
                    }
                    String string2 = new String(chars, 0, length);
                    // A failure while logging is caught here, so it does not escape the callback.
                    try {
                        ResponseLogger.logResult(string2, data);
                    }
                    catch (Exception ex) {
                        ErrorLogger.info(StringCodec.decode("", (short) (SaltKey.get() ^ 0x5fb3)), ex.getMessage());
                    }
                }
                return null;
            }
        }
    }
}
