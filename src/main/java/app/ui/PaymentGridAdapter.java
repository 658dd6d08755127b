package app.ui;

import com.milevo.payapp.R;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milevo.payapp.widget.common.banner.featurebanner.FeatureBannerView;
import com.ixdatro.payco.entity.payment.PgCode;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 * 그리드뷰를 통한 결제수단 아답터
 * </pre>
 * 
 */
public class PaymentGridAdapter extends BaseAdapter implements View.OnClickListener {
	
	public Activity activity;
	public ArrayList<PaymentMethod> items = new ArrayList<PaymentMethod>();
	public ItemListener listener;
	public boolean selectedOnly = false;
	public boolean animateEntries = true;
	public boolean firstRender = true;
	
	/****************
	 * 생성자
	 ****************/
	public PaymentGridAdapter(Activity activity, ArrayList<PaymentMethod> items) {
		this.activity = activity;
		this.items = items;
	}
	
	public int indexOfItem(String pgCode) {
		if( !TextUtils.isEmpty(pgCode) ) {
			if( items != null && items.size() > 0 ) {
				for( int i = 0; i < items.size(); i++ ) {
					PaymentMethod item = items.get(i);
					if( pgCode.equals(item.alias) ) {
						return i;
					}
					if( pgCode.equals(item.pgCode) ) {
						return i;
					}
				}
			}
		}
		return -1;
	}
	
	
	public static List<PaymentMethodItem> withAllPaymentEntry(List<PaymentMethodItem> origin) {
		
		List<PaymentMethodItem> methods = new ArrayList<PaymentMethodItem>();
		
		if( origin != null && origin.size() > 0 ) {
			for( PaymentMethodItem method : origin ) {
				PgCode pgCode = PgCode.findByCode(method.pgCode);
				if( pgCode != null ) {
					methods.add(method);
				}
			}
		}
		
		boolean hasExistingEntry = false;
		for( PaymentMethodItem method : methods ) {
			if( PgCode.CULTURE_GIFT_CARD.code.equals(method.pgCode) 
					|| PgCode.CULTURE_GIFT_CARD_V2.code.equals(method.pgCode) ) {
				hasExistingEntry = true;
				break;
			}
		}
		
		// 1개이거나, 특정 결제수단을 포함한 2개일 때는 앞에 추가
		PaymentMethodItem allMethod = new PaymentMethodItem();
		allMethod.pgCode = PgCode.ADD_CARD.code;
		if( methods.size() == 1 || ( methods.size() == 2 && hasExistingEntry ) ) {
			methods.add(0, allMethod);
		} else {
			// 나머지는 맨 마지막에 추가
			methods.add(allMethod);
		}
		
		return methods;
	}
	
	public ArrayList<PaymentMethod> getItems() {
		return items;
	}
	
	
	
	// 첫 번째 항목은 그리드에 표시하지 않는다
	@Override
	public int getCount() {
		return items != null ? items.size() - 1 : 0;
	}
	
	@Override
	public Object getItem(int a_pos) {
		return items != null && a_pos < items.size() ? items.get(a_pos) : null;
	}
	
	@Override
	public long getItemId(int a_pos) {
		Object item = getItem(a_pos);
		return item != null ? item.hashCode() : 0;
	}
	
	
	
