/*
 * Handles both ends of a network call for the campus main screen: onEventStart and onEventEnd both
 * feed routeCallback, whose branch is the opcode modulo a MersenneRandom-mixed value. One branch
 * treats the call as failed: it hides progress, alerts and reports to ErrorLogger. The other
 * parses the body into ApiResponse3 and then either fills the CampusMainFragment's RecyclerView
 * with view templates, shows the server's message, or on any exception shows a generic error and
 * logs the stack trace. The controller shares state with the fragment only by reading and writing
 * the view's fields.
 */
package app.ui;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.model.common.collection.ViewTemplateBase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CampusMainController extends BaseEventHandler
{

	/**
	 * Fragment whose context, resources, RecyclerView, adapter and scroll button this controller
	 * fills in; final, so it is fixed at construction.
	 */
	public final CampusMainFragment	view;

	public CampusMainController(CampusMainFragment view)
	{
		super();
        this.view = view;
	}

	@Override
	public void onEventStart(ApiResponse27 sender)
	{
        routeCallback(934011,sender);
    }
	@Override
	public void onEventEnd(ApiResponse27 sender)
	{
        routeCallback(557982,sender);
	}

    private Object routeCallback(int opcode,Object ...args){
        // The reduced opcode selects the branch; any other remainder falls to default and returns
        // null with no effect.
        switch(opcode%(0x586c8949^MersenneRandom.nextInt())){
            case 1:{
                final ApiResponse27 result = (ApiResponse27)args[0];
                // Progress is hidden before the alert, so the spinner never stays up over the
                // dialog.
                ProgressDialogs.hideProgress();
                // The alert is shown only when the context is an Activity; the report further down
                // runs in both cases.
                if (this.view.context instanceof Activity) {
                    PaycoAlertDialog.createWithCallbacks(this.view.context, this.view.getResources().getString(ResourceIds6.string.empty_error), null, true, null, null, new BackPressCallback(this));
                }
                final NeloThrowableEnum nte = NeloThrowableEnum.CAMPUS_MAIN;
                final int seed = RegisterBank.computeIntHash();
                // ~31045 & seed | ~seed & 0x7945 is seed XOR 0x7945, because 31045 equals 0x7945.
                final short offset = (short)(~31045 & seed | ~seed & 0x7945);
                final int seed2 = RegisterBank.computeIntHash();
                // Likewise this is seed2 XOR 0x360, since 864 equals 0x360.
                final short step = (short)((seed2 | 0x360) & (~seed2 | ~864));
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    int index = mapper.toIndex(ch);
                    // The key cycles through ShiftTable.values by position, wrapping around
                    // through the modulus.
                    short key = ShiftTable.values[length % ShiftTable.values.length];
                    int product = length * step;
                    // (a & b) + (a | b) equals a + b, so sum is length*step + offset; for example
                    // position 2, step 5 and offset 1 give 11.
                    int sum = (product & offset) + (product | offset);
                    // ~sum & key | ~key & sum is sum XOR key, which is subtracted from the
                    // character's index before mapping back.
                    codes[length] = mapper.fromIndex(index - (~sum & key | ~key & sum));
                    int carry = 1;
                    // Adds 1 to length with XOR for the bit and AND-shift for the carry; length is
                    // also the next write slot.
                    while (carry != 0) {
                        int partial = length ^ carry;
                        carry = (length & carry) << 1;
                        length = partial;
                    }
                }
                final String prefix = new String(codes, 0, length);
                // The raw response body follows the decoded prefix in the logged message.
                final String message = new StringBuilder(prefix).append(result.body).toString();
                // tagOffset is the cached SeedGenerator value XOR 0x986, and tagStep is a second
                // value XOR 0x3573, since 13683 equals 0x3573.
                final short tagOffset = (short)(SeedGenerator.getCachedInt() ^ 0x986);
                final int seed3 = SeedGenerator.getCachedInt();
                final short tagStep = (short)((seed3 | 0x3573) & (~seed3 | ~13683));
                int[] tagCodes = new int["".length()];
                CharCursor tagCursor = new CharCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int ch = tagCursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    int index = mapper.toIndex(ch);
                    short key = ShiftTable.values[tagLength % ShiftTable.values.length];
                    // Adding tagOffset to itself through the carry loop leaves sum = 2*tagOffset;
                    // the next loop adds tagLength*tagStep.
                    int sum = tagOffset;
                    int carry = tagOffset;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int product = tagLength * tagStep;
                    while (product != 0) {
                        int partial = sum ^ product;
                        product = (sum & product) << 1;
                        sum = partial;
                    }
                    // mixed starts as key XOR sum, and the loop after it adds the character index.
                    int mixed = key ^ sum;
                    while (index != 0) {
                        int partial = mixed ^ index;
                        index = (mixed & index) << 1;
                        mixed = partial;
                    }
                    tagCodes[tagLength] = mapper.fromIndex(mixed);
                    // (n & 1) + (n | 1) equals n + 1.
                    tagLength = (tagLength & 1) + (tagLength | 1);
                }
                ErrorLogger.reportSimple(new String(tagCodes, 0, tagLength), nte, message);
                break;
            }
            case 2:{
                final ApiResponse27 result = (ApiResponse27)args[0];
                // offset is seed XOR 0x636c, because 25452 equals 0x636c.
                final int seed = CipherSeed.value();
                final short offset = (short)((seed | 0x636c) & (~seed | ~25452));
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    // Each index is lowered by length XOR offset before mapping back.
                    codes[length] = mapper.fromIndex(mapper.toIndex(ch) - (~length & offset | ~offset & length));
                    length++;
                }
                final String s = new String(codes, 0, length);
                final short first = (short)(RandomGenerator.getSeedInt() ^ 0xffffed31);
                final int seed2 = RandomGenerator.getSeedInt();
                final String string = ReflectionHelper.decodeString("",first,(short)(~-16577 & seed2 | ~seed2 & ~0x40c0));
                // Progress is hidden before parsing, so it is gone on every path, including the
                // exception path.
                ProgressDialogs.hideProgress();
                try {
                    // ResponseTypeToken59 supplies the generic ApiResponse3 type to Gson; any
                    // exception while parsing or building the list below goes to the catch block.
                    final ApiResponse3 apiResponse3 = (ApiResponse3)JsonUtils3.fromJson12(result.body, new ResponseTypeToken59(this).getType());
                    if (apiResponse3.isSuccessCode()) {
                        final CampusMainFragment view = this.view;
                        final List itemList = ((CampusItems)apiResponse3.result).itemList;
                        final List<ViewTemplateBase> list = new ArrayList<>();
                        // A null item list yields an adapter with no rows rather than an error.
                        if (itemList != null) {
                            for (int i = 0; i < itemList.size(); ++i) {
                                final ViewTemplateBase viewTemplate = BackgroundPicker.toViewTemplate((TemplateMessage) itemList.get(i));
                                // Templates BackgroundPicker cannot map come back null and are
                                // dropped; kept ones take their templateCode as view type.
                                if (viewTemplate != null) {
                                    viewTemplate.mViewType = ((TemplateMessage) itemList.get(i)).templateCode;
                                    list.add(viewTemplate);
                                }
                            }
                        }
                        // The adapter is rebuilt on each successful response, and each run adds
                        // another scroll listener to the same RecyclerView.
                        view.adapter = new HomeCollectionAdapter(view.context, view.campusName, view.mode, list, view.adapterListener);
                        view.recyclerView.setHasFixedSize(true);
                        final LinearLayoutManager layoutManager = new LinearLayoutManager(view.context);
                        view.recyclerView.setLayoutManager(layoutManager);
                        view.recyclerView.setAdapter(view.adapter);
                        view.recyclerView.addOnScrollListener(new CampusScrollListener(view, layoutManager));
                        view.scrollToTopButton.setOnClickListener(new ScrollToTopListener2(view));
                        // break leaves the switch, skipping the failure handling below.
                        break;
                    }
                    // For a non-success code: show the server's client message, then warn with the
                    // response code appended.
                    if (this.view.context instanceof Activity) {
                        PaycoAlertDialog.createWithCallbacks(this.view.context, apiResponse3.getClientMessage(), null, true, null, null, new ActivityBackAction(this));
                    }
                    ErrorLogger.warnNelo(s, NeloThrowableEnum.CAMPUS_MAIN, new StringBuilder(string).append(result.code).toString());
                    break;
                }
                catch (Exception ex) {
                    // Reached on any exception from parsing or from filling the view; it is
                    // logged, then shown as a generic unknown error.
                    ErrorLogger.logError(s, ex.getMessage(), ex);
                    if (this.view.context instanceof Activity) {
                        PaycoAlertDialog.createWithCallbacks(this.view.context, this.view.getResources().getString(ResourceIds6.string.common_error_unknown), null, true, null, null, new BackPressedAction(this));
                    }
                    final NeloThrowableEnum nte = NeloThrowableEnum.CAMPUS_MAIN;
                    final int errorSeed = SeedGenerator.getCachedInt();
                    final short errorOffset = (short)((errorSeed | 0x1119) & (~errorSeed | ~4377));
                    int[] errorCodes = new int["".length()];
                    CharCursor errorCursor = new CharCursor("");
                    int errorLength = 0;
                    while (errorCursor.hasNext()) {
                        int ch = errorCursor.next();
                        CharMapper mapper = CharMapper.of(ch);
                        int index = mapper.toIndex(ch);
                        short key = ShiftTable.values[errorLength % ShiftTable.values.length];
                        // The carry loop makes sum = errorOffset + errorLength; (key | sum) &
                        // (~key | ~sum) below is key XOR sum.
                        int sum = errorOffset;
                        int carry = errorLength;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        errorCodes[errorLength] = mapper.fromIndex(index - ((key | sum) & (~key | ~sum)));
                        int increment = 1;
                        while (increment != 0) {
                            int partial = errorLength ^ increment;
                            increment = (errorLength & increment) << 1;
                            errorLength = partial;
                        }
                    }
                    final String errorPrefix = new String(errorCodes, 0, errorLength);
                    final StringBuilder builder = new StringBuilder(errorPrefix).append(ex.getMessage());
                    final int separatorSeed = MersenneRandom.nextInt();
                    final int separatorSeed2 = MersenneRandom.nextInt();
                    // The report text is the prefix, the exception message, a decoded separator
                    // and the stack trace as an array string.
                    ErrorLogger.reportSimple(s, nte,
                            builder.append(StringDecoder2.decodeWithKeyB("",(short)((separatorSeed | 0xffffdecf) & (~separatorSeed | ~-8497)),
                            (short)(~-13564 & separatorSeed2 | ~separatorSeed2 & ~0x34fb))).append(Arrays.toString(ex.getStackTrace()))
                            .toString());
                    break;
                }
            }
            default:
                return null;
        }
        return null;
    }


	/**
	 * Exposes routeCallback to callers with any opcode.
	 */
	@Override
	public Object dispatch(int opcode,Object ...args)
	{
        return routeCallback(opcode,args);
    }
}
