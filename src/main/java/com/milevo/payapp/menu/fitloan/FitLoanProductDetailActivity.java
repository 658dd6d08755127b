package com.milevo.payapp.menu.fitloan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.ByteDecoder;
import app.ui.CipherText;
import app.ui.ClientChannel;
import app.ui.CodePointMapper;
import app.ui.ErrorLogger;
import app.ui.FitLoanApplyClickListener;
import app.ui.FitLoanApplyClickListener2;
import app.ui.FitLoanDetailClickListener;
import app.ui.InputHook;
import app.ui.JsonUtils3;
import app.ui.KeyDecoder;
import app.ui.LoanProductInfo;
import app.ui.MersenneRandom;
import app.ui.NonceSource;
import app.ui.NoticeSink;
import app.ui.PayloadCodec;
import app.ui.PayloadDecoder;
import app.ui.PayloadParser;
import app.ui.PaycoAlertDialog;
import app.ui.PaycoApiLoader;
import app.ui.PcgRandom;
import app.ui.PresenterView2;
import app.ui.ProductDetailAdapter;
import app.ui.ProductNotice;
import app.ui.ProgressDialogHelper2;
import com.milevo.payapp.R;
import app.ui.RandomGenerator;
import app.ui.SaltSource;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedSource;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringDecoder;
import app.ui.TextDecoder;
import app.ui.TextUnmasker;
import app.ui.ViewItem;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 대출 상품의 상세 정보를 보여주는 화면
 */
public class FitLoanProductDetailActivity extends PaycoCompatActivity implements PresenterView2 {

    public static final String EXTRA_PRODUCT_KEY;
    public static final String EXTRA_NAME_KEY;
    public static final String EXTRA_ID_KEY;
    public static final String EXTRA_TYPE_KEY;

