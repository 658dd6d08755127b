/*
 * Feeds a drag-reorderable list of payment methods on an edit screen. getView builds each row with
 * a freshly made card preview, an alias label shown only for a matching alias type, and a delete
 * button shown only for a matching card company. Drag swaps reorder items in place through
 * swapItems, which also marks the fragment dirty. Alias edits are parked with setPendingEdit and
 * committed by clearPending through renameCard. A delete result is handled by onDeleteFinished,
 * which animates the row out of items, or by onDeleteError. Public fields are shared with the
 * fragment and with the listener and callback classes.
 */
package app.ui;

import com.milevo.payapp.base.compat.PaycoCompatActivity;

import com.milevo.payapp.R;
import android.content.Context;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.GsonBuilder;
import com.nhaarman.listviewanimations.util.Swappable;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.widget.CustomDynamicListView;
import com.milevo.payapp.widget.payment.MemberAppEasyPaymentSmallView;
import com.ixdatro.payco.entity.payment.PgCode;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Card List Adapter for Easy Payment Edit screen
 */
public class EasyPaymentListAdapter extends BaseAdapter implements Swappable {

	public static final String TAG;

	// The tag is stored encoded and decoded when the class is loaded
	static {
		// The key folds two seed values and a constant into a short. Each code point is shifted by
		// the key plus its index, so the same character maps differently at each position. The
		// decoded array is sized by char count, which is never less than the code point count, so
		// index always fits, and only the first index entries form the string.
		short key = (short) (RuntimeSeed.getIntValue() ^ 0x7d0dc0a5 ^ BuildSeed.getIntValue());
		String encoded = "";
		int[] decoded = new int[encoded.length()];
		CodePointReader reader = new CodePointReader(encoded);
		int index = 0;
		while (reader.hasNext()) {
			int codePoint = reader.next();
			CharCodec codec = CharCodec.of(codePoint);
			decoded[index] = codec.fromCode(key + index + codec.toCode(codePoint));
			index++;
		}
		TAG = new String(decoded, 0, index);
	}
	
	public static final int VIEW_TYPE_COUNT = 8;
	
	/**
	 * When true, every bind starts a slide-up animation, staggered by 30 ms per row position.
	 */
	public boolean animateEntries = true;

	/**
	 * Vector of data
	 */
	public List<PaymentMethodInfo5> items = new ArrayList<PaymentMethodInfo5>();

	public EasyPaymentEditFragment fragment;
	public ActionCallback13 listener;
	
	/**
	 * Controls both the handle image's visibility and whether drag touch listeners are attached in
	 * getView.
	 */
	public boolean handleVisible = true;
	public boolean dragEnabled = false;
	/**
	 * One-shot flag: the first getView call clears it and posts FirstBindRunnable, and later binds
	 * skip that step.
	 */
	public boolean pendingEntryAnimation = true;
	/**
	 * -1 means no pending position. find and onDeleteFinished reset it, and swapItems moves it so
	 * it keeps pointing at the same item.
	 */
	public int pendingPosition = -1;
	public boolean aliasEditing = false;

	/**
	 * Shared by the requests in bindOfflineClick and bindSimpleClick, while renameCard and
	 * bindConfirmAuthentication each pass a new RequestParams3.
	 */
	public RequestParams3 requestParams = new RequestParams3();

	/**
	 * Alias edit waiting to be committed
	 */
	public volatile int pendingEditPosition = -1;
	/**
	 * These three are written together under the adapter's lock in setPendingEdit and
	 * clearPending. renameCard clears pendingHolder without taking the lock.
	 */
	public volatile AliasViewModel pendingHolder = null;
	public volatile PaymentMethodInfo5 pendingItem = null;

	private void setHandleVisible(AliasViewModel holder, boolean value) {
		// Does nothing; getView sets the handle visibility directly.
	}

	private void bindAliasClick(final Context context, final AliasViewModel holder, final PaymentMethodInfo5 item,
			int position) {
		// Holders are reused across rows, so the listener is replaced on each bind and always
		// refers to the item now shown.
		holder.edtAlias.setOnClickListener(new EditAliasClickListener(this, item, holder));
	}

