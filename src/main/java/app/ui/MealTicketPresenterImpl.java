/*
 * Presenter that loads recent meal-ticket master history, searches an employee number and requests
 * a merged issue, each through its own task object built on the view cast to Context. Every public
 * method forwards to one keyed switch. One case wires the three listeners into the tasks and shows
 * the empty state. Another detaches and drops the tasks, after which the request cases skip their
 * work because they check the task for null. Each request case turns loading on, builds a
 * parameter map and passes the map with its URL to the callback of the API call.
 */
package app.ui;

import android.content.Context;

import com.google.common.collect.Maps;
import com.milevo.payapp.model.mealticket.delivery.AfterDeliveryMealTicketResult;
import com.milevo.payapp.model.mealticket.delivery.Employee;
import com.milevo.payapp.model.mealticket.delivery.MealTicketMasterHistory;

import java.util.Map;

/**
 * 식권 조회·통합 발급 Presenter
 */
@Deprecated
public class MealTicketPresenterImpl implements MealTicketDeliveryContract {

    /**
     * Set once in the static block from two ShiftSource values and a MaskSource value.
     */
    public static final String KEY;

    public final MealTicketDeliveryView view;
    public final String userId;
    public final String employeeNo;

    public MealTicketMasterHistoryPresenter recentMasterTask;
    public EmployeeSearch employeeSearchTask;
    public MealTicketMerger mergeIssueTask;

    /**
     * These listeners receive this presenter, and the wiring case attaches them to the tasks, not
     * the constructor.
     */
    public LoadCallback2<MealTicketMasterHistory> masterHistoryListener = new MealTicketCallback2(this);
    public LoadCallback2<Employee> employeeListener = new EmployeeLookupCallback(this);
    public LoadCallback2<AfterDeliveryMealTicketResult> afterDeliveryListener = new MealTicketDeliveryCallback2(this);

    static {
        int mask = (0x6227989d | 0x6227cdd6) & (~1646762141 | ~1646775766);
        int keyMask = MaskSource.get() ^ (0x562c35f2 | 0x4901b80e) & (~1445737970 | ~1224849422);
        int shiftSeed = ShiftSource.get();
        int shiftSeed2 = ShiftSource.get();
        KEY = StringDecoder2.decodeWithKeyC("", (short) ((shiftSeed | mask) & (~shiftSeed | ~mask)),
                (short) ((shiftSeed2 | keyMask) & (~shiftSeed2 | ~keyMask)));
    }

    public MealTicketPresenterImpl(MealTicketDeliveryView view, String userId, String employeeNo) {
        this.view = view;
        this.userId = userId;
        this.employeeNo = employeeNo;

        // The view is cast to Context, so it must be a Context subclass or construction throws
        // ClassCastException.
        this.recentMasterTask = new MealTicketMasterHistoryPresenter((Context) view);
        this.employeeSearchTask = new EmployeeSearch((Context) view);
        this.mergeIssueTask = new MealTicketMerger((Context) view);
    }

    @Override
    public Object dispatch(int key, Object... methodParams) {
        return handleInternal(key, methodParams);
    }

    @Override
    public void start() {
        handleInternal(240967);
    }

    @Override
    public void release() {
        handleInternal(1198021);
    }

    @Override
    public void hideLoading() {
        handleInternal(1054652);
    }

    @Override
    public void showToast(String message) {
        handleInternal(1030354, message);
    }

    @Override
    public void showMessage(String message) {
        handleInternal(815600, message);
    }