    static {
        int mask1 = (0x68d23f2b | 0x177e32d0) & (~1758609195 | ~394146512);
        int seed1 = RandomGenerator.seed();
        int mask2 = (0x6494f956 | 0x36fe7262) & (~1687484758 | ~922645090);
        int mixed1 = (seed1 | mask2) & (~seed1 | ~mask2);
        short base1 = (short) (SecureSeed.seed() ^ (~-2141979148 & mask1 | ~mask1 & 0x8053fdf4));
        int seed2 = SecureSeed.seed();
        short step1 = (short) ((seed2 | mixed1) & (~seed2 | ~mixed1));
        int[] codes1 = new int["".length()];
        StringCursor cursor1 = new StringCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CodePointMapper mapper = CodePointMapper.of(ch);
            int offset = mapper.toOffset(ch);
            short tableKey = ShortTable.values[index1 % ShortTable.values.length];
            int key = index1 * step1 + base1;
            codes1[index1] = mapper.fromOffset(offset - ((tableKey | key) & (~tableKey | ~key)));
            index1 = (index1 & 1) + (index1 | 1);
        }
        EXTRA_PRODUCT_KEY = new String(codes1, 0, index1);
        int seed3 = RandomGenerator.seed();
        int mask3 = 0x59930db7 ^ 0xbf98c74;
        int mixed2 = ~mask3 & seed3 | ~seed3 & mask3;
        int mask4 = ~-2079382333 & 0x7bf0bfa4 | ~2079375268 & 0x840f24c3;
        int seed4 = SecureSeed.seed();
        short base2 = (short) (~mixed2 & seed4 | ~seed4 & mixed2);
        int seed5 = SecureSeed.seed();
        short step2 = (short) ((seed5 | mask4) & (~seed5 | ~mask4));
        int[] codes2 = new int["".length()];
        StringCursor cursor2 = new StringCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CodePointMapper mapper = CodePointMapper.of(ch);
            int offset = mapper.toOffset(ch);
            short tableKey = ShortTable.values[index2 % ShortTable.values.length];
            int sum = base2;
            int addend = base2;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            int addend2 = index2 * step2;
            while (addend2 != 0) {
                int partial = sum ^ addend2;
                addend2 = (sum & addend2) << 1;
                sum = partial;
            }
            int key = (tableKey | sum) & (~tableKey | ~sum);
            while (offset != 0) {
                int partial = key ^ offset;
                offset = (key & offset) << 1;
                key = partial;
            }
            codes2[index2] = mapper.fromOffset(key);
            index2 = (index2 & 1) + (index2 | 1);
        }
        EXTRA_NAME_KEY = new String(codes2, 0, index2);
        int mask5 = SecureSeed.seed() ^ 0x491c92e7;
        EXTRA_ID_KEY = StringDecoder.decode("", (short) (PcgRandom.seed() ^ mask5));
        int mask6 = ~1207521187 & 0x56c214b8 | ~1455559864 & 0x47f94fa3;
        int mask7 = ~-289083950 & mask6 | ~mask6 & 0xeec4edd2;
        int seed6 = PcgRandom.seed();
        int mask8 = 0x8432ba4 ^ 0xaf03be5a;
        int seed7 = MersenneRandom.seed();
        EXTRA_TYPE_KEY = PayloadCodec.decode("", (short) (~mask7 & seed7 | ~seed7 & mask7),
                (short) (MersenneRandom.seed() ^ (~mask8 & seed6 | ~seed6 & mask8)));
    }

    public NoticeSink presenter;

    public ProductDetailAdapter adapter;

    // 선택된 상품의 키값
    public String productId;
    public String productName;
    public String productCode;

    // view
    public PaycoAppBar appBar;
    public RecyclerView recyclerView;
    public Button actionButton;

    public static Intent newIntent(Context context, String productId, String productName, String productCode) {
        Intent intent = new Intent(context, FitLoanProductDetailActivity.class);
        int seed = PcgRandom.seed();
        short base = (short) ((seed | 0x489b) & (~seed | ~18587));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodePointMapper mapper = CodePointMapper.of(ch);
            int offset = mapper.toOffset(ch);
            short tableKey = ShortTable.values[index % ShortTable.values.length];
            int key = (base & index) + (base | index);
            codes[index] = mapper.fromOffset(offset - (~key & tableKey | ~tableKey & key));
            index = (index & 1) + (index | 1);
        }
        intent.putExtra(new String(codes, 0, index), productId);
        int seed1 = MersenneRandom.seed();
        short base1 = (short) (~-26652 & seed1 | ~seed1 & ~0x681b);
        int seed2 = MersenneRandom.seed();
        short shift1 = (short) ((seed2 | 0xffffd7e6) & (~seed2 | ~-10266));
        int[] codes1 = new int["".length()];
        StringCursor cursor1 = new StringCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CodePointMapper mapper = CodePointMapper.of(ch);
            int offset = mapper.toOffset(ch);
            int sum = base1;
            int addend = index1;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            codes1[index1] = mapper.fromOffset(sum + offset - shift1);
            index1 = (index1 & 1) + (index1 | 1);
        }
        intent.putExtra(new String(codes1, 0, index1), productName);
        int seed3 = SeedGenerator.seed();
        short base2 = (short) (~-24981 & seed3 | ~seed3 & ~0x6194);
        int[] codes2 = new int["".length()];
        StringCursor cursor2 = new StringCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CodePointMapper mapper = CodePointMapper.of(ch);
            int offset = mapper.toOffset(ch);
            int sum = base2;
            int addend = index2;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            codes2[index2] = mapper.fromOffset(offset - sum);
            index2 = (index2 & 1) + (index2 | 1);
        }
        intent.putExtra(new String(codes2, 0, index2), productCode);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_loan_product_detail);
        presenter = new PaycoApiLoader(this);
        presenter.start();

        // 화면회전의 경우 detailInfo를 다시 불러올수 있도록
        if (savedInstanceState != null) {
            int seed = MersenneRandom.seed();
            int seed1 = MersenneRandom.seed();
            String idKey = PayloadParser.decode("", (short) ((seed | 0xffffb685) & (~seed | ~-18811)),
                    (short) ((seed1 | 0xffffcfd4) & (~seed1 | ~-12332)));
            if (savedInstanceState.containsKey(idKey)) {
                int seed2 = SeedSource.seed();
                String nameKey = TextUnmasker.decode("", (short) ((seed2 | 0x41f9) & (~seed2 | ~16889)));
                if (savedInstanceState.containsKey(nameKey)) {
                    String codeKey = TextDecoder.decode("", (short) (SeedSource.seed() ^ 0x529a));
                    if (savedInstanceState.containsKey(codeKey)) {
                        productId = savedInstanceState.getString(idKey);
                        productName = savedInstanceState.getString(nameKey);
                        productCode = savedInstanceState.getString(codeKey);
                    }
                }
            }
        }
        presenter.showNotice(this, productId, productName, productCode);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        int seed = RandomGenerator.seed();
        outState.putString(PayloadDecoder.decode("", (short) ((seed | 0x3492) & (~seed | ~13458))), productId);
        outState.putString(TextUnmasker.decodeAlt("", (short) (MersenneRandom.seed() ^ 0xffffbf3a)), productName);
        int seed1 = MersenneRandom.seed();
        short base = (short) ((seed1 | 0xffffbcb8) & (~seed1 | ~-17224));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodePointMapper mapper = CodePointMapper.of(ch);
            int offset = mapper.toOffset(ch);
            int key = (base & base) + (base | base) + base + index;
            codes[index] = mapper.fromOffset((key & offset) + (key | offset));
            index++;
        }
        outState.putString(new String(codes, 0, index), productCode);
    }

    @Override
    public void onHandleIntent() {
        Intent intent = getIntent();
        int seed = SeedSource.seed();
        productId = intent.getStringExtra(KeyDecoder.decode("", (short) ((seed | 0x347e) & (~seed | ~13438))));
        short base = (short) (RandomGenerator.seed() ^ 0x5f15);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodePointMapper mapper = CodePointMapper.of(ch);
            int offset = mapper.toOffset(ch);
            int sum = base;
            int addend = base;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            int key = sum + index;
            while (offset != 0) {
                int partial = key ^ offset;
                offset = (key & offset) << 1;
                key = partial;
            }
            codes[index] = mapper.fromOffset(key);
            index++;
        }
        productName = intent.getStringExtra(new String(codes, 0, index));
        int seed1 = RandomGenerator.seed();
        short base1 = (short) (~23282 & seed1 | ~seed1 & 0x5af2);
        short step1 = (short) (RandomGenerator.seed() ^ 0x7f24);
        int[] codes1 = new int["".length()];
        StringCursor cursor1 = new StringCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CodePointMapper mapper = CodePointMapper.of(ch);
            int offset = mapper.toOffset(ch);
            int key = index1 * step1;
            codes1[index1] = mapper.fromOffset(offset - ((key | base1) & (~key | ~base1)));
            index1++;
        }
        productCode = intent.getStringExtra(new String(codes1, 0, index1));
    }

    @Override
    public void onFindViews() {
        appBar = findViewById(R.id.custom_loan_product_detail_appbar);
        recyclerView = findViewById(R.id.custom_loan_product_detail_recycler);
        actionButton = findViewById(R.id.btn_custom_loan_product_detail);
    }

    @Override
    public void onInitView() {
        appBar.configure(null).setTheme(R.color.white, R.color.payco_black);

        adapter = new ProductDetailAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onTrafficBlock(String message) {
        PaycoAlertDialog.showWithCancelable(this, message, true);
    }

    @Override
    public void onClose(String message) {
        PaycoAlertDialog.showWithCancelable(this, message, false);
    }

    @Override
    public void setPresenter(Object presenter) {
        this.presenter = (NoticeSink) presenter;
    }

    @Override
    public void bindItem(LoanProductInfo detailInfo) {
        onSelect(detailInfo);

        // #1. detail data 리스트 만들기
        List<ViewItem> items = new ArrayList<>();

        // #1-1. detailInfo 바인딩할 디테일 헤더영역
        detailInfo.viewType = ProductDetailAdapter.ViewType.HEADER.ordinal();
        items.add(detailInfo);

        // #1-2. detailInfo 바인딩할 디테일 body (detailList)
        List<ProductNotice> detailList = detailInfo.detailList;
        if (detailList != null && !detailList.isEmpty()) {
            int size = detailList.size();
            for (int i = 0; i < size; i++) {
                ProductNotice notice = detailList.get(i);
                if (i == 0) notice.isFirst = true;
                if (i == size - 1) notice.isLast = true;
                notice.viewType = ProductDetailAdapter.ViewType.DETAIL_FIELD.ordinal();
                items.add(notice);
            }
        }

        // #1-3. detailInfo 바인딩할 디테일 footer 영역 (noticeList)
        List<ProductNotice> noticeList = detailInfo.noticeList;
        if (noticeList != null && !noticeList.isEmpty()) {
            int size = noticeList.size();
            for (int i = 0; i < size; i++) {
                ProductNotice notice = noticeList.get(i);
                if (i == 0) notice.isFirst = true;
                if (i == size - 1) notice.isLast = true;
                notice.viewType = ProductDetailAdapter.ViewType.FOOTER_FIELD.ordinal();
                items.add(notice);
            }
        }
        adapter.setItems(items);
    }

    @Override
    public void onSelect(LoanProductInfo info) {
        // 신청 방식에 따른 버튼 처리
        ClientChannel channel = ClientChannel.getType(info.applyType);
        if (channel == null) {
            int seed;
            String message = CipherText.decode("", (short) (MersenneRandom.seed() ^ 0xffffa8ea),
                    (short) (~-6468 & (seed = MersenneRandom.seed()) | ~seed & ~0x1943))
                    + JsonUtils3.toJsonObjectString(info);
            int seed1 = RandomGenerator.seed();
            int seed2 = RandomGenerator.seed();
            ErrorLogger.printTrace(ByteDecoder.decodeAlt("", (short) (~22577 & seed1 | ~seed1 & 0x5831),
                    (short) (~10030 & seed2 | ~seed2 & 0x272e)), message);
            actionButton.setVisibility(View.GONE);
            return;
        }
        switch (channel) {
            case PHONE:
                actionButton.setVisibility(View.VISIBLE);
                actionButton.setOnClickListener(new FitLoanDetailClickListener(this));
                break;
            case WEB:
                String url = info.applyUrl;
                if (TextUtils.isEmpty(url)) {
                    actionButton.setVisibility(View.GONE);
                } else {
                    actionButton.setVisibility(View.VISIBLE);
                    actionButton.setOnClickListener(new FitLoanApplyClickListener2(this, url));
                }
                break;
            case APP:
                String pkgName = info.applyUrl;
                if (TextUtils.isEmpty(pkgName)) {
                    actionButton.setVisibility(View.GONE);
                } else {
                    actionButton.setVisibility(View.VISIBLE);
                    actionButton.setOnClickListener(new FitLoanApplyClickListener(this, pkgName));
                }
                break;
        }
    }

    @Override
    public void setLoading(boolean isLoading) {
        if (isLoading) {
            ProgressDialogHelper2.showProgress(this);
        } else {
            ProgressDialogHelper2.dismissProgress();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            synchronized (InputHook.class) {
                int mask1 = ~995368240 & 0xa1c3674 | ~169621108 & 0x3b541d30;
                int mask2 = ~826834774 & mask1 | ~mask1 & 0x31487f56;
                int mask3 = 0xc5789f3 ^ 0x4edb64de;
                int mask4 = ~1116522930 & mask3 | ~mask3 & 0x428cc9b2;
                int seed1 = SaltSource.seed();
                int seed2 = SaltSource.seed();
                String className = PayloadParser.decode("", (short) (~mask2 & seed1 | ~seed1 & mask2),
                        (short) ((seed2 | mask4) & (~seed2 | ~mask4)));
                int mask5 = 0x51d54303 ^ 0x6e11ba0c ^ 0xc03b4b5b;
                int seed3 = SeedGenerator.seed();
                String fieldName = TextUnmasker.decode("", (short) (~mask5 & seed3 | ~seed3 & mask5));
                Object firstFlag = null;
                try {
                    Class<?> cls = Class.forName(className);
                    Field field;
                    if (0 != 0) {
                        field = cls.getField(fieldName);
                    } else {
                        field = cls.getDeclaredField(fieldName);
                    }
                    field.setAccessible(true);
                    firstFlag = field.get(null);
                } catch (Throwable e) {}
                if (!((AtomicBoolean) firstFlag).get()) {
                    int mask6 = (0x5c6575f6 | 0x158fef7a) & (~1550153206 | ~361754490);
                    short base1 = (short) (SeedSource.seed() ^ (~1240115538 & mask6 | ~mask6 & 0x49eaa952));
                    int[] codes1 = new int["".length()];
                    StringCursor cursor1 = new StringCursor("");
                    int index1 = 0;
                    while (cursor1.hasNext()) {
                        int ch = cursor1.next();
                        CodePointMapper mapper = CodePointMapper.of(ch);
                        int offset = mapper.toOffset(ch);
                        short tableKey = ShortTable.values[index1 % ShortTable.values.length];
                        int sum = base1;
                        int addend = base1;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        int shifted = sum + index1;
                        int key = (tableKey | shifted) & (~tableKey | ~shifted);
                        codes1[index1] = mapper.fromOffset((key & offset) + (key | offset));
                        int increment = 1;
                        while (increment != 0) {
                            int partial = index1 ^ increment;
                            increment = (index1 & increment) << 1;
                            index1 = partial;
                        }
                    }
                    String className2 = new String(codes1, 0, index1);
                    int mask7 = ~1080904512 & 0x406d6933 | ~1080912179 & 0x406d4b40;
                    int seed4 = RandomGenerator.seed();
                    String fieldName2 = PayloadDecoder.decode("", (short) (~mask7 & seed4 | ~seed4 & mask7));
                    Object secondFlag = null;
                    try {
                        Class<?> cls = Class.forName(className2);
                        Field field;
                        if (0 != 0) {
                            field = cls.getField(fieldName2);
                        } else {
                            field = cls.getDeclaredField(fieldName2);
                        }
                        field.setAccessible(true);
                        secondFlag = field.get(null);
                    } catch (Throwable e) {}
                    if (!((AtomicBoolean) secondFlag).get()) {
                        int mask8 = 0xe43b62 ^ 0x47c024e1;
                        int mask9 = ~1193551125 & mask8 | ~mask8 & 0x47242515;
                        int seed5 = SeedSource.seed();
                        short base2 = (short) (~mask9 & seed5 | ~seed5 & mask9);
                        int[] codes2 = new int["".length()];
                        StringCursor cursor2 = new StringCursor("");
                        int index2 = 0;
                        while (cursor2.hasNext()) {
                            int ch = cursor2.next();
                            CodePointMapper mapper = CodePointMapper.of(ch);
                            int offset = mapper.toOffset(ch);
                            int sum = (base2 & index2) + (base2 | index2);
                            while (offset != 0) {
                                int partial = sum ^ offset;
                                offset = (sum & offset) << 1;
                                sum = partial;
                            }
                            codes2[index2] = mapper.fromOffset(sum);
                            int increment = 1;
                            while (increment != 0) {
                                int partial = index2 ^ increment;
                                increment = (index2 & increment) << 1;
                                index2 = partial;
                            }
                        }
                        String className3 = new String(codes2, 0, index2);
                        int mask10 = ~-1516244736 & 0x5a60458d | ~1516258701 & 0xa59ff100;
                        int seed6 = SeedGenerator.seed();
                        short base3 = (short) (~mask10 & seed6 | ~seed6 & mask10);
                        int[] codes3 = new int["".length()];
                        StringCursor cursor3 = new StringCursor("");
                        int index3 = 0;
                        while (cursor3.hasNext()) {
                            int ch = cursor3.next();
                            CodePointMapper mapper = CodePointMapper.of(ch);
                            int offset = mapper.toOffset(ch);
                            int doubled = (base3 & base3) + (base3 | base3);
                            int sum = (doubled & base3) + (doubled | base3);
                            int addend = index3;
                            while (addend != 0) {
                                int partial = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = partial;
                            }
                            while (offset != 0) {
                                int partial = sum ^ offset;
                                offset = (sum & offset) << 1;
                                sum = partial;
                            }
                            codes3[index3] = mapper.fromOffset(sum);
                            index3++;
                        }
                        String fieldName3 = new String(codes3, 0, index3);
                        Object cachedManager = null;
                        try {
                            Class<?> cls = Class.forName(className3);
                            Field field;
                            if (0 != 0) {
                                field = cls.getField(fieldName3);
                            } else {
                                field = cls.getDeclaredField(fieldName3);
                            }
                            field.setAccessible(true);
                            cachedManager = field.get(null);
                        } catch (Throwable e) {}
                        if ((WindowManager) cachedManager == null) {
                            int mask11 = (0x73f595ad | 0x73f5a695) & (~1945474477 | ~1945478805);
                            int mask12 = ~368042278 & 0x15efc85d | ~368035933 & 0x15efe126;
                            int seed7 = SaltSource.seed();
                            short base4 = (short) ((seed7 | mask11) & (~seed7 | ~mask11));
                            int seed8 = SaltSource.seed();
                            short shift4 = (short) (~mask12 & seed8 | ~seed8 & mask12);
                            int[] codes4 = new int["".length()];
                            StringCursor cursor4 = new StringCursor("");
                            int index4 = 0;
                            while (cursor4.hasNext()) {
                                int ch = cursor4.next();
                                CodePointMapper mapper = CodePointMapper.of(ch);
                                codes4[index4] = mapper.fromOffset(
                                        mapper.toOffset(ch) - ((base4 & index4) + (base4 | index4)) + shift4);
                                index4++;
                            }
                            Class<?> contextHolder = Class.forName(new String(codes4, 0, index4));
                            Class<?>[] noParameterTypes = new Class[0];
                            Object[] noArguments = new Object[0];
                            int mask13 = 0x716e1cc0 ^ 0x6816d404;
                            int mask14 = 0xa6e4a83 ^ 0x639cb9e1;
                            int mask15 = ~-1777521128 & mask14 | ~mask14 & 0x960d2e18;
                            short base5 = (short) (SeedGenerator.seed() ^ (~-427340149 & mask13 | ~mask13 & 0xe6874e8b));
                            int seed9 = SeedGenerator.seed();
                            short step5 = (short) ((seed9 | mask15) & (~seed9 | ~mask15));
                            int[] codes5 = new int["".length()];
                            StringCursor cursor5 = new StringCursor("");
                            int index5 = 0;
                            while (cursor5.hasNext()) {
                                int ch = cursor5.next();
                                CodePointMapper mapper = CodePointMapper.of(ch);
                                int offset = mapper.toOffset(ch);
                                int key = index5 * step5 ^ base5;
                                codes5[index5] = mapper.fromOffset((key & offset) + (key | offset));
                                int increment = 1;
                                while (increment != 0) {
                                    int partial = index5 ^ increment;
                                    increment = (index5 & increment) << 1;
                                    index5 = partial;
                                }
                            }
                            Method contextGetter = contextHolder.getDeclaredMethod(new String(codes5, 0, index5), noParameterTypes);
                            Object contextResult;
                            try {
                                contextGetter.setAccessible(true);
                                contextResult = contextGetter.invoke(null, noArguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            Context context = (Context) contextResult;
                            if (context != null) {
                                int mask16 = 0x64caabdf ^ 0x9b350deb;
                                int seed10 = MersenneRandom.seed();
                                short base6 = (short) ((seed10 | mask16) & (~seed10 | ~mask16));
                                short step6 = (short) (MersenneRandom.seed() ^ (0x3a19b8c5 ^ 0x416d509f ^ 0x848b5a13));
                                int[] codes6 = new int["".length()];
                                StringCursor cursor6 = new StringCursor("");
                                int index6 = 0;
                                while (cursor6.hasNext()) {
                                    int ch = cursor6.next();
                                    CodePointMapper mapper = CodePointMapper.of(ch);
                                    int offset = mapper.toOffset(ch);
                                    short tableKey = ShortTable.values[index6 % ShortTable.values.length];
                                    int sum = index6 * step6;
                                    int addend = base6;
                                    while (addend != 0) {
                                        int partial = sum ^ addend;
                                        addend = (sum & addend) << 1;
                                        sum = partial;
                                    }
                                    codes6[index6] = mapper.fromOffset(offset - (~sum & tableKey | ~tableKey & sum));
                                    int increment = 1;
                                    while (increment != 0) {
                                        int partial = index6 ^ increment;
                                        increment = (index6 & increment) << 1;
                                        index6 = partial;
                                    }
                                }
                                String serviceName = new String(codes6, 0, index6);
                                int mask17 = 0x351a3db0 ^ 0x494ce236;
                                int mask18 = ~-2086053552 & mask17 | ~mask17 & 0x83a95950;
                                int mask19 = ~181457344 & 0x4473628f | ~1148412559 & 0xad0d1c0;
                                int mask20 = (mask19 | 0xb15c210b) & (~mask19 | ~-1319362293);
                                int seed11 = SecureSeed.seed();
                                short base7 = (short) ((seed11 | mask18) & (~seed11 | ~mask18));
                                int seed12 = SecureSeed.seed();
                                short step7 = (short) (~mask20 & seed12 | ~seed12 & mask20);
                                int[] codes7 = new int["".length()];
                                StringCursor cursor7 = new StringCursor("");
                                int index7 = 0;
                                while (cursor7.hasNext()) {
                                    int ch = cursor7.next();
                                    CodePointMapper mapper = CodePointMapper.of(ch);
                                    int offset = mapper.toOffset(ch);
                                    codes7[index7] = mapper.fromOffset((ShortTable.values[index7 % ShortTable.values.length]
                                            ^ (base7 & base7) + (base7 | base7) + index7 * step7) + offset);
                                    index7 = (index7 & 1) + (index7 | 1);
                                }
                                Class<?> contextClass = Class.forName(new String(codes7, 0, index7));
                                Class<?>[] parameterTypes = new Class[1];
                                int mask21 = ~2356439 & 0x23939e | ~2331550 & 0x23f4d7;
                                int seed13 = SaltSource.seed();
                                short base8 = (short) ((seed13 | mask21) & (~seed13 | ~mask21));
                                int[] codes8 = new int["".length()];
                                StringCursor cursor8 = new StringCursor("");
                                int index8 = 0;
                                while (cursor8.hasNext()) {
                                    int ch = cursor8.next();
                                    CodePointMapper mapper = CodePointMapper.of(ch);
                                    codes8[index8] = mapper.fromOffset(mapper.toOffset(ch) - ((base8 | index8) & (~base8 | ~index8)));
                                    index8 = (index8 & 1) + (index8 | 1);
                                }
                                parameterTypes[0] = Class.forName(new String(codes8, 0, index8));
                                Object[] arguments = {serviceName};
                                short base9 = (short) (RandomGenerator.seed()
                                        ^ (0x2b9db278 | 0x2b9dbd63) & (~731755128 | ~731757923));
                                short shift9 = (short) (RandomGenerator.seed() ^ (0x215d91b7 ^ 0x215d8386));
                                int[] codes9 = new int["".length()];
                                StringCursor cursor9 = new StringCursor("");
                                int index9 = 0;
                                while (cursor9.hasNext()) {
                                    int ch = cursor9.next();
                                    CodePointMapper mapper = CodePointMapper.of(ch);
                                    int offset = mapper.toOffset(ch);
                                    int key = (base9 & index9) + (base9 | index9);
                                    codes9[index9] = mapper.fromOffset((key & offset) + (key | offset) + shift9);
                                    int increment = 1;
                                    while (increment != 0) {
                                        int partial = index9 ^ increment;
                                        increment = (index9 & increment) << 1;
                                        index9 = partial;
                                    }
                                }
                                Method serviceGetter = contextClass.getMethod(new String(codes9, 0, index9), parameterTypes);
                                Object serviceResult;
                                try {
                                    serviceGetter.setAccessible(true);
                                    serviceResult = serviceGetter.invoke(context, arguments);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                WindowManager manager = (WindowManager) serviceResult;
                                int mask22 = 0x101a26ad ^ 0x4c06776;
                                short base10 = (short) (SeedGenerator.seed() ^ (mask22 | 0xeb25c613) & (~mask22 | ~-349845997));
                                int[] codes10 = new int["".length()];
                                StringCursor cursor10 = new StringCursor("");
                                int index10 = 0;
                                while (cursor10.hasNext()) {
                                    int ch = cursor10.next();
                                    CodePointMapper mapper = CodePointMapper.of(ch);
                                    int offset = mapper.toOffset(ch);
                                    short tableKey = ShortTable.values[index10 % ShortTable.values.length];
                                    int key = (base10 & index10) + (base10 | index10);
                                    codes10[index10] = mapper.fromOffset(offset - (~key & tableKey | ~tableKey & key));
                                    index10++;
                                }
                                String holderClassName = new String(codes10, 0, index10);
                                int mask23 = ~1402442212 & 0xaa63f60 | ~178667360 & 0x539791e4;
                                int mask24 = (mask23 | 0xa6ce2bac) & (~mask23 | ~-1496437844);
                                int mask25 = 0x29a045aa ^ 0xd65fb0c2;
                                int seed14 = SecureSeed.seed();
                                int seed15 = SecureSeed.seed();
                                String holderFieldName = ByteDecoder.decode("", (short) (~mask24 & seed14 | ~seed14 & mask24),
                                        (short) (~mask25 & seed15 | ~seed15 & mask25));
                                try {
                                    Class<?> holder = Class.forName(holderClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = holder.getField(holderFieldName);
                                    } else {
                                        field = holder.getDeclaredField(holderFieldName);
                                    }
                                    field.setAccessible(true);
                                    field.set(null, manager);
                                } catch (Throwable e) {}
                            }
                        }
                        int mask26 = (0x25a5cee4 | 0x25a5824c) & (~631623396 | ~631603788);
                        short base11 = (short) (SaltSource.seed() ^ mask26);
                        int[] codes11 = new int["".length()];
                        StringCursor cursor11 = new StringCursor("");
                        int index11 = 0;
                        while (cursor11.hasNext()) {
                            int ch = cursor11.next();
                            CodePointMapper mapper = CodePointMapper.of(ch);
                            int offset = mapper.toOffset(ch);
                            int sum = base11;
                            int addend = index11;
                            while (addend != 0) {
                                int partial = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = partial;
                            }
                            codes11[index11] = mapper.fromOffset(offset - sum);
                            int increment = 1;
                            while (increment != 0) {
                                int partial = index11 ^ increment;
                                increment = (index11 & increment) << 1;
                                index11 = partial;
                            }
                        }
                        String className4 = new String(codes11, 0, index11);
                        int mask27 = ~1325312265 & 0x12837e41 | ~310607425 & 0x4efea909;
                        String fieldName4 = KeyDecoder.decode("",
                                (short) (SecureSeed.seed() ^ (~-1551758450 & mask27 | ~mask27 & 0xa3820b8e)));
                        Object windowManager = null;
                        try {
                            Class<?> cls = Class.forName(className4);
                            Field field;
                            if (0 != 0) {
                                field = cls.getField(fieldName4);
                            } else {
                                field = cls.getDeclaredField(fieldName4);
                            }
                            field.setAccessible(true);
                            windowManager = field.get(null);
                        } catch (Throwable e) {}
                        if ((WindowManager) windowManager != null) {
                            DisplayMetrics dm = new DisplayMetrics();
                            int mask28 = 0x2a5d1c7b ^ 0xf3187dd;
                            int mask29 = ~-627882021 & mask28 | ~mask28 & 0xda9347db;
                            int seed16 = NonceSource.seed();
                            String className5 = TextDecoder.decodeAlt("", (short) (~mask29 & seed16 | ~seed16 & mask29));
                            int mask30 = 0x476b4d74 ^ 0x47a950dd ^ 0xff3dc70c;
                            int mask31 = (0x104bc392 | 0x60a5f944) & (~273400722 | ~1621489988);
                            int mask32 = (mask31 | 0x8f11a829) & (~mask31 | ~-1894668247);
                            int seed17 = NonceSource.seed();
                            int seed18 = NonceSource.seed();
                            String fieldName5 = PayloadDecoder.decodeWithKeys("", (short) (~mask30 & seed17 | ~seed17 & mask30),
                                    (short) (~mask32 & seed18 | ~seed18 & mask32));
                            Object displayManager = null;
                            try {
                                Class<?> cls = Class.forName(className5);
                                Field field;
                                if (0 != 0) {
                                    field = cls.getField(fieldName5);
                                } else {
                                    field = cls.getDeclaredField(fieldName5);
                                }
                                field.setAccessible(true);
                                displayManager = field.get(null);
                            } catch (Throwable e) {}
                            ((WindowManager) displayManager).getDefaultDisplay().getMetrics(dm);
                            int x = (int) event.getX();
                            int y = (int) event.getY();
                            // margin in pixels along the screen edges
                            int h = 75;
                            if (x > h && x < dm.widthPixels - h && y > h && y < dm.heightPixels - h) {
                                InputHook.record(event);
                                InputHook.record(event);
                            }
                        }
                    }
                }
            }
            return super.dispatchTouchEvent(event);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows a checked throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