	private void bindCardClick(final View contentView, final AliasViewModel holder, final View btnDel, final int position) {
		// When the fragment's pending item sits at this row, setup is deferred 50 ms to
		// ViewSetupRunnable, and no click listener is set on btnDel in this branch.
		if (this.fragment.pendingItem != null && this.fragment.pendingItem.position == position) {
			contentView.postDelayed(new ViewSetupRunnable(this, contentView, holder, btnDel), 50L);
		} else {
			btnDel.setOnClickListener(new OfflinePaymentClickListener(this, position, contentView, holder, btnDel));
		}
	}

	private void bindCardDetail(final View contentView, final AliasViewModel holder, final View btnDel,
			final int position, final PaymentMethodInfo5 item, final DialogMessage4 detail) {
		DialogTemplate dialog = new DialogTemplate(fragment.getActivity());
		String deletable = detail.deletable;
		boolean canDelete;
		// A null deletable value allows deletion. Otherwise deletion is allowed only when it
		// equals the decoded string, whose per-index shift adds both offset and shift.
		if (deletable != null) {
			short offset = (short) (BuildSeed.getIntValue() ^ 0x6021);
			short shift = (short) (BuildSeed.getIntValue() ^ 0x7ca4);
			String encoded = "";
			int[] decoded = new int[encoded.length()];
			CodePointReader reader = new CodePointReader(encoded);
			int index = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				CharCodec codec = CharCodec.of(codePoint);
				decoded[index] = codec.fromCode(offset + index + codec.toCode(codePoint) + shift);
				index++;
			}
			canDelete = new String(decoded, 0, index).equals(deletable);
		} else {
			canDelete = true;
		}

		// Deletable items get cancel and delete buttons, with the delete action handled by
		// PaymentClickListener2. Others get a single confirm button that only closes the dialog.
		if (canDelete) {
			dialog.setButtonTemplate(DialogTemplate.DialogButtonTemplate.NEGATIVE_POSITIVE);
			dialog.setNegativeButton(R.string.false_btn, null);
			dialog.setPositiveButton(R.string.delete,
					new PaymentClickListener2(this, contentView, holder, btnDel, position, item));
		} else {
			dialog.setButtonTemplate(DialogTemplate.DialogButtonTemplate.RIGHT_ONE_BUTTON);
			dialog.setPositiveButton(R.string.confirm, null);
		}

		View dialogView = LayoutInflater.from(fragment.getActivity())
				.inflate(R.layout.easy_payment_edit_delete_dialog, null);
		TextView titleView = (TextView) dialogView.findViewById(R.id.title_view);
		TextView messageView = (TextView) dialogView.findViewById(R.id.message_view);
		TextView warningView = (TextView) dialogView.findViewById(R.id.warning_message_view);
		TextView boxTitleView = (TextView) dialogView.findViewById(R.id.box_title_view);
		TextView boxMessageView = (TextView) dialogView.findViewById(R.id.box_message_view);
		View boxWrap = dialogView.findViewById(R.id.box_message_wrap);

		// Title and warning are always set, while the box section is hidden when detail.box is
		// null and the message view is hidden when detail.message is empty.
		titleView.setText(detail.title);
		warningView.setText(detail.warningMessage);
		if (detail.box != null) {
			boxWrap.setVisibility(View.VISIBLE);
			MessageBox box = detail.box;
			boxTitleView.setText(StringUtils2.fromHtml(box.title));
			boxMessageView.setText(StringUtils2.fromHtml(box.message));
		} else {
			boxWrap.setVisibility(View.GONE);
		}
		if (!StringUtils2.isEmpty(detail.message)) {
			messageView.setVisibility(View.VISIBLE);
			messageView.setText(StringUtils2.fromHtml(detail.message));
		} else {
			messageView.setVisibility(View.GONE);
		}