    private Object handleInternal(int key, Object... methodParams) {
        // The key is reduced modulo a value derived from DispatchSeed.get(). A key matching no
        // case returns null without side effects.
        switch (key % (0x586c8949 ^ DispatchSeed.get())) {
            case 9281:
                // Each null check lets this case run more than once without a
                // NullPointerException.
                if (recentMasterTask != null) {
                    recentMasterTask.historyCallback = null;
                    recentMasterTask = null;
                }
                if (employeeSearchTask != null) {
                    employeeSearchTask.employees = null;
                    employeeSearchTask = null;
                }
                if (mergeIssueTask != null) {
                    mergeIssueTask.resultCallback = null;
                    mergeIssueTask = null;
                }
                break;
            case 10497:
                // This case needs the tasks created in the constructor. After the detaching case
                // has nulled them, this line throws NullPointerException.
                recentMasterTask.historyCallback = masterHistoryListener;
                employeeSearchTask.employees = employeeListener;
                mergeIssueTask.resultCallback = afterDeliveryListener;
                if (view != null) {
                    view.showEmptyState();
                }
                break;
            case 11472: {
                // The whole case is skipped when the task was released or there is no view, so
                // loading is never turned on for a request that is not sent.
                if (recentMasterTask != null && view != null) {
                    view.setLoading(true);
                    String url = ApiEndpoint.MEAL_TICKET.SEARCH_RECENT_MASTER.getUrl();
                    Map params = Maps.newHashMap();
                    int userKeySeed = MaskSource.get();
                    params.put(CharShiftDecoder.decode("",
                            (short) (~-6334 & userKeySeed | ~userKeySeed & ~0x18bd)), userId);
                    int employeeKeySeed = SaltSource.get();
                    // The map keys come from decoder calls. The map itself goes only to the
                    // callback, while the API call takes userId and employeeNo directly.
                    params.put(TableDecoder.decode("", (short) (~-6031 & employeeKeySeed | ~employeeKeySeed & ~0x178e),
                            (short) (SaltSource.get() ^ 0xfffff454)), employeeNo);
                    MealTicketApi.searchRecentMaster(recentMasterTask.context, userId, employeeNo, new RequestParams3(),
                            new RecentMasterCallback(recentMasterTask, url, params));
                }
                break;
            }
            case 11434: {
                // The argument is the number being searched and shadows the field. this.employeeNo
                // is the caller's own number and goes in first.
                String employeeNo = (String) methodParams[0];
                if (employeeSearchTask != null && view != null) {
                    view.setLoading(true);
                    String url = ApiEndpoint.MEAL_TICKET.SEARCH_EMPLOYEE_NO.getUrl();
                    Map params = Maps.newHashMap();
                    short firstKeyMask = (short) (SaltSource.get() ^ 0xffffe123);
                    int secondKeySeed = SaltSource.get();
                    params.put(RotatingDecoder.decode("", firstKeyMask,
                            (short) ((secondKeySeed | 0xffffc36b) & (~secondKeySeed | ~-15509))), this.employeeNo);
                    // Builds the parameter name from its encoded form.
                    short base = (short) (KeyTable.getIntValue() ^ 0x43e);
                    short step = (short) (KeyTable.getIntValue() ^ 0x49ec);
                    // The loop maps each code point through CharMapper, adds a per-index offset
                    // built from base, step and a cycling RotationKeys entry, and collects the
                    // results into the parameter name.
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int code = mapper.toCode(codePoint);
                        // Taking index modulo the table length cycles through RotationKeys.values,
                        // so the table must be non-empty.
                        short rotation = RotationKeys.values[index % RotationKeys.values.length];
                        int shift = base + base + index * step;
                        codes[index] = mapper.fromCode((rotation ^ shift) + code);
                        index++;
                    }
                    params.put(new String(codes, 0, index), employeeNo);
                    MealTicketApi.searchEmployeeNo(employeeSearchTask.context, this.employeeNo, employeeNo, new RequestParams3(),
                            new EmployeeSearchCallback(employeeSearchTask, url, params));
                }
                break;
            }
            case 2890: {
                // The ticket id becomes both a map value and a direct argument of mergeIssue.
                String ticketId = (String) methodParams[0];
                if (mergeIssueTask != null && view != null) {
                    view.setLoading(true);
                    Map params = Maps.newHashMap();
                    params.put(PayloadParser.transformText("", (short) (MaskSource.get() ^ 0xfffff216)), userId);
                    params.put(StringDecoder2.decodeWithKeys("", (short) (MaskSource.get() ^ 0xffff8c8a),
                            (short) (MaskSource.get() ^ 0xffff8675)), employeeNo);
                    params.put(CharShiftDecoder.decodeShifted("", (short) (BiasSource.get() ^ 0x65d2)), ticketId);
                    String url = ApiEndpoint.MEAL_TICKET.MERGE_ISSUE.getUrl();
                    MealTicketApi.mergeIssue(mergeIssueTask.context, userId, employeeNo, ticketId, new RequestParams3(),
                            new MergeIssueCallback(mergeIssueTask, url, params));
                }
                break;
            }
            default:
                return null;
        }

        return null;
    }
}
