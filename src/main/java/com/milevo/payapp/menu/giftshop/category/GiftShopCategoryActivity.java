package com.milevo.payapp.menu.giftshop.category;

import com.milevo.payapp.PaycoApplication;
import app.ui.ProgressDialogs;
import app.ui.InputHook;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.model.giftshop.BrandProduct;
import com.milevo.payapp.model.giftshop.BrandProductSortInfo;
import com.milevo.payapp.model.giftshop.CommonFooter;
import com.milevo.payapp.model.giftshop.GiftShopCategory;
import com.milevo.payapp.model.giftshop.GiftShopCategoryBrandTagListItem;
import com.milevo.payapp.model.giftshop.GiftShopItemBase;
import com.milevo.payapp.model.giftshop.GiftShopSortType;
import com.milevo.payapp.model.giftshop.SelectableGiftShopBrand;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;
import com.milevo.payapp.widget.giftshop.category.GiftShopCategoryTabView;
import app.ui.BackPressCallback5;
import app.ui.CategoryTabListener;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.DelayedPositionRunnable;
import app.ui.DialogHelper6;
import app.ui.ErrorLogger;
import app.ui.GiftShopBrandContract;
import app.ui.GiftShopCategoryPresenter;
import app.ui.GiftShopCategoryScrollListener;
import app.ui.GiftShopExitClickListener2;
import app.ui.GiftShopItemAdapter;
import app.ui.GiftShopSearchPresenter;
import app.ui.GiftShopSortListener;
import app.ui.KeyProvider2;
import app.ui.KeyTable;
import com.milevo.payapp.R;
import app.ui.ScrollToTopClickListener3;
import app.ui.SearchClickListener;
import app.ui.SeedProvider;
import app.ui.SeedProvider2;
import app.ui.SeedProvider3;
import app.ui.SeedProviderH;
import app.ui.SeedProviderK;
import app.ui.SeedProviderQ;
import app.ui.SeedProviderW;
import app.ui.StringDecoderB;
import app.ui.StringDecoderF;
import app.ui.StringDecoderH;
import app.ui.StringDecoderJ;
import app.ui.StringDecoderL;
import app.ui.StringDecoderM;
import app.ui.StringDecoderN;
import app.ui.StringDecoderR;
import app.ui.StringDecoderU;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class GiftShopCategoryActivity extends PaycoCompatActivity implements GiftShopBrandContract {

	public static final String EMPTY_STRING_A;
	public static final String EMPTY_STRING_B;

	static {
		int keyA = (0x7a84f8b8 | 0x7a84a0b6) & (~2055534776 | ~2055512246);
		int keyB = SeedProvider2.seedRandom() ^ 0x1f2d961b;
		int seedA = SeedProviderW.getSeedValue();
		int seedB = SeedProviderW.getSeedValue();
		EMPTY_STRING_A = StringDecoderN.decode("",
				(short) ((seedA | keyA) & (~seedA | ~keyA)), (short) ((seedB | keyB) & (~seedB | ~keyB)));
		int keyC = SeedProviderK.getSeedValue2() ^ (0x3f73c325 | 0x98333368) & (~1064551205 | ~-1741474968);
		int keyD = 0x491285a4 ^ 0x78e37675;
		EMPTY_STRING_B = StringDecoderJ.decode("", (short) (KeyProvider2.nextInt() ^ keyC),
				(short) (KeyProvider2.nextInt() ^ (~-837913654 & keyD | ~keyD & 0xce0e73ca)));
	}

	public static Object dispatchStatic(int file, Object... args) {
		switch (file % (0x586c8949 ^ KeyProvider2.nextInt())) {
			case 50: {
				Context context = (Context) args[0];
				String json = (String) args[1];

				Intent intent = new Intent(context, GiftShopCategoryActivity.class);
				int seedA = SeedProviderH.getSeedValue2();
				short maskA = (short) (~26597 & seedA | ~seedA & 0x67e5);
				int seedB = SeedProviderH.getSeedValue2();
				short maskB = (short) ((seedB | 0x65b2) & (~seedB | ~26034));
				int[] codes = new int["".length()];
				CodePointIterator it = new CodePointIterator("");
				int idx = 0;
				while (it.hasNext()) {
					int code = it.nextChar();
					CharCodec codec = CharCodec.forCode(code);
					int decoded = codec.measure(code);
					short keyByte = KeyTable.table[idx % KeyTable.table.length];
					int product = idx * maskB;
					int composed = (product & maskA) + (product | maskA);
					codes[idx] = codec.transform(decoded - (~composed & keyByte | ~keyByte & composed));
					idx++;
				}
				String key = new String(codes, 0, idx);
				intent.putExtra(key, json);
				return intent;
			}
			default:
				return null;
		}
	}

	// Routes every call of this screen by its numeric id.
	private Object route(int file, Object... args) {
		try {
			int caseId = file % (0x586c8949 ^ KeyProvider2.nextInt());
			switch (caseId) {
				case 47:
					return SubGnbType.GIFT_SHOP_CATEGORY;
				case 51: {
					Bundle savedInstanceState = (Bundle) args[0];
					super.onCreate(savedInstanceState);
					setContentView(R.layout.activity_gift_shop_category);
					if (getIntent() == null) {
						showMessage(getString(R.string.invalidate_information_error_message));
						return null;
					}
					Intent intent = getIntent();
					short maskA = (short) (SeedProviderQ.getSeedValue() ^ 0xffffb1bc);
					int seedB = SeedProviderQ.getSeedValue();
					short maskB = (short) (~-9464 & seedB | ~seedB & ~0x24f7);
					int[] codes = new int["".length()];
					CodePointIterator it = new CodePointIterator("");
					int idx = 0;
					while (it.hasNext()) {
						int code = it.nextChar();
						CharCodec codec = CharCodec.forCode(code);
						codes[idx] = codec.transform(maskA + idx + codec.measure(code) + maskB);
						idx++;
					}
					String keyword = intent.getStringExtra(new String(codes, 0, idx));

					appBar = (PaycoAppBar) findViewById(R.id.payco_app_bar);
					tabLayout = (TabLayout) findViewById(R.id.category_tab_layout);
					scrollToTopButton = (Button) findViewById(R.id.scroll_to_top_button);
					productRecyclerView = (RecyclerView) findViewById(R.id.category_product_recycler_view);

					scrollToTopButton.setOnClickListener(this.scrollToTopClickListener);
					productRecyclerView.addOnScrollListener(scrollListener);

					appBar.setLeftButton(null)
							.setTitleText(getString(R.string.gift_shop_category))
							.setOnCloseClickListener(new GiftShopExitClickListener2(this))
							.addRightButton(PaycoAppBar.IMAGE.SEARCH, new SearchClickListener(this))
							.setTheme(R.color.payco_white, R.color.payco_black);
					productRecyclerView.setLayoutManager(new LinearLayoutManager(this));

					adapter = new GiftShopItemAdapter(this, this.items);
					adapter.itemClickListener = itemClickListener;
					productRecyclerView.setAdapter(adapter);

					getOnBackPressedDispatcher().addCallback(this, new BackPressCallback5(this, true));

					try {
						presenter = new GiftShopSearchPresenter(this, keyword);
					} catch (Exception e) {
						short maskAErr = (short) (SeedProvider3.getSeedInt() ^ 0xffffb3d2);
						int[] prefixCodes = new int["".length()];
						CodePointIterator prefixIt = new CodePointIterator("");
						int prefixIdx = 0;
						while (prefixIt.hasNext()) {
							int code = prefixIt.nextChar();
							CharCodec codec = CharCodec.forCode(code);
							int decoded = codec.measure(code);
							short keyByte = KeyTable.table[prefixIdx % KeyTable.table.length];
							int sum = (maskAErr & prefixIdx) + (maskAErr | prefixIdx);
							prefixCodes[prefixIdx] = codec.transform(decoded - ((keyByte | sum) & (~keyByte | ~sum)));
							int step = 1;
							while (step != 0) {
								int next = prefixIdx ^ step;
								step = (prefixIdx & step) << 1;
								prefixIdx = next;
							}
						}
						String prefix = new String(prefixCodes, 0, prefixIdx);
						String message = new StringBuilder(prefix).append(e.getMessage()).toString();
						int seedBErr = SeedProviderW.getSeedValue();
						short seedMaskA = (short) ((seedBErr | 0x6e2b) & (~seedBErr | ~28203));
						short seedMaskB = (short) (SeedProviderW.getSeedValue() ^ 0x7d84);
						int[] debugCodes = new int["".length()];
						CodePointIterator debugIt = new CodePointIterator("");
						int debugIdx = 0;
						while (debugIt.hasNext()) {
							int code = debugIt.nextChar();
							CharCodec codec = CharCodec.forCode(code);
							int decoded = codec.measure(code);
							int tmp = seedMaskA + debugIdx;
							while (decoded != 0) {
								int next = tmp ^ decoded;
								decoded = (tmp & decoded) << 1;
								tmp = next;
							}
							debugCodes[debugIdx] = codec.transform(tmp - seedMaskB);
							int step = 1;
							while (step != 0) {
								int next = debugIdx ^ step;
								step = (debugIdx & step) << 1;
								debugIdx = next;
							}
						}
						String debugTag = new String(debugCodes, 0, debugIdx);
						ErrorLogger.printTrace(debugTag, message);
					}
					presenter.start();
					return null;
				}
				case 52: {
					super.onDestroy();
					if (presenter != null) {
						presenter.release();
					}
					return null;
				}
				case 371: {
					String message = (String) args[0];
					DialogHelper6.showWithCancelable(this, message, true);
					return null;
				}
				case 421: {
					if (adapter == null) {
						return null;
					}
					adapter.items = this.items;
					adapter.notifyDataSetChanged();
					return null;
				}
				case 535: {
					String message = (String) args[0];
					DialogHelper6.showSimple(this, message);
					return null;
				}
				case 617: {
					String keyword = (String) args[0];

					int index;
					try {
						GiftShopSearchPresenter current = presenter;
						index = current.indexOfKeyword(current.getKeyword());
					} catch (Exception e) {
						e.printStackTrace();
						index = 0;
					}
					Handler handler = new Handler();
					DelayedPositionRunnable positionRunnable = new DelayedPositionRunnable(this, index);
					short maskClass = (short) (SeedProvider.getSeedValue() ^ 0x42ff);
					int[] classCodes = new int["".length()];
					CodePointIterator classIt = new CodePointIterator("");
					int classIdx = 0;
					while (classIt.hasNext()) {
						int code = classIt.nextChar();
						CharCodec codec = CharCodec.forCode(code);
						int decoded = codec.measure(code);
						int tmp = maskClass;
						int mask = classIdx;
						while (mask != 0) {
							int next = tmp ^ mask;
							mask = (tmp & mask) << 1;
							tmp = next;
						}
						classCodes[classIdx] = codec.transform(decoded - tmp);
						int step = 1;
						while (step != 0) {
							int next = classIdx ^ step;
							step = (classIdx & step) << 1;
							classIdx = next;
						}
					}
					Class<?> clazz = Class.forName(new String(classCodes, 0, classIdx));
					Class[] paramTypes = new Class[2];
					short maskParam = (short) (KeyProvider2.nextInt() ^ 0xffffa0ab);
					int[] paramCodes = new int["".length()];
					CodePointIterator paramIt = new CodePointIterator("");
					int paramIdx = 0;
					while (paramIt.hasNext()) {
						int code = paramIt.nextChar();
						CharCodec codec = CharCodec.forCode(code);
						int decoded = codec.measure(code);
						int tmp = maskParam;
						int mask = maskParam;
						while (mask != 0) {
							int next = tmp ^ mask;
							mask = (tmp & mask) << 1;
							tmp = next;
						}
						paramCodes[paramIdx] = codec.transform(decoded - (tmp + maskParam + paramIdx));
						paramIdx = (paramIdx & 1) + (paramIdx | 1);
					}
					paramTypes[0] = Class.forName(new String(paramCodes, 0, paramIdx));
					paramTypes[1] = long.class;
					Object[] invokeArgs = {positionRunnable, 100L};
					int seedName = SeedProvider.getSeedValue();
					Method method = clazz.getMethod(
							StringDecoderH.decode("", (short) ((seedName | 0xda0) & (~seedName | ~3488))), paramTypes);

					try {
						method.setAccessible(true);
						method.invoke(handler, invokeArgs);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					return null;
				}
				case 1045: {
					finish();
					return null;
				}
				case 1662: {
					boolean show = (Boolean) args[0];
					if (show) {
						ProgressDialogs.showLoading(this, false);
					} else {
						ProgressDialogs.hideProgress();
					}
					return null;
				}
				case 2346: {
					int total = (Integer) args[0];
					if (items == null) {
						return null;
					}
					((BrandProductSortInfo) items.get(1)).mProductTotalCount = total;
					if (adapter == null) {
						return null;
					}
					adapter.notifyItemChanged(1);
					return null;
				}
				case 2521: {
					MotionEvent event = (MotionEvent) args[0];
					synchronized (InputHook.class) {
						int flagKeyA = (0x69e258f7 | 0x587da6d) & (~1776441591 | ~92789357);
						int flagKeyB = (0x749f28e | 0x749f7e5) & (~122286734 | ~122288101);
						short flagMaskA = (short) (SeedProvider.getSeedValue() ^ (flagKeyA | 0x6c6593cd) & (~flagKeyA | ~1818596301));
						int flagSeedB = SeedProvider.getSeedValue();
						short flagMaskB = (short) ((flagSeedB | flagKeyB) & (~flagSeedB | ~flagKeyB));
						int[] flagCodes = new int["".length()];
						CodePointIterator flagIt = new CodePointIterator("");
						int flagIdx = 0;
						while (flagIt.hasNext()) {
							int code = flagIt.nextChar();
							CharCodec codec = CharCodec.forCode(code);
							int decoded = codec.measure(code);
							int sum = flagMaskA;
							int addend = flagIdx;
							while (addend != 0) {
								int next = sum ^ addend;
								addend = (sum & addend) << 1;
								sum = next;
							}
							while (decoded != 0) {
								int next = sum ^ decoded;
								decoded = (sum & decoded) << 1;
								sum = next;
							}
							int extra = flagMaskB;
							while (extra != 0) {
								int next = sum ^ extra;
								extra = (sum & extra) << 1;
								sum = next;
							}
							flagCodes[flagIdx] = codec.transform(sum);
							int step = 1;
							while (step != 0) {
								int next = flagIdx ^ step;
								step = (flagIdx & step) << 1;
								flagIdx = next;
							}
						}
						String flagClassName = new String(flagCodes, 0, flagIdx);
						int flagKeyC = 0x44b78676 ^ 0x526dabd5;
						String flagFieldName = StringDecoderB.decode("",
								(short) (SeedProvider.getSeedValue() ^ (flagKeyC | 0x16da2b6d) & (~flagKeyC | ~383396717)));
						Object firstFlag = null;
						try {
							Class<?> clazz = Class.forName(flagClassName);
							Field field;
							if (0 != 0) {
								field = clazz.getField(flagFieldName);
							} else {
								field = clazz.getDeclaredField(flagFieldName);
							}
							field.setAccessible(true);
							firstFlag = field.get(null);
						} catch (Throwable e) {
						}
						if (!((AtomicBoolean) firstFlag).get()) {
							int secondKeyA = ~287369065 & 0x1120dda8 | ~287366568 & 0x1120e769;
							short secondMask = (short) (SeedProvider.getSeedValue()
									^ ((~538139698 & 0x28337687 | ~674461319 & 0x20135c32) ^ 0x820634f));
							int secondSeed = SeedProvider.getSeedValue();
							String secondClassName = StringDecoderJ.decodeAlt("", secondMask,
									(short) (~secondKeyA & secondSeed | ~secondSeed & secondKeyA));
							int secondKeyB = (0x62402b6a | 0x6d9df681) & (~1648372586 | ~1839068801);
							int secondKeyC = ~-266202845 & secondKeyB | ~secondKeyB & 0xf0221123;
							int secondSeedC = SeedProviderQ.getSeedValue();
							String secondFieldName = StringDecoderM.decode("",
									(short) (~secondKeyC & secondSeedC | ~secondSeedC & secondKeyC));
							Object secondFlag = null;
							try {
								Class<?> clazz = Class.forName(secondClassName);
								Field field;
								if (0 != 0) {
									field = clazz.getField(secondFieldName);
								} else {
									field = clazz.getDeclaredField(secondFieldName);
								}
								field.setAccessible(true);
								secondFlag = field.get(null);
							} catch (Throwable e) {
							}
							if (!((AtomicBoolean) secondFlag).get()) {
								int holderKey = ~1324758062 & 0x4ef6047a | ~1324745850 & 0x4ef6342e;
								int holderSeed = SeedProviderH.getSeedValue2();
								short holderMask = (short) (~holderKey & holderSeed | ~holderSeed & holderKey);
								int[] holderCodes = new int["".length()];
								CodePointIterator holderIt = new CodePointIterator("");
								int holderIdx = 0;
								while (holderIt.hasNext()) {
									int code = holderIt.nextChar();
									CharCodec codec = CharCodec.forCode(code);
									int decoded = codec.measure(code);
									int sum = holderMask;
									int addend = holderMask;
									while (addend != 0) {
										int next = sum ^ addend;
										addend = (sum & addend) << 1;
										sum = next;
									}
									holderCodes[holderIdx] = codec.transform(decoded - (sum + holderMask + holderIdx));
									holderIdx++;
								}
								String holderClassName = new String(holderCodes, 0, holderIdx);
								int holderFieldKeyA = 0x6165db20 ^ 0x12321c2a;
								int holderFieldKeyB = ~-1935145232 & holderFieldKeyA | ~holderFieldKeyA & 0x8ca806f0;
								int holderFieldSeed = SeedProvider2.seedRandom();
								short holderFieldMask = (short) (~holderFieldKeyB & holderFieldSeed | ~holderFieldSeed & holderFieldKeyB);
								int[] holderFieldCodes = new int["".length()];
								CodePointIterator holderFieldIt = new CodePointIterator("");
								int holderFieldIdx = 0;
								while (holderFieldIt.hasNext()) {
									int code = holderFieldIt.nextChar();
									CharCodec codec = CharCodec.forCode(code);
									int decoded = codec.measure(code);
									int sum = holderFieldMask;
									int addend = holderFieldMask;
									while (addend != 0) {
										int next = sum ^ addend;
										addend = (sum & addend) << 1;
										sum = next;
									}
									int indexAddend = holderFieldIdx;
									while (indexAddend != 0) {
										int next = sum ^ indexAddend;
										indexAddend = (sum & indexAddend) << 1;
										sum = next;
									}
									while (decoded != 0) {
										int next = sum ^ decoded;
										decoded = (sum & decoded) << 1;
										sum = next;
									}
									holderFieldCodes[holderFieldIdx] = codec.transform(sum);
									holderFieldIdx++;
								}
								String holderFieldName = new String(holderFieldCodes, 0, holderFieldIdx);
								Object cachedManager = null;
								try {
									Class<?> clazz = Class.forName(holderClassName);
									Field field;
									if (0 != 0) {
										field = clazz.getField(holderFieldName);
									} else {
										field = clazz.getDeclaredField(holderFieldName);
									}
									field.setAccessible(true);
									cachedManager = field.get(null);
								} catch (Throwable e) {
								}
								if ((WindowManager) cachedManager == null) {
									int contextKeyA = (0x73008b63 | 0x73009ad3) & (~1929415523 | ~1929419475);
									int contextKeyB = (0x4b8c0b90 | 0x57785ecc) & (~1267469200 | ~1467506380);
									int contextKeyC = (contextKeyB | 0x1cf425d3) & (~contextKeyB | ~485762515);
									int contextSeedA = SeedProviderH.getSeedValue2();
									int contextSeedC = SeedProviderH.getSeedValue2();
									Class<?> contextClazz = Class.forName(StringDecoderU.decode("",
											(short) ((contextSeedA | contextKeyA) & (~contextSeedA | ~contextKeyA)),
											(short) (~contextKeyC & contextSeedC | ~contextSeedC & contextKeyC)));
									Class[] params = new Class[0];
									Object[] noArgs = new Object[0];
									int methodKeyA = ~418106355 & 0x2f954d31 | ~798313777 & 0x18ebcbf3;
									int methodKeyB = ~931039917 & methodKeyA | ~methodKeyA & 0x377e8aad;
									int methodKeyC = ~1665720328 & 0x75e4a63c | ~1977919036 & 0x6348e008;
									int methodKeyD = ~380387397 & methodKeyC | ~methodKeyC & 0x16ac4045;
									int methodSeedB = SeedProviderK.getSeedValue2();
									int methodSeedD = SeedProviderK.getSeedValue2();
									Method contextMethod = contextClazz.getDeclaredMethod(StringDecoderF.decode("",
											(short) (~methodKeyB & methodSeedB | ~methodSeedB & methodKeyB),
											(short) ((methodSeedD | methodKeyD) & (~methodSeedD | ~methodKeyD))), params);
									Object contextObject;
									try {
										contextMethod.setAccessible(true);
										contextObject = contextMethod.invoke(null, noArgs);
									} catch (InvocationTargetException e) {
										throw e.getCause();
									}
									Context context = (Context) contextObject;
									if (context != null) {
										int serviceKeyA = (0x2d954511 | 0x7d11b914) & (~764757265 | ~2098313492);
										int serviceKeyB = ~1350862760 & serviceKeyA | ~serviceKeyA & 0x508487a8;
										int serviceSeed = SeedProvider.getSeedValue();
										String serviceName = StringDecoderR.decode("",
												(short) ((serviceSeed | serviceKeyB) & (~serviceSeed | ~serviceKeyB)));
										int receiverKey = ~1362592249 & 0x51378d3c | ~1362595132 & 0x513781f9;
										int receiverSeed = SeedProviderW.getSeedValue();
										short receiverMask = (short) ((receiverSeed | receiverKey) & (~receiverSeed | ~receiverKey));
										int[] receiverCodes = new int["".length()];
										CodePointIterator receiverIt = new CodePointIterator("");
										int receiverIdx = 0;
										while (receiverIt.hasNext()) {
											int code = receiverIt.nextChar();
											CharCodec codec = CharCodec.forCode(code);
											int decoded = codec.measure(code);
											short keyByte = KeyTable.table[receiverIdx % KeyTable.table.length];
											int sum = (receiverMask & receiverMask) + (receiverMask | receiverMask);
											int addend = receiverIdx;
											while (addend != 0) {
												int next = sum ^ addend;
												addend = (sum & addend) << 1;
												sum = next;
											}
											int mixed = keyByte ^ sum;
											receiverCodes[receiverIdx] = codec.transform((mixed & decoded) + (mixed | decoded));
											receiverIdx++;
										}
										Class<?> receiverClazz = Class.forName(new String(receiverCodes, 0, receiverIdx));
										Class[] serviceParams = {Class.forName(StringDecoderU.decodeSingle("",
												(short) (SeedProvider.getSeedValue() ^ (0x4d10fe40 ^ 0x4d10c564))))};
										Object[] serviceArgs = {serviceName};
										int lookupKeyA = 0x264053b2 ^ 0x4bf74db5;
										int lookupKeyB = (lookupKeyA | 0x6db7275c) & (~lookupKeyA | ~1840719708);
										int lookupSeed = SeedProviderH.getSeedValue2();
										short lookupMask = (short) ((lookupSeed | lookupKeyB) & (~lookupSeed | ~lookupKeyB));
										int[] lookupCodes = new int["".length()];
										CodePointIterator lookupIt = new CodePointIterator("");
										int lookupIdx = 0;
										while (lookupIt.hasNext()) {
											int code = lookupIt.nextChar();
											CharCodec codec = CharCodec.forCode(code);
											int decoded = codec.measure(code);
											int sum = (lookupMask & lookupIdx) + (lookupMask | lookupIdx);
											while (decoded != 0) {
												int next = sum ^ decoded;
												decoded = (sum & decoded) << 1;
												sum = next;
											}
											lookupCodes[lookupIdx] = codec.transform(sum);
											int step = 1;
											while (step != 0) {
												int next = lookupIdx ^ step;
												step = (lookupIdx & step) << 1;
												lookupIdx = next;
											}
										}
										Method serviceMethod = receiverClazz.getMethod(new String(lookupCodes, 0, lookupIdx), serviceParams);
										Object serviceObject;
										try {
											serviceMethod.setAccessible(true);
											serviceObject = serviceMethod.invoke(context, serviceArgs);
										} catch (InvocationTargetException e) {
											throw e.getCause();
										}
										WindowManager windowManager = (WindowManager) serviceObject;
										int targetKeyA = 0x4d72bf94 ^ 0x673b0a00;
										int targetKeyB = ~-709481037 & targetKeyA | ~targetKeyA & 0xd5b62db3;
										int targetSeed = SeedProvider3.getSeedInt();
										short targetMask = (short) (~targetKeyB & targetSeed | ~targetSeed & targetKeyB);
										int[] targetCodes = new int["".length()];
										CodePointIterator targetIt = new CodePointIterator("");
										int targetIdx = 0;
										while (targetIt.hasNext()) {
											int code = targetIt.nextChar();
											CharCodec codec = CharCodec.forCode(code);
											int decoded = codec.measure(code);
											int sum = targetMask + targetMask;
											int addend = targetMask;
											while (addend != 0) {
												int next = sum ^ addend;
												addend = (sum & addend) << 1;
												sum = next;
											}
											int indexAddend = targetIdx;
											while (indexAddend != 0) {
												int next = sum ^ indexAddend;
												indexAddend = (sum & indexAddend) << 1;
												sum = next;
											}
											while (decoded != 0) {
												int next = sum ^ decoded;
												decoded = (sum & decoded) << 1;
												sum = next;
											}
											targetCodes[targetIdx] = codec.transform(sum);
											int step = 1;
											while (step != 0) {
												int next = targetIdx ^ step;
												step = (targetIdx & step) << 1;
												targetIdx = next;
											}
										}
										String targetClassName = new String(targetCodes, 0, targetIdx);
										int targetFieldKeyA = ~401430955 & 0x6e16620e | ~1846960654 & 0x17ed59ab;
										int targetFieldKeyB = ~141345105 & 0x2c2558ef | ~740645103 & 0x86cc151;
										int targetFieldKeyC = ~608828505 & targetFieldKeyB | ~targetFieldKeyB & 0x2449fc59;
										short targetFieldMaskA = (short) (SeedProviderK.getSeedValue2()
												^ (~2046507744 & targetFieldKeyA | ~targetFieldKeyA & 0x79fb3ae0));
										int targetFieldSeed = SeedProviderK.getSeedValue2();
										short targetFieldMaskB = (short) ((targetFieldSeed | targetFieldKeyC) & (~targetFieldSeed | ~targetFieldKeyC));
										int[] targetFieldCodes = new int["".length()];
										CodePointIterator targetFieldIt = new CodePointIterator("");
										int targetFieldIdx = 0;
										while (targetFieldIt.hasNext()) {
											int code = targetFieldIt.nextChar();
											CharCodec codec = CharCodec.forCode(code);
											int decoded = codec.measure(code);
											int sum = targetFieldMaskA;
											int addend = targetFieldIdx;
											while (addend != 0) {
												int next = sum ^ addend;
												addend = (sum & addend) << 1;
												sum = next;
											}
											int diff = decoded - sum;
											int extra = targetFieldMaskB;
											while (extra != 0) {
												int next = diff ^ extra;
												extra = (diff & extra) << 1;
												diff = next;
											}
											targetFieldCodes[targetFieldIdx] = codec.transform(diff);
											targetFieldIdx++;
										}
										String targetFieldName = new String(targetFieldCodes, 0, targetFieldIdx);
										try {
											Class<?> targetClazz = Class.forName(targetClassName);
											Field field;
											if (0 != 0) {
												field = targetClazz.getField(targetFieldName);
											} else {
												field = targetClazz.getDeclaredField(targetFieldName);
											}
											field.setAccessible(true);
											field.set(null, windowManager);
										} catch (Throwable e) {
										}
									}
								}
								int storedKeyA = (0x616298d1 | 0x6162cc6e) & (~1633851601 | ~1633864814);
								int storedKeyB = ~218801851 & 0xd0af373 | ~218821491 & 0xd0aa6bb;
								short storedMaskA = (short) (SeedProvider.getSeedValue() ^ storedKeyA);
								int storedSeedB = SeedProvider.getSeedValue();
								String storedClassName = StringDecoderJ.decode("", storedMaskA,
										(short) (~storedKeyB & storedSeedB | ~storedSeedB & storedKeyB));
								int storedKeyC = ~237896658 & 0x305cc7df | ~811386847 & 0xe2e03d2;
								int storedKeyD = ~1047714774 & storedKeyC | ~storedKeyC & 0x3e72dbd6;
								int storedKeyE = (0x4249d3aa | 0x5094f8fc) & (~1112134570 | ~1351940348);
								int storedSeedD = SeedProvider.getSeedValue();
								short storedMaskD = (short) ((storedSeedD | storedKeyD) & (~storedSeedD | ~storedKeyD));
								short storedMaskE = (short) (SeedProvider.getSeedValue() ^ (storedKeyE | 0x12dd0fdd) & (~storedKeyE | ~316477405));
								int[] storedCodes = new int["".length()];
								CodePointIterator storedIt = new CodePointIterator("");
								int storedIdx = 0;
								while (storedIt.hasNext()) {
									int code = storedIt.nextChar();
									CharCodec codec = CharCodec.forCode(code);
									int decoded = codec.measure(code);
									short keyByte = KeyTable.table[storedIdx % KeyTable.table.length];
									int product = storedIdx * storedMaskE + storedMaskD;
									storedCodes[storedIdx] = codec.transform(decoded - ((keyByte | product) & (~keyByte | ~product)));
									storedIdx = (storedIdx & 1) + (storedIdx | 1);
								}
								String storedFieldName = new String(storedCodes, 0, storedIdx);
								Object storedManager = null;
								try {
									Class<?> clazz = Class.forName(storedClassName);
									Field field;
									if (0 != 0) {
										field = clazz.getField(storedFieldName);
									} else {
										field = clazz.getDeclaredField(storedFieldName);
									}
									field.setAccessible(true);
									storedManager = field.get(null);
								} catch (Throwable e) {
								}
								if ((WindowManager) storedManager != null) {
									DisplayMetrics displayMetrics = new DisplayMetrics();
									String displayClassName = StringDecoderL.decode("",
											(short) (SeedProvider3.getSeedInt()
													^ (~-2076022069 & 0x7bbddf59 | ~2076041049 & 0x84426acb)),
											(short) (SeedProvider3.getSeedInt()
													^ (0x6bbc729c | 0x9443cad7) & (~1807512220 | ~-1807496489)));
									int displayKey = 0x39588592 ^ 0x39588735;
									int displaySeed = SeedProviderH.getSeedValue2();
									String displayFieldName = StringDecoderM.decodeAlt("",
											(short) ((displaySeed | displayKey) & (~displaySeed | ~displayKey)));
									Object displayManager = null;
									try {
										Class<?> clazz = Class.forName(displayClassName);
										Field field;
										if (0 != 0) {
											field = clazz.getField(displayFieldName);
										} else {
											field = clazz.getDeclaredField(displayFieldName);
										}
										field.setAccessible(true);
										displayManager = field.get(null);
									} catch (Throwable e) {
									}
									((WindowManager) displayManager).getDefaultDisplay().getMetrics(displayMetrics);
									int x = (int) event.getX();
									int y = (int) event.getY();
									int threshold = (0x6f685b53 | 0x6f685b18) & (~1869110099 | ~1869110040);
									if (x > threshold && x < displayMetrics.widthPixels - threshold
											&& (y > threshold && y < displayMetrics.heightPixels - threshold)) {
										InputHook.record(event);
										InputHook.record(event);
									}
								}
							}
						}
					}
					return super.dispatchTouchEvent(event);
				}
				case 7467: {
					presenter = (GiftShopSearchPresenter) args[0];
					return null;
				}
				case 11478: {
					if (presenter != null) {
						presenter.showEmptyState();
					}
					return null;
				}
				default:
					return super.dispatch(caseId, args);
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public static Intent newIntent(Context context, String json) {
		return (Intent) dispatchStatic(230520, context, json);
	}

	public GiftShopSearchPresenter presenter;
	public final TabLayout.OnTabSelectedListener tabSelectedListener = new CategoryTabListener(this);
	public final GiftShopSortListener itemClickListener = new GiftShopCategoryPresenter(this);
	public final RecyclerView.OnScrollListener scrollListener = new GiftShopCategoryScrollListener(this);
	public View.OnClickListener scrollToTopClickListener = new ScrollToTopClickListener3(this);

	public PaycoAppBar appBar;
	public TabLayout tabLayout;
	public Button scrollToTopButton;
	public RecyclerView productRecyclerView;

	public GiftShopItemAdapter adapter;
	public List<GiftShopItemBase> items = new ArrayList<>();
	public boolean firstLoad = true;

	@Override
	public void bindItem(Object item) {
		route(237937, item);
	}

	@Override
	public void setLoading(boolean show) {
		route(765852, show);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		route(327561, savedInstanceState);
	}

	public SubGnbType getSubGnbType() {
		return (SubGnbType) route(1043227);
	}

	@Override
	public void onDestroy() {
		route(460992);
	}

	@Override
	public void showLoading() {
		route(340685);
	}

	@Override
	public void hideLoading() {
		route(569458);
	}

	@Override
	public void showMessage(String message) {
		route(85281, message);
	}

	@Override
	public void refreshItems() {
		route(752481);
	}

	@Override
	public void showCategories(List<GiftShopCategory> categories) {
		if (presenter == null) {
			return;
		}
		int categoryCount = categories.size();

		for (int i = 0; i < categoryCount; i++) {
			TabLayout.Tab tab = tabLayout.newTab();
			tabLayout.addTab(tab.setCustomView(createTabView(categories.get(i))));
		}
		try {
			showIndex2(presenter.getKeyword());
		} catch (Exception e) {
			int seedA;
			int seedB;
			String message = new StringBuilder(StringDecoderL.decode("",
					(short) (((seedA = SeedProviderH.getSeedValue2()) | 0x77fb) & (~seedA | ~30715)),
					(short) (((seedB = SeedProviderH.getSeedValue2()) | 0x7240) & (~seedB | ~29248)))).append(e.getMessage()).toString();
			short tagMask = (short) (SeedProvider.getSeedValue() ^ 0x1d4f);
			int[] codesA = new int["".length()];
			CodePointIterator itA = new CodePointIterator("");
			int idxA = 0;
			while (itA.hasNext()) {
				int code = itA.nextChar();
				CharCodec codec = CharCodec.forCode(code);
				codesA[idxA] = codec.transform(codec.measure(code) - (~idxA & tagMask | ~tagMask & idxA));
				idxA++;
			}
			ErrorLogger.printTrace(new String(codesA, 0, idxA), message);
		}
	}

	@Override
	public Object dispatch(int file, Object... args) {
		return route(file, args);
	}

	private GiftShopCategoryTabView createTabView(GiftShopCategory category) {
		GiftShopCategoryTabView view = new GiftShopCategoryTabView(this);
		view.category = category;
		GiftShopCategoryTabView.refresh(view);
		return view;
	}

	@Override
	public void showTitle(String title) {
		route(643425, title);
	}

	@Override
	public void showBrandProducts(List<BrandProduct> products) {
		if (items == null) {
			return;
		}
		int originalIndex = items.size();
		int index = originalIndex - 1;
		items.addAll(index, products);
	}

	@Override
	public void showSelectableBrands(List<SelectableGiftShopBrand> brands) {
		if (items == null) {
			return;
		}
		items.add(0, new GiftShopCategoryBrandTagListItem(brands));
	}

	@Override
	public void showSortTypes(List<GiftShopSortType> sortTypes) {
		items = new ArrayList<>();
		items.add(new BrandProductSortInfo(0, sortTypes));
		items.add(new CommonFooter());
		if (presenter != null) {
			presenter.hideLoading();
			if (adapter != null) {
				adapter.sortType = presenter.getSortType();
			}
		}
	}

	@Override
	public void addProducts(List<BrandProduct> products) {
		if (adapter == null) {
			return;
		}
		adapter.appendItems(products);
	}

	@Override
	public void appendProducts(List<BrandProduct> items) {
		if (adapter == null) {
			return;
		}
		if (adapter.items.size() > 3) {
			int index = adapter.items.size() - 3;
			// Keeps the two header rows and the trailing footer.
			adapter.items.subList(2, adapter.items.size() - 1).clear();
			adapter.notifyItemRangeRemoved(2, index);
		}
		adapter.appendItems(items);
	}

	@Override
	public void showCategoryIndex(int index) {
		route(633106, index);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		return (Boolean) route(160211, event);
	}

	@Override
	public void showIndex2(String title) {
		route(1177227, title);
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