		dialog.setView(dialogView);
		dialog.show();
	}

	public EasyPaymentListAdapter(EasyPaymentEditFragment fragment, List<PaymentMethodInfo5> items) {
		this.fragment = fragment;
		// A null list is replaced by an empty one. Otherwise the caller's list is kept as-is, so
		// swaps and removals made here change that same list.
		if (items == null) {
			this.items = new ArrayList<PaymentMethodInfo5>();
		} else {
			this.items = items;
		}
	}

	@Override
	public int getCount() {
		return this.items == null ? 0 : this.items.size();
	}

	@Override
	public Object getItem(int position) {
		// Positions at or past the end give null instead of throwing.
		if (this.items != null && position < this.items.size()) {
			return this.items.get(position);
		} else {
			return null;
		}
	}

	@Override
	public long getItemId(int position) {
		// Ids come from the item's hashCode, and 0 when no item exists. Because hasStableIds
		// returns true, an item's hashCode must not change while it is listed.
		Object item = getItem(position);
		if (item != null) {
			return item.hashCode();
		} else {
			return 0;
		}
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final Context context = parent.getContext();

		PaymentMethodInfo5 item = items.get(position);
		PgCode.of(item.pgCode);
		AliasViewModel holder;
		View view = convertView;
		// A new row inflates the layout and caches its views in an AliasViewModel stored as the
		// view's tag.
		if (view == null) {

			// Inflate
			holder = new AliasViewModel(this);
			view = LayoutInflater.from(context).inflate(R.layout.easy_payment_edit_renew_list_item, null);
			holder.contentView = (View) view.findViewById(R.id.frame_content);
			holder.frameCard = (FrameLayout) view.findViewById(R.id.frame_card);
			holder.btnDel = (ImageButton) view.findViewById(R.id.btn_del);
			holder.txtLogo = (TextView) view.findViewById(R.id.txt_logo);
			holder.frameWrap = view.findViewById(R.id.frame_alias_wrap);
			holder.edtAlias = (TextView) view.findViewById(R.id.edt_alias);
			holder.imgHandle = (ImageView) view.findViewById(R.id.img_handle);
			holder.viewHandle = view.findViewById(R.id.view_handle);
			view.setTag(holder);
		} else {
			holder = (AliasViewModel) view.getTag();
			// A recycled view without a holder is returned unchanged, without rebinding.
			if (holder == null) {
				return view;
			}
		}

		// A new preview view is built on every bind. removeAllViews runs first, so frameCard holds
		// only the current preview.
		final MemberAppEasyPaymentSmallView smallView = new MemberAppEasyPaymentSmallView(view.getContext());
		smallView.topRadius = 2.0f;
		smallView.bottomRadius = 2.0f;

		smallView.bindPaymentScaled(item, 68.0f);
		holder.frameCard.removeAllViews();
		holder.frameCard.addView(smallView);

		// clearPending compares this value with pendingEditPosition to tell whether the holder has
		// since been rebound to another row.
		holder.viewPosition = position;

		if (holder.imgHandle != null) {
			holder.imgHandle.setVisibility(handleVisible ? View.VISIBLE : View.GONE);
		}
		String logoText = item.name;
		// The name detail is appended to the name between two decoded strings, only when it is
		// non-empty.
		if (!StringUtils2.isEmpty(item.nameDetail)) {
			logoText = logoText + TransformHelper.transformString(
					"", (short) (SeedProviderT.getIntValue() ^ 0xffffafef))
					+ item.nameDetail
					+ PayloadCodec.decodeString("", (short) (SeedGenerator.getCachedInt() ^ 0x77db));
		}
		holder.txtLogo.setText(logoText);
		if (holder.viewHandle != null) {
			// With handles hidden, the listener is set to null, which also removes one left on a
			// recycled view.
			holder.viewHandle.setOnTouchListener(handleVisible ? new ItemDragListener(this, position) : null);
		}

		// The alias area is shown only when aliasType equals this decoded string, ignoring case.
		// Each code point is lowered by (index * step) XOR key, because * binds tighter than ^.
		// For example, index 2, step 3 and key 5 give 6 ^ 5 = 3.
		short aliasKey = (short) (SeedGenerator.getCachedInt() ^ 0x14dd);
		short aliasStep = (short) (SeedGenerator.getCachedInt() ^ 0x5a3);
		String encoded = "";
		int[] decoded = new int[encoded.length()];
		CodePointReader reader = new CodePointReader(encoded);
		int index = 0;
		while (reader.hasNext()) {
			int codePoint = reader.next();
			CharCodec codec = CharCodec.of(codePoint);
			decoded[index] = codec.fromCode(codec.toCode(codePoint) - (index * aliasStep ^ aliasKey));
			index++;
		}
		if (new String(decoded, 0, index).equalsIgnoreCase(item.aliasType)) {
			holder.frameWrap.setVisibility(View.VISIBLE);
			holder.edtAlias.setText(item.alias);
			bindAliasClick(parent.getContext(), holder, item, position);
		} else {
			holder.frameWrap.setVisibility(View.GONE);
		}

		// Two fresh random values from MersenneRandom feed the keys of the decoded string compared
		// with cardCompany.
		int deleteSeed = MersenneRandom.nextInt();
		int deleteSeed2 = MersenneRandom.nextInt();
		// The delete button is shown and wired only when cardCompany matches the decoded string,
		// ignoring case. Otherwise it is hidden, so a recycled row cannot keep a stale button.
		if (Sha256Util.decodeString(
				"", (short) (deleteSeed ^ 0x5f7a), (short) (deleteSeed2 ^ 0x400a)).equalsIgnoreCase(item.cardCompany)) {
			holder.btnDel.setVisibility(View.VISIBLE);
			bindCardClick(view, holder, holder.btnDel, position);
		} else {
			holder.btnDel.setVisibility(View.GONE);
		}

		if (pendingEntryAnimation) {
			pendingEntryAnimation = false;

			view.postDelayed(new FirstBindRunnable(this), 100);
		}

		View frameCard = holder.frameCard.findViewById(R.id.frame_card);
		if (frameCard != null) {
			ViewGroup.LayoutParams params = frameCard.getLayoutParams();

			// Both layout param types get zero side margins. Any other type is left as it is, but
			// setLayoutParams is still called.
			if (params instanceof FrameLayout.LayoutParams) {
				((FrameLayout.LayoutParams) params).leftMargin = 0;
				((FrameLayout.LayoutParams) params).rightMargin = 0;
			} else if (params instanceof RelativeLayout.LayoutParams) {
				((RelativeLayout.LayoutParams) params).leftMargin = 0;
				((RelativeLayout.LayoutParams) params).rightMargin = 0;
			}

			frameCard.setLayoutParams(params);
		}

		if (animateEntries) {
			Animation animation = AnimationUtils.loadAnimation(parent.getContext(), R.anim.list_up_from_bottom);
			// The stagger grows with position, so row 4 starts after 4 * 30 = 120 ms.
			animation.setStartOffset(position * 30);
			view.startAnimation(animation);
		}
		
		return view;
	}

	public List<PaymentMethodInfo5> getItems() {
		return items;
	}

	/**
	 * Commits a parked alias edit only if the holder still shows the row it was parked for. A
	 * mismatch is only logged, and all three pending fields are reset in either case.
	 */
	public void clearPending() {
		String logPrefix = TransformHelper.transformLabel("", (short) (BuildSeed.getIntValue() ^ 0xae0));
		synchronized (this) {
			if (pendingHolder != null && pendingEditPosition != pendingHolder.viewPosition) {
				short offset = (short) (SeedGenerator.getCachedInt() ^ 0x2478);
				short shift = (short) (SeedGenerator.getCachedInt() ^ 0x2a7f);
				String encoded = "";
				int[] decoded = new int[encoded.length()];
				CodePointReader reader = new CodePointReader(encoded);
				int index = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CharCodec codec = CharCodec.of(codePoint);
					decoded[index] = codec.fromCode(offset + index + codec.toCode(codePoint) - shift);
					index++;
				}
				String logTag = new String(decoded, 0, index);
				ErrorLogger.printTrace(
						logTag,
						logPrefix + pendingEditPosition
								+ CertificateUtil.decodeWithKey("", (short) (SeedGenerator.getCachedInt() ^ 0x2bd0))
								+ pendingHolder.viewPosition);
			}

			// 若存在未提交的 alias 修改，则強制提交
			if (pendingEditPosition != -1
					&& pendingHolder != null
					&& pendingItem != null
					&& pendingEditPosition == pendingHolder.viewPosition) {
				// The alias is read from the text view rather than the item, so it picks up what
				// the user typed.
				String newAlias = pendingHolder.edtAlias.getText().toString();
				pendingItem.alias = newAlias;

				// No result callback is passed, and renameCard clears pendingHolder again before
				// this block resets the pending fields.
				renameCard(this, pendingHolder.edtAlias.getContext(), pendingItem, pendingHolder, newAlias, null);
			}

			pendingEditPosition = -1;
			pendingHolder = null;
			pendingItem = null;
		}
	}

	/**
	 * A later call overwrites any earlier parked edit without committing it.
	 */
	public void setPendingEdit(int position, AliasViewModel holder, PaymentMethodInfo5 item) {
		synchronized (this) {
			pendingEditPosition = position;
			pendingHolder = holder;
			pendingItem = item;
		}
	}

	/**
	 * Updates the item and the view to the new alias before the request runs. TextUpdateCallback
	 * receives the item, the alias and the holder to handle the server's answer.
	 */
	public static void renameCard(EasyPaymentListAdapter this$0, Context context,
			final PaymentMethodInfo5 item, AliasViewModel holder, String newAlias,
			ResultCallback17 callback) {

		this$0.pendingHolder = null;

		this$0.aliasEditing = true;

		item.alias = newAlias;
		holder.edtAlias.setText(newAlias);

		PaymentApi2.requestPayInfo(context, new RequestParams3(), item.methodId, newAlias, new TextUpdateCallback(
				this$0, item, newAlias, holder, callback));
	}

	public static void onDeleteFinished(EasyPaymentListAdapter this$0, final View contentView, AliasViewModel holder,
			View btnDel) {

		// Flags the fragment as changed and loading, and clears its pending item before the row is
		// removed.
		this$0.fragment.hasChanges = true;

		this$0.fragment.isLoading = true;

		this$0.fragment.pendingItem = null;

		// The refresh is posted only when a position is pending, checked before pendingPosition is
		// reset to -1 below.
		if (this$0.pendingPosition != -1) {
			contentView.postDelayed(new ListRefreshTask(this$0), 100L);
		}

		this$0.pendingPosition = -1;

		// 从内容项列表中删除该项
		CustomDynamicListView listView = this$0.fragment.listView;
		// The cast requires items to be an ArrayList. The removal animator then takes the row out
		// of that list and animates contentView away.
		ArrayList<PaymentMethodInfo5> list = (ArrayList<PaymentMethodInfo5>) this$0.items;
		new ListItemRemovalAnimator<PaymentMethodInfo5>(this$0, listView, list)
				.animateRemoval(this$0.fragment.listView, contentView);

		// The listener is optional, and it is notified only after the removal has started.
		if (this$0.listener != null) {
			this$0.listener.onAction();
		}
	}

	public static void onDeleteError(EasyPaymentListAdapter this$0, ApiResponse27 result, final View contentView,
			AliasViewModel holder, View btnDel) {
		try {
			// The body is parsed first to check for result code 1804, which gets its own dialog
			// and return, even if the call itself failed.
			BaseApiResponse rby = new GsonBuilder().create().fromJson(result.responseBody,
					ApiResponse18.class);
			if (rby != null && rby.resultCode == 1804) {
				String msg = this$0.fragment.getString(R.string.send_error_delete_account_waiting);
				Context context = contentView.getContext();
				Spanned title = StringUtils2.fromHtml(msg);
				Context resourceContext = contentView.getContext();
				int descriptionId = R.string.send_error_delete_account_waiting_desc;

				// The class name is decoded with the key added three times plus the index for each
				// code point.
				short classKey = (short) (SeedGenerator.getCachedInt() ^ 0x3e14);
				String encoded = "";
				int[] decoded = new int[encoded.length()];
				CodePointReader reader = new CodePointReader(encoded);
				int index = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CharCodec codec = CharCodec.of(codePoint);
					decoded[index] = codec.fromCode(classKey + classKey + classKey + index + codec.toCode(codePoint));
					index++;
				}
				String className = new String(decoded, 0, index);

				// The description text is looked up through reflection
				Class<?> resourceClass = Class.forName(className);
				Method method = resourceClass.getMethod(
						StringDecoder.decodeShifted("", (short) (RuntimeSeed.getIntValue() ^ 0xffff8c9c),
								(short) ~(RuntimeSeed.getIntValue() ^ 0x67d0)),
						int.class);
				Object description;
				try {
					method.setAccessible(true);
					description = method.invoke(resourceContext, descriptionId);
				} catch (InvocationTargetException e) {
					Throwable cause = e.getCause();
					if (cause instanceof Error) {
						throw (Error) cause;
					}
					throw (Exception) cause;
				}
				DialogHelper6.showWithMessage(context, title, StringUtils2.fromHtml((String) description));
				return;
			}
			// The toasts below need an activity, so nothing is shown once the fragment is
			// detached.
			if(this$0.fragment.isDetached() || this$0.fragment.getActivity() == null){
				return;
			}

			short tagKey = (short) (HashManager.nextPad() ^ 0xffff80d5);
			short tagStep = (short) ~(HashManager.nextPad() ^ 0x5fae);
			String encoded = "";
			int[] decoded = new int[encoded.length()];
			CodePointReader reader = new CodePointReader(encoded);
			int index = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				CharCodec codec = CharCodec.of(codePoint);
				// The per-index shift is (index * tagStep) XOR tagKey, added to each code point.
				int mixed = index * tagStep ^ tagKey;
				decoded[index] = codec.fromCode(mixed + codec.toCode(codePoint));
				index++;
			}
			String tag = new String(decoded, 0, index);

			// Transport success alone is not enough. The body must also parse as AliasResponse
			// reporting success before the row is removed.
			if (result.success) {
				try {
					AliasResponse vms = new GsonBuilder().create().fromJson(result.responseBody,
							AliasResponse.class);
					if (vms != null && vms.isSuccess()) {
						EasyPaymentListAdapter.onDeleteFinished(this$0, contentView, holder, btnDel);
						return;
					} 
					// A server-side refusal is logged with its code and message, and the server's
					// message is shown to the user in the toast.
					ErrorReporter4.logThreeParams(
							tag, NeloThrowableEnum.SENDMONEY_EASYPAYMENT_DELETE_FAIL, vms.resultCode, vms.resultMessage, result.responseBody);
					CustomToast.showMessage(this$0.fragment.getActivity(),
							R.string.easy_delete_error, vms.resultMessage);
				} catch (final Exception e) {
					ErrorReporter4.logThrowableWithContext(tag, e, result);
					ToastUtil.makeToast(this$0.fragment.getActivity(), R.string.easy_delete_error, Toast.LENGTH_SHORT).show();
				}
			} else {
				// A transport failure is logged with result code -1, traced with a decoded prefix,
				// and shown as the generic delete error.
				ErrorReporter4.logNumbered(
						tag, NeloThrowableEnum.SENDMONEY_EASYPAYMENT_DELETE_FAIL, -1, result.resultMessage, result.responseBody);
				String failPrefix = StringDecoder.decodePair("", (short) (HashManager.nextPad() ^ 0xffff9322),
						(short) ~(HashManager.nextPad() ^ 0x4c27));
				ErrorLogger.printTrace(tag, failPrefix + result.resultMessage);
				ToastUtil.makeToast(this$0.fragment.getActivity(), R.string.easy_delete_error, Toast.LENGTH_SHORT)
						.show(); 
			}
		} catch (Exception e) {
			// Any failure while parsing or showing the 1804 dialog ends here and is only logged,
			// with no message to the user.
			short base = (short) (HashManager.nextPad() ^ 0xffffbdfc);
			short step = (short) ~(HashManager.nextPad() ^ 0x53c8);
			String encoded = "";
			int[] decoded = new int[encoded.length()];
			CodePointReader reader = new CodePointReader(encoded);
			int index = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				CharCodec codec = CharCodec.of(codePoint);
				// The mask cycles through KeyTable.keys by index modulo its length, and is XORed
				// with twice the base plus index * step.
				short mask = KeyTable.keys[index % KeyTable.keys.length];
				int mixed = (base + base + index * step) ^ mask;
				decoded[index] = codec.fromCode(mixed + codec.toCode(codePoint));
				index++;
			}
			ErrorReporter4.logThrowableWithContext(new String(decoded, 0, index), e, result);
		}
	}

	private String nullToEmpty(String value) {
		if (value == null) {
			return "";
		}
		return value;
	}

	private void bindDeleteButton(final AliasViewModel holder, final View contentView, final int position) {
		contentView.setOnTouchListener(handleVisible ? new ItemDragListener(this, position) : null);
	}

	private void bindOfflineClick(final View contentView, final AliasViewModel holder, final View btnDel, final String methodId) {

		// Marks the fragment as changed and clears its pending item before the request.
		// NetworkStateCallback receives the row views to update when the answer arrives.
		fragment.hasChanges = true;
		fragment.pendingItem = null;
		
		PaymentApi2.requestPurchaseDecision(fragment.getActivity(), requestParams, methodId,
				new NetworkStateCallback(this, contentView, holder, btnDel));
	}

	private void bindSimpleClick(final View contentView, final AliasViewModel holder, final View btnDel, final String methodId) {
	
		// Same bookkeeping as bindOfflineClick, but it fetches payment detail, and the answer goes
		// to PromotionResultCallback.
		fragment.hasChanges = true;
		fragment.pendingItem = null;

		PaymentApi2.getPaymentDetailWithCode(
				fragment.getActivity(), requestParams, methodId, new PromotionResultCallback(this, contentView, holder, btnDel));
	}

	private void bindConfirmAuthentication(String pgCode) {

		// The loading indicator is shown before the request. PasscodeResponseHandler keeps pgCode
		// for use when the response arrives.
		ProgressDialogs.showLoading(fragment.getActivity(), false);

		PaymentApi2.confirmAuthentication(
				fragment.getActivity(),
				CertificateUtil.decodeStringA("", (short) (HashManager.nextPad() ^ 0xffff9b47)),
				new RequestParams3(),
				new PasscodeResponseHandler(this, pgCode));
	}

	public int findPosition(CardInfo6 searchItem) {
		return find(searchItem);
	}

	private int find(CardInfo6 item) {

		// Each lookup clears pendingPosition as a side effect, whether or not a match is found.
		this.pendingPosition = -1;

		// Returns -1 for an empty list, a null item, an item that already has view data, or an
		// empty pgCode.
		if (items == null || items.size() == 0 || item == null || item.getViewData() != null) {
			return -1;
		}

		String pgCodeStr = item.pgCode;

		if (TextUtils.isEmpty(pgCodeStr)) {
			return -1;
		}

		int index = 0;
		// Returns the first index with an equal pgCode, so codes [A, B, B] searched for B give 1.
		for (PaymentMethodInfo5 aliasCardVO : items) {
			if (pgCodeStr.equals(aliasCardVO.pgCode)) {
				return index;
			}

			index++;
		}

		return -1;
	}

	@Override
	public void swapItems(int positionOne, int positionTwo) {
		// Both indices must be below the list size, or the call does nothing. A successful swap
		// marks the fragment dirty.
		if(positionOne < items.size() && positionTwo < items.size()){
			Collections.swap(items, positionOne, positionTwo);
			fragment.dirty = true;
			
			// pendingPosition follows the moved item, so with pendingPosition 2, swapItems(2, 5)
			// sets it to 5.
			if(pendingPosition == positionOne) {
				pendingPosition = positionTwo;
			} else if(pendingPosition == positionTwo) {
				pendingPosition = positionOne;
			}
		}
	}		
}
