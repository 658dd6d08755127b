/*
 * Drives auto-charge requests and the ARS phone-call step for a screen. The interface callbacks
 * and invokeOp pass an op number to dispatch, which reduces it by a runtime modulus; the remainder
 * either runs a matching case or falls to default and returns null. Registration and modification
 * of an auto-charge go through the AutoChargeRequester built in the constructor, and deletion goes
 * through PointAutoChargeRequests; each request gets a callback object holding this presenter.
 * startArsCall launches ARSCallActivity for a result tagged with requestCode, so the result comes
 * back to the launching activity's onActivityResult with that code.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.milevo.payapp.menu.common.ARSCallActivity;
import com.milevo.payapp.menu.common.ARSStepKindEnum;

public class ArsCallPresenter implements PaymentFlowHandler {
	
	public NavigationController listener;
	
	/**
	 * Created once in the constructor and shared by the register and modify cases, which
	 * dereference it directly.
	 */
	public AutoChargeRequester transferHelper; 
	
	public static final String TAG;

	static {
		// TAG is computed once, at class load, from the current mask; (seed | 0x61fa) & (~seed |
		// ~25082) equals seed XOR 0x61fa, because 25082 is 0x61fa.
		int seed = MaskTable.getMask();
		TAG = ByteUtils4.decodeText("",
				(short) ((seed | 0x61fa) & (~seed | ~25082)));
	}

	/**
	 * Public, static and mutable: startActivityForResult reads the current value, so changing it
	 * changes the request code the launching activity receives.
	 */
	public static int requestCode = 10002;

	private Object dispatch(int op, Object... args)
	{
		// Ops whose remainder matches no case reach default and do nothing.
		int code = op % (0x586C8949 ^ SwitchSeed.value());
		switch (code)
		{
			case 1035:
			  // Delete case: the arguments must be a Context, an item sequence string, an alias
			  // string and an int, in that order, or the casts throw ClassCastException; the int
			  // is sent as its decimal string, so 3 becomes "3".
			  Context context = (Context)args[0];
              String itemSeq = (String)args[1];
              String alias = (String)args[2];
              int laysAt =(int)args[3];
              PointAutoChargeRequests.deleteAutoCharge(context,itemSeq,
                      alias,Integer.toString(laysAt),new AutoChargeDeleteHandler(this,context));
			  break;
			case 7410:
			  ApiRequestHelper apiRequestHelper=new ApiRequestHelper();
			  JsonResultListener resultListener=new JsonResultListener(this);
              apiRequestHelper.sendRequest(PayloadCodec.decodeStringWithKey("",
                      (short) (ShiftTable.getShift() ^ 0xfffff5f4)),resultListener);
			  break;
			case 955:
			  // Register case: the casts expect the order that startFlow and resumeFlow use
			  // (activity, auth presenter, context, response); the same response goes to the
			  // request and to PaymentErrorHandler.
			  FragmentActivity fragmentActivity=(FragmentActivity)args[0];
              FidoAuthPresenter2 authPresenter = (FidoAuthPresenter2)args[1];
              Context context1 = (Context)args[2];
              BaseResponse2 response2 = (BaseResponse2)args[3];
              this.transferHelper.registerAutoCharge(context1,response2,
                      new PaymentErrorHandler(this,authPresenter,fragmentActivity,response2));
			  break;
			  
			case 11174:
                // Modify case: same argument layout as the register case, but it calls
                // modifyAutoCharge and reports through PaymentCallbacks.
                FragmentActivity fragmentActivity1=(FragmentActivity)args[0];
                FidoAuthPresenter2 authPresenter1 = (FidoAuthPresenter2)args[1];
                Context context2 = (Context)args[2];
                BaseResponse2 response3 = (BaseResponse2) args[3];
                this.transferHelper.modifyAutoCharge(context2,response3,
                        new PaymentCallbacks(this,authPresenter1,fragmentActivity1,response3));
			  break;
			  
			default:
			  return null;
		}
		return null;
	}
	

	@Override
	public void showNotice(Context context, String title, String content,
			int btnResourceId) {
		dispatch(61685, context, title, content, btnResourceId);
	}
	
	@Override
	public void startFlow(FragmentActivity activity, FidoAuthPresenter2 authPresenter, Context context, BaseResponse2 response) {
		dispatch(304205, activity,authPresenter, context, response);
	}
	

	@Override
	public void resumeFlow(FragmentActivity activity, FidoAuthPresenter2 authPresenter, Context context, BaseResponse2 response) {
		dispatch(265904, activity,authPresenter, context, response);
	}


	@Override
	public void onDismiss() {
		dispatch(529000);		
	}
	

	public ArsCallPresenter(NavigationController listener) {
		super();
		this.listener = listener;
		// Built here so that the register and modify cases find a helper on every instance.
		transferHelper = new AutoChargeRequester();
	}

	public static void startArsCall(ArsCallPresenter presenter, Activity activity, String cid, String alias) {
		dispatchStatic(388161, presenter, activity, cid, alias);
	}
	public static Object dispatchStatic(int op, Object... args)
	{
		Object result = null;
		int code = op % (0x586C8949 ^ SwitchSeed.value());
		switch (code)
		{
		case 0x00001:
			ArsCallPresenter presenter = (ArsCallPresenter) args[0];
			Activity activity = (Activity) args[1];
            String cid = (String) args[2];
            String alias = (String) args[3];
            // An Activity is a Context, so it serves directly as the Intent's source.
            Context context=activity;
            Intent intent = new Intent(context, ARSCallActivity.class);
            // 0x4000000 is Intent.FLAG_ACTIVITY_CLEAR_TOP: if ARSCallActivity is already running
            // in the task, the activities above it are closed instead of a new copy being stacked.
            intent.addFlags(0x4000000);
            intent.putExtra(PayloadCodec.decodeString("", (short) (KeyTable.getIntValue() ^ 0x1920)), cid);
            // The key of the second extra is built inline: each code point is lowered by (index *
            // key2) XOR key1, where key1 is seed XOR 0x6492 (0x6492 is 25746).
            int seed = KeyTable.getIntValue();
            short key1 = (short) (~25746 & seed | ~seed & 0x6492);
            short key2 = (short) (KeyTable.getIntValue() ^ 0x2fcd);
            int[] decoded = new int["".length()];
            CodePointIterator chars = new CodePointIterator("");
            int count = 0;
            while (chars.hasNext()) {
                int codePoint = chars.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                int val = strategy.measure(codePoint);
                int product = count * key2;
                decoded[count] = strategy.transform(val - ((product | key1) & (~product | ~key1)));
                // This xor-and-carry loop adds one to count and stops once no carry remains; for
                // example, count 3 becomes 2, then 0, then 4 over three rounds.
                int step = 1;
                while (step != 0) {
                    int next = count ^ step;
                    step = (count & step) << 1;
                    count = next;
                }
            }
            // The step extra marks this launch as the REQUEST_ARS step.
            intent.putExtra(new String(decoded, 0, count), ARSStepKindEnum.REQUEST_ARS);
            int seed1 = MaskTable.getMask();
            int seed2 = MaskTable.getMask();
            intent.putExtra(ByteUtils3.decodeWithKey("", (short) ((seed1 | 0x2e55) & (~seed1 | ~11861)),
                    (short) ((seed2 | 0x390b) & (~seed2 | ~14603))), alias);
            activity.startActivityForResult(intent, requestCode);
            // A resource id of zero for both directions turns off the enter and exit animations.
            activity.overridePendingTransition(0, 0);
			break;
		default:
			return null;
		}
		return result;
	}

	@Override
	public Object invokeOp(int op, Object... args) {
		// Outside callers reach the same dispatch, so the op they pass must reduce to the case
		// they intend.
		return dispatch(op, args);

	}
}