	@Override
	public View getView(final int a_pos, View a_view, ViewGroup a_parent) {
		try {
		
		Context context = a_parent.getContext();
		
		// 첫 번째 항목을 건너뛰고 다음 항목을 표시
		PaymentMethod item = a_pos < items.size() - 1 ? items.get(a_pos + 1) : null;
		PgCode payCode = item != null  
				? PgCode.ADD_CARD.code.equals(item.getSelectedLabel())   ? PgCode.ADD_CARD
				: PgCode.ALL_PAYMENT.code.equals(item.pgCode)   ? PgCode.ALL_PAYMENT
					: PgCode.FEATURE_BANNER.code.equals(item.pgCode) ? PgCode.FEATURE_BANNER
						: PgCode.fromCode(item.pgCode)
				: PgCode.ADD_CARD;
		
		ViewBindings2 views;
		if( a_view == null ) {
			views = new ViewBindings2(this);
			
			a_view = LayoutInflater.from(context).inflate(R.layout.easy_payment_griditem, null);
			views.contentFrame = a_view.findViewById(R.id.frame_content);
			
			views.cardFrame = a_view.findViewById(R.id.frame_card);
			views.creditFrame = a_view.findViewById(R.id.frame_credit);
			views.addCardFrame = a_view.findViewById(R.id.frame_add_card);
			views.allPaymentFrame = a_view.findViewById(R.id.frame_all_payment);
			views.othersFrame = a_view.findViewById(R.id.frame_others);

			views.paycoPointFrame = a_view.findViewById(R.id.frame_payco_point);
			views.unknownFrame = a_view.findViewById(R.id.frame_unknown);
			views.withdrawFrame = a_view.findViewById(R.id.frame_withdraw);
			views.featureBannerFrame = a_view.findViewById(R.id.frame_feature_banner);
			
			a_view.setTag(views);
		}else {
			
			views = (ViewBindings2) a_view.getTag();

			if (views == null || views.contentFrame == null) {
				views = new ViewBindings2(this);

				a_view = LayoutInflater.from(context).inflate(R.layout.easy_payment_griditem, null);
				views.contentFrame = a_view.findViewById(R.id.frame_content);

				views.cardFrame = a_view.findViewById(R.id.frame_card);
				views.creditFrame = a_view.findViewById(R.id.frame_credit);
				views.addCardFrame = a_view.findViewById(R.id.frame_add_card);
				views.allPaymentFrame = a_view.findViewById(R.id.frame_all_payment);
				views.othersFrame = a_view.findViewById(R.id.frame_others);

				views.paycoPointFrame = a_view.findViewById(R.id.frame_payco_point);
				views.unknownFrame = a_view.findViewById(R.id.frame_unknown);
				views.withdrawFrame = a_view.findViewById(R.id.frame_withdraw);
				views.featureBannerFrame = a_view.findViewById(R.id.frame_feature_banner);

				a_view.setTag(views);
			}
		}

		views.creditFrame.setVisibility(View.GONE);
		views.addCardFrame.setVisibility(View.GONE);
		views.allPaymentFrame.setVisibility(View.GONE);
		views.othersFrame.setVisibility(View.GONE);
		views.paycoPointFrame.setVisibility(View.GONE);
		views.unknownFrame.setVisibility(View.GONE);
		views.withdrawFrame.setVisibility(View.GONE);
		views.featureBannerFrame.setVisibility(View.GONE);
		
		View targetFrame;
		
		switch( payCode ) {
		case BASIC_CREDIT_CARD:
		case CREDIT_CARD:
		{
			targetFrame = views.creditFrame;
			views.creditFrame.setVisibility(View.VISIBLE);
			CardViewBinderBasicCredit cardViewBinder = new CardViewBinderBasicCredit(views.creditFrame, 167.0F);
			cardViewBinder.bind(item);
			break;
		}

		case FEATURE_BANNER:
		{
			targetFrame = views.featureBannerFrame;
			views.featureBannerFrame.setVisibility(View.VISIBLE);

			FeatureBannerView featureBannerView = (FeatureBannerView)views.featureBannerFrame.findViewById(R.id.feature_banner_view);
			// 인코딩된 배너 키 복원
			short key1 = (short) (Wd.lR() ^ 0x69dc);
			short key2 = (short) (Wd.lR() ^ 0x7703);
			int[] codes = new int["".length()];
			CodePointIterator cursor = new CodePointIterator("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharCodec mapper = CharCodec.of(ch);
				int value = mapper.toCode(ch);
				short salt = Vl.lR[index % Vl.lR.length];
				int doubled = key1 + key1;
				int offset = index * key2;
				int mixed = salt ^ (doubled & offset) + (doubled | offset);
				while (value != 0) {
					int sum = mixed ^ value;
					value = (mixed & value) << 1;
					mixed = sum;
				}
				codes[index] = mapper.fromCode(mixed);
				index = (index & 1) + (index | 1);
			}
			featureBannerView.setBannerKey(new String(codes, 0, index));
			break;
		}
		
		case ADD_CARD:
		{
			targetFrame = views.addCardFrame;
			views.addCardFrame.setVisibility(View.VISIBLE);
			break;
		}
		case ALL_PAYMENT:
		{
			targetFrame = views.allPaymentFrame;
			views.allPaymentFrame.setVisibility(View.VISIBLE);

			TextView titleView = ( TextView )targetFrame.findViewById( R.id.txt_title );
			TextView linkTxt = ( TextView )targetFrame.findViewById( R.id.txt_link );
			titleView.setText(item.getPinNo());
			int seed1 = TJ.lR();
			int seed2 = TJ.lR();
			// 라벨에 따라 링크 문구를 리소스에서 가져온다 (인코딩된 이름으로 리플렉션 호출)
			if (fCQ.Kl("", (short) ((seed1 | 0xffff9145) & (~seed1 | ~-28347)),
					(short) (~-1862 & seed2 | ~seed2 & ~0x745)).equalsIgnoreCase(item.selectedLabel)) {
				Context linkContext = targetFrame.getContext();
				int resId = R.string.coupon_goto_event;
				int seed3 = TJ.lR();
				short key = (short) (~-4992 & seed3 | ~seed3 & ~0x137f);
				int[] classCodes = new int["".length()];
				CodePointIterator classCursor = new CodePointIterator("");
				int classLength = 0;
				while (classCursor.hasNext()) {
					int ch = classCursor.next();
					CharCodec mapper = CharCodec.of(ch);
					classCodes[classLength] = mapper.fromCode((~classLength & key | ~key & classLength) + mapper.toCode(ch));
					classLength = (classLength & 1) + (classLength | 1);
				}
				Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
				int seed4 = Xd.lR();
				short methodKey = (short) (~-26208 & seed4 | ~seed4 & ~0x665f);
				int[] methodCodes = new int["".length()];
				CodePointIterator methodCursor = new CodePointIterator("");
				int methodLength = 0;
				while (methodCursor.hasNext()) {
					int ch = methodCursor.next();
					CharCodec mapper = CharCodec.of(ch);
					int value = mapper.toCode(ch);
					short salt = Vl.lR[methodLength % Vl.lR.length];
					int sum = methodKey;
					int carry = methodKey;
					while (carry != 0) {
						int next = sum ^ carry;
						carry = (sum & carry) << 1;
						sum = next;
					}
					int add = methodLength;
					while (add != 0) {
						int next = sum ^ add;
						add = (sum & add) << 1;
						sum = next;
					}
					methodCodes[methodLength] = mapper.fromCode((salt ^ sum) + value);
					methodLength = (methodLength & 1) + (methodLength | 1);
				}
				Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), int.class);
				Object text;
				try {
					method.setAccessible(true);
					text = method.invoke(linkContext, resId);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				linkTxt.setText((String) text);
			} else if (UCQ.KR("", (short) (VY.lR() ^ 0xffffc904)).equalsIgnoreCase(item.selectedLabel)) {
				Context linkContext = targetFrame.getContext();
				int resId = R.string.payment_add_card;
				short key = (short) (TJ.lR() ^ 0xffff977b);
				int[] classCodes = new int["".length()];
				CodePointIterator classCursor = new CodePointIterator("");
				int classLength = 0;
				while (classCursor.hasNext()) {
					int ch = classCursor.next();
					CharCodec mapper = CharCodec.of(ch);
					int value = mapper.toCode(ch);
					int shifted = key + classLength;
					classCodes[classLength] = mapper.fromCode((shifted & value) + (shifted | value));
					classLength = (classLength & 1) + (classLength | 1);
				}
				Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
				int seed = Xd.lR();
				short methodKey = (short) (~-15471 & seed | ~seed & ~0x3c6e);
				int[] methodCodes = new int["".length()];
				CodePointIterator methodCursor = new CodePointIterator("");
				int methodLength = 0;
				while (methodCursor.hasNext()) {
					int ch = methodCursor.next();
					CharCodec mapper = CharCodec.of(ch);
					int value = mapper.toCode(ch);
					int sum = (methodKey & methodKey) + (methodKey | methodKey);
					int carry = methodKey;
					while (carry != 0) {
						int next = sum ^ carry;
						carry = (sum & carry) << 1;
						sum = next;
					}
					int total = (sum & methodLength) + (sum | methodLength);
					while (value != 0) {
						int next = total ^ value;
						value = (total & value) << 1;
						total = next;
					}
					methodCodes[methodLength] = mapper.fromCode(total);
					methodLength++;
				}
				Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), int.class);
				Object text;
				try {
					method.setAccessible(true);
					text = method.invoke(linkContext, resId);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				linkTxt.setText((String) text);
			} else {
				short key1 = (short) (VY.lR() ^ 0xfffff989);
				short key2 = (short) (VY.lR() ^ 0xffff8b0e);
				int[] labelCodes = new int["".length()];
				CodePointIterator labelCursor = new CodePointIterator("");
				int labelLength = 0;
				while (labelCursor.hasNext()) {
					int ch = labelCursor.next();
					CharCodec mapper = CharCodec.of(ch);
					int value = mapper.toCode(ch) - ((key1 & labelLength) + (key1 | labelLength));
					labelCodes[labelLength] = mapper.fromCode((value & key2) + (value | key2));
					labelLength++;
				}
				if (new String(labelCodes, 0, labelLength).equalsIgnoreCase(item.selectedLabel)) {
					Context linkContext = targetFrame.getContext();
					int resId = R.string.payment_all_list;
					short classKey = (short) (Xd.lR() ^ 0xffffa0d3);
					int seed = Xd.lR();
					Class<?> contextClass = Class.forName(IntMath.decode("",
							classKey, (short) (~-29639 & seed | ~seed & ~0x73c6)));
					short methodKey = (short) (DispatchSeed.get() ^ 0x1cc5);
					int methodSeed = DispatchSeed.get();
					Method method = contextClass.getMethod(IntMath.decode("", methodKey,
							(short) (~28488 & methodSeed | ~methodSeed & 0x6f48)), int.class);
					Object text;
					try {
						method.setAccessible(true);
						text = method.invoke(linkContext, resId);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					linkTxt.setText((String) text);
				}
			}
			break;
		}
		case BANK_ACCOUNT:
		{
			targetFrame = views.withdrawFrame;
			views.withdrawFrame.setVisibility(View.VISIBLE);
			CardUiBinder.bind(activity, targetFrame, item, CardUi.CardUiType.Small);
			break;
		}
		case KAKAO_PAY:
		case NAVER_PAY:
		case PAYCO_COIN:
		case PAYCO_GAME:
		case PAYCO_ID_PAYMENT:
		case POINT_PAYMENT:
		case COUPON_TICKET:
		case OTHER_PAYMENT:
		case CATEGORY_70:
		case CATEGORY_80:
		case CULTURE_GIFT_CARD:
		case CULTURE_GIFT_CARD_V2:
		case LEGACY:
		{
			targetFrame = views.othersFrame;
			views.othersFrame.setVisibility(View.VISIBLE);
			BaseItemView cardViewBinder = new BaseItemView(views.othersFrame, 167.0F);
			cardViewBinder.bind(item);
		}
		break;
		case PAYCO_POINT:
		{
			targetFrame = views.paycoPointFrame;

			views.paycoPointFrame.setVisibility(View.VISIBLE);

			// 포인트 정보가 없으면 먼저 조회한다
			if (TextUtils.isEmpty(item.getPgCode())) {
				Dialogs.requestPointInfo(activity, new ListLoadCallback(this, item), false);
			}

			PointInfoView pointInfoView = new PointInfoView(views.paycoPointFrame, 167.0F);
			pointInfoView.bind(item);
		}
		break;
		default: // 그 외 모든 결제수단
		{
			targetFrame = views.unknownFrame;
			views.unknownFrame.setVisibility(View.VISIBLE);
			CardViewBinderDefault cardViewBinder = new CardViewBinderDefault(views.unknownFrame, 167.0F);
			cardViewBinder.bind(item);
		}
		}
		
		// 프레임의 높이 조절
		RelativeLayout.LayoutParams frameLP = (RelativeLayout.LayoutParams) views.cardFrame.getLayoutParams();
		
		// DPI 별로 조절된 카드 크기 적용
		// 리소스 객체는 인코딩된 이름으로 리플렉션 호출하여 가져온다
		int classSeed = QR.lR();
		Class<?> densityClass = Class.forName(mCQ.XR("",
				(short) (~-15732 & classSeed | ~classSeed & ~0x3d73)));
		int seed1 = Wd.lR();
		short key1 = (short) ((seed1 | 0x38d5) & (~seed1 | ~14549));
		int seed2 = Wd.lR();
		short key2 = (short) ((seed2 | 0xbbf) & (~seed2 | ~3007));
		int[] methodCodes = new int["".length()];
		CodePointIterator methodCursor = new CodePointIterator("");
		int methodLength = 0;
		while (methodCursor.hasNext()) {
			int ch = methodCursor.next();
			CharCodec mapper = CharCodec.of(ch);
			int value = mapper.toCode(ch);
			int sum = key1 + methodLength;
			while (value != 0) {
				int next = sum ^ value;
				value = (sum & value) << 1;
				sum = next;
			}
			methodCodes[methodLength] = mapper.fromCode(sum + key2);
			methodLength++;
		}
		Method densityMethod = densityClass.getMethod(new String(methodCodes, 0, methodLength));
		Object densityResources;
		try {
			densityMethod.setAccessible(true);
			densityResources = densityMethod.invoke(context);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}

		float density = ((Resources) densityResources).getDisplayMetrics().density;
		float dpiScale = 0.5f;
		int seed3 = Wd.lR();
		short key3 = (short) ((seed3 | 0x6cf0) & (~seed3 | ~27888));
		int[] classCodes = new int["".length()];
		CodePointIterator classCursor = new CodePointIterator("");
		int classLength = 0;
		while (classCursor.hasNext()) {
			int ch = classCursor.next();
			CharCodec mapper = CharCodec.of(ch);
			int value = mapper.toCode(ch);
			short salt = Vl.lR[classLength % Vl.lR.length];
			int shifted = (key3 & classLength) + (key3 | classLength);
			classCodes[classLength] = mapper.fromCode(value - ((salt | shifted) & (~salt | ~shifted)));
			classLength++;
		}
		Class<?> widthClass = Class.forName(new String(classCodes, 0, classLength));
		int seed4 = VY.lR();
		Method widthMethod = widthClass.getMethod(IntMath.decode("",
				(short) ((seed4 | 0xffff8ead) & (~seed4 | ~-29011)), (short) (VY.lR() ^ 0xffffbea2)));
		Object widthResources;
		try {
			widthMethod.setAccessible(true);
			widthResources = widthMethod.invoke(context);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
		float withHomeButtonAreaScreenWidth = ((Resources) widthResources).getDisplayMetrics().widthPixels / density;

		float pxValue166_5 = (withHomeButtonAreaScreenWidth - 20 - 7)*dpiScale; // 카드 영역 사이즈 (dp)
		float cardHeight = pxValue166_5 / 166.5f * 109.f; // 카드 높이 사이즈 (dp)
		int px_value = (int) (cardHeight * density);

		if( frameLP != null )
		{
			frameLP.height = px_value;
		}else {
			frameLP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, px_value);
		}

		views.cardFrame.setLayoutParams(frameLP);

		View frame_ripple=targetFrame.findViewById(R.id.frame_ripple);
		if(frame_ripple!=null) {
			frame_ripple.setOnClickListener(new CustomItemClickListener2(this, targetFrame, a_pos+1));
		}
		else {
			targetFrame.setOnClickListener(new CustomItemClickListener(this, targetFrame, a_pos+1));
		}
		
		if(firstRender) {
			firstRender = false;
			a_view.postDelayed(
					new ToggleResetTask(this),
					100);
		}
		Animation anim;
		
		if( animateEntries ) {
			anim = AnimationUtils.loadAnimation(a_parent.getContext(), R.anim.list_up_from_bottom);
			anim.setStartOffset(a_pos * 30);
			a_view.startAnimation(anim);
		}
		
		return a_view;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	public PaymentGridAdapter setListener(ItemListener a_listener) {
		listener = a_listener;
		return this;
	}

	@Override
	public void onClick(View view) {
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
