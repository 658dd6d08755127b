package com.milevo.payapp.menu.giftshop.my.purchasehistory;
import app.ui.PaycoAlertDialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.model.giftshop.CancelInfo;
import com.milevo.payapp.widget.giftshop.GiftShopPaymentCancelView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import app.ui.ActivityTransitions;
import app.ui.ApiEndpoints;
import app.ui.CharCodec;
import app.ui.ErrorLogger;
import app.ui.GiftShopApi;
import app.ui.GiftShopCancelBackClickListener;
import app.ui.GiftShopCancelInfoCallback;
import app.ui.GiftShopCancelPanelListener;
import app.ui.InputHook;
import app.ui.ProgressDialogs;
import com.milevo.payapp.R;
import app.ui.RequestParams3;
import app.ui.SeedProviderH;
import app.ui.SeedProviderK;
import app.ui.SeedProviderQ;
import app.ui.SeedProviderS;
import app.ui.SeedProviderT;
import app.ui.SeedProviderV;
import app.ui.SeedProviderW;
import app.ui.SeedProviderX;
import app.ui.ShortTable;
import app.ui.StringCipher;
import app.ui.StringCursor;
import app.ui.StringDecrypter;
import app.ui.StringDeobfuscator;
import app.ui.StringDescrambler;
import app.ui.StringRestorer;
import app.ui.StringTransformer;
import app.ui.StringUnmasker;
import app.ui.StringUnscrambler;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class GiftShopPaymentCancelDetailActivity extends SubGnbActivity {

    public static final String decodedKeyThird;
    public static final String decodedKeySecond;
    public static final String decodedKeyFirst;

    public String cancelId = "";
    public String orderId;
    public SlidingUpPanelLayout slidingPanel;
    public ImageView closeButton;
    public GiftShopPaymentCancelView paymentCancelView;
    public CancelInfo cancelInfo;
    public View.OnClickListener closeClickListener = new GiftShopCancelBackClickListener( this );

    static {
        int thirdMask = 0x5ee551c4 ^ 0xa11a8d91;
        int thirdSeed = SeedProviderX.seed();
        decodedKeyThird = StringCipher.decode( "", (short) ((thirdSeed | thirdMask) & (~thirdSeed | ~thirdMask)) );
        int secondBase = (0x4a5897b2 | 0x5ff07238) & (~1247319986 | ~1609593400);
        int secondMask = (secondBase | 0xea573ced) & (~secondBase | ~-363381523);
        int secondShiftSeed = SeedProviderV.seed();
        int secondShiftMask = ~-438425191 & 0x672c7f90 | ~1730969488 & 0xe5de2999;
        int secondSeed = SeedProviderT.seed();
        decodedKeySecond = StringUnmasker.decode( "", (short) (~secondMask & secondSeed | ~secondSeed & secondMask),
                (short) (SeedProviderT.seed() ^ (~secondShiftMask & secondShiftSeed | ~secondShiftSeed & secondShiftMask)) );
        int firstBaseSeed = SeedProviderQ.seed();
        int firstMask = (firstBaseSeed | 0x491cda48) & (~firstBaseSeed | ~1226627656);
        int firstSeed = SeedProviderH.seed();
        decodedKeyFirst = StringUnscrambler.decode( "", (short) (~firstMask & firstSeed | ~firstSeed & firstMask) );
    }

    public static Intent createIntent( final Context context, final String cancelId, final String orderId ) {
        return (Intent) handleStaticCall( 582261, context, cancelId, orderId );
    }

    public static void showCancelInfo( final GiftShopPaymentCancelDetailActivity activity ) {
        handleStaticCall( 545868, activity );
    }

    public static Intent createIntent( final Context context, final String cancelId ) {
        return (Intent) handleStaticCall( 400310, context, cancelId );
    }

    private void setupPanel() {
        handleCall( 934029 );
    }

    private void requestCancelInfo() {
        handleCall( 703562 );
    }

    @Override
    public int getExtraLayoutId() {
        return (int) handleCall( 315388 );
    }

    @Override
    public void onCreate( final Bundle savedInstanceState ) {
        handleCall( 861253, savedInstanceState );
    }

    @Override
    public SubGnbType getGnbType() {
        return (SubGnbType) handleCall( 655029 );
    }

    @Override
    public void finish() {
        handleCall( 682247 );
    }

    public void finishWhen( final boolean internalMypageEnabled ) {
        handleCall( 121315, internalMypageEnabled );
    }

    @Override
    public boolean dispatchTouchEvent( final MotionEvent event ) {
        return (boolean) handleCall( 1142741, event );
    }

    @Override
    public Object dispatch( int request, Object... data ) {
        return handleCall( request, data );
    }

    // Runs the instance member selected by the request code; unknown codes go to the superclass.
    private Object handleCall( int request, Object... data ) {
        try {
            int index = request % (0x586c8949 ^ SeedProviderX.seed());
            switch ( index ) {
                case 8:
                    return R.layout.activity_gift_shop_cancel_purchase;
                case 9:
                    return SubGnbType.GIFT_SHOP_CANCEL_PURCHASE;
                case 15: {
                    final boolean internalMypageEnabled = (Boolean) data[0];
                    if ( internalMypageEnabled ) {
                        super.finish();
                        return null;
                    }
                    finish();
                    return null;
                }
                case 19: {
                    if ( this.closeButton != null ) {
                        this.closeButton.setOnClickListener( this.closeClickListener );
                    }
                    this.slidingPanel.setPanelState( SlidingUpPanelLayout.PanelState.EXPANDED );
                    this.slidingPanel.addPanelSlideListener( new GiftShopCancelPanelListener( this ) );
                    return null;
                }
                case 22: {
                    if ( TextUtils.isEmpty( this.cancelId ) ) {
                        return null;
                    }
                    ProgressDialogs.showLoading( this, false );
                    if ( TextUtils.isEmpty( this.orderId ) ) {
                        final String url = String.format( ApiEndpoints.GIFT_SHOP_URL.CANCEL_DETAIL_INFO_WITH_ORDER_ID.getApiUrl(), this.cancelId );
                        GiftShopApi.fetchCancelDetailInfo( this, this.cancelId, this.orderId, new RequestParams3(), new GiftShopCancelInfoCallback( this, url ) );
                        return null;
                    }
                    final String url2 = String.format( ApiEndpoints.GIFT_SHOP_URL.CANCEL_DETAIL_INFO.getApiUrl(), this.cancelId, this.orderId );
                    GiftShopApi.fetchCancelDetailInfo( this, this.cancelId, this.orderId, new RequestParams3(), new GiftShopCancelInfoCallback( this, url2 ) );
                    return null;
                }
                case 23: {
                    final Bundle savedInstanceState = (Bundle) data[0];
                    super.onCreate( savedInstanceState );
                    hideSubGnb();
                    if ( getIntent() != null ) {
                        final Intent intent = getIntent();
                        int keySeed = SeedProviderT.seed();
                        short keyOffset = (short) (~-29804 & keySeed | ~keySeed & ~0x746b);
                        int stepSeed = SeedProviderT.seed();
                        short keyStep = (short) (~-24678 & stepSeed | ~stepSeed & ~0x6065);
                        // decode the extra key of the cancel id
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor( "" );
                        int codeIndex = 0;
                        while ( cursor.hasNext() ) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.of( ch );
                            int code = codec.toCode( ch );
                            int step = codeIndex * keyStep;
                            codes[codeIndex] = codec.fromCode( code - (~keyOffset & step | ~step & keyOffset) );
                            codeIndex++;
                        }
                        final String extraKey = new String( codes, 0, codeIndex );
                        if ( intent.hasExtra( extraKey ) ) {
                            final String stringExtra = getIntent().getStringExtra( extraKey );
                            if ( TextUtils.isEmpty( stringExtra ) ) {
                                PaycoAlertDialog.showWithCancelable( this, getString( R.string.gift_shop_common_error_message ), true );
                                final NeloThrowableEnum se = NeloThrowableEnum.GIFT_SHOP_CANCEL_INFO_REQUEST_FAIL;
                                int prefixSeed = SeedProviderV.seed();
                                final String prefix = StringDeobfuscator.decode( "",
                                        (short) ((prefixSeed | 0xffffe0fc) & (~prefixSeed | ~-7940)),
                                        (short) (SeedProviderV.seed() ^ 0xffff8735) );
                                short suffixKey = (short) (SeedProviderQ.seed() ^ 0xffffc555);
                                int[] suffixCodes = new int["".length()];
                                StringCursor suffixCursor = new StringCursor( "" );
                                int suffixIndex = 0;
                                while ( suffixCursor.hasNext() ) {
                                    int ch = suffixCursor.next();
                                    CharCodec codec = CharCodec.of( ch );
                                    int code = codec.toCode( ch );
                                    int shift = ~suffixIndex & suffixKey | ~suffixKey & suffixIndex;
                                    suffixCodes[suffixIndex] = codec.fromCode( (shift & code) + (shift | code) );
                                    // increment without the + operator
                                    int carry = 1;
                                    while ( carry != 0 ) {
                                        int sum = suffixIndex ^ carry;
                                        carry = (suffixIndex & carry) << 1;
                                        suffixIndex = sum;
                                    }
                                }
                                final String message = GiftShopApi.formatTwoStrings( prefix, new String( suffixCodes, 0, suffixIndex ) );
                                int tagSeed = SeedProviderS.seed();
                                short tagKey = (short) (~3170 & tagSeed | ~tagSeed & 0xc62);
                                int[] tagCodes = new int["".length()];
                                StringCursor tagCursor = new StringCursor( "" );
                                int tagIndex = 0;
                                while ( tagCursor.hasNext() ) {
                                    int ch = tagCursor.next();
                                    CharCodec codec = CharCodec.of( ch );
                                    int code = codec.toCode( ch );
                                    short tableValue = ShortTable.values[tagIndex % ShortTable.values.length];
                                    int doubled = tagKey;
                                    int carry = tagKey;
                                    while ( carry != 0 ) {
                                        int sum = doubled ^ carry;
                                        carry = (doubled & carry) << 1;
                                        doubled = sum;
                                    }
                                    int offset = doubled + tagIndex;
                                    int shift = ~offset & tableValue | ~tableValue & offset;
                                    tagCodes[tagIndex] = codec.fromCode( (shift & code) + (shift | code) );
                                    tagIndex++;
                                }
                                ErrorLogger.reportSimple( new String( tagCodes, 0, tagIndex ), se, message );
                                return null;
                            }
                            this.cancelId = stringExtra;
                        }
                        final Intent orderIntent = getIntent();
                        short orderKey = (short) (SeedProviderT.seed() ^ 0xffffa6c8);
                        // decode the extra key of the order id
                        int[] orderCodes = new int["".length()];
                        StringCursor orderCursor = new StringCursor( "" );
                        int orderIndex = 0;
                        while ( orderCursor.hasNext() ) {
                            int ch = orderCursor.next();
                            CharCodec codec = CharCodec.of( ch );
                            int code = codec.toCode( ch );
                            int doubled = (orderKey & orderKey) + (orderKey | orderKey);
                            orderCodes[orderIndex] = codec.fromCode( code - ((doubled & orderIndex) + (doubled | orderIndex)) );
                            orderIndex++;
                        }
                        final String orderIdKey = new String( orderCodes, 0, orderIndex );
                        if ( orderIntent.hasExtra( orderIdKey ) ) {
                            this.orderId = getIntent().getStringExtra( orderIdKey );
                        }
                    }
                    this.slidingPanel = (SlidingUpPanelLayout) findViewById( R.id.sliding_up_panel_layout );
                    this.closeButton = (ImageView) findViewById( R.id.close_button );
                    this.paymentCancelView = (GiftShopPaymentCancelView) findViewById( R.id.payment_cancel_view );
                    if ( this.closeButton != null ) {
                        this.closeButton.setOnClickListener( this.closeClickListener );
                    }
                    this.slidingPanel.setPanelState( SlidingUpPanelLayout.PanelState.EXPANDED );
                    this.slidingPanel.addPanelSlideListener( new GiftShopCancelPanelListener( this ) );
                    requestCancelInfo();
                    return null;
                }
                case 2521: {
                    final MotionEvent event = (MotionEvent) data[0];
                    synchronized ( InputHook.class ) {
                        int classOffsetMask = (0x721a97a3 | 0x721afbad) & (~1914345379 | ~1914370989);
                        int classStepMask = (0x767d217f | 0x767d700d) & (~1987912063 | ~1987932173);
                        int classOffsetSeed = SeedProviderW.seed();
                        short classOffset = (short) ((classOffsetSeed | classOffsetMask) & (~classOffsetSeed | ~classOffsetMask));
                        int classStepSeed = SeedProviderW.seed();
                        short classStep = (short) (~classStepMask & classStepSeed | ~classStepSeed & classStepMask);
                        // decode the name of the class holding the first flag
                        int[] classCodes = new int["".length()];
                        StringCursor classCursor = new StringCursor( "" );
                        int classIndex = 0;
                        while ( classCursor.hasNext() ) {
                            int ch = classCursor.next();
                            CharCodec codec = CharCodec.of( ch );
                            int code = codec.toCode( ch );
                            int step = classIndex * classStep;
                            classCodes[classIndex] = codec.fromCode( code - ((step | classOffset) & (~step | ~classOffset)) );
                            classIndex++;
                        }
                        String firstFlagClass = new String( classCodes, 0, classIndex );
                        int fieldBaseMask = (0xf6c77e2 | 0x6cf5fe8d) & (~258766818 | ~1828060813);
                        int fieldFirstMask = ~1671005479 & fieldBaseMask | ~fieldBaseMask & 0x63998527;
                        int fieldSecondMask = (0x2ca6c402 | 0x2ca6eacf) & (~749126658 | ~749136591);
                        int fieldFirstSeed = SeedProviderW.seed();
                        int fieldSecondSeed = SeedProviderW.seed();
                        String firstFlagField = StringDeobfuscator.decode( "", (short) (~fieldFirstMask & fieldFirstSeed | ~fieldFirstSeed & fieldFirstMask),
                                (short) (~fieldSecondMask & fieldSecondSeed | ~fieldSecondSeed & fieldSecondMask) );
                        Object firstFlag = null;
                        try {
                            Class<?> type = Class.forName( firstFlagClass );
                            Field field;
                            if ( 0 != 0 ) {
                                field = type.getField( firstFlagField );
                            } else {
                                field = type.getDeclaredField( firstFlagField );
                            }
                            field.setAccessible( true );
                            firstFlag = field.get( null );
                        } catch ( Throwable e ) { }
                        if ( !((AtomicBoolean) firstFlag).get() ) {
                            int secondClassBase = ~451397168 & 0x66de5f1a | ~1725849370 & 0x1ae7c630;
                            int secondClassMask = (secondClassBase | 0x83c633fa) & (~secondClassBase | ~-2084162566);
                            int secondClassSeed = SeedProviderX.seed();
                            String secondFlagClass = StringTransformer.decode( "", (short) ((secondClassSeed | secondClassMask) & (~secondClassSeed | ~secondClassMask)) );
                            int secondFieldMask = (0x39220a5d | 0x392214e9) & (~958532189 | ~958534889);
                            int secondFieldSeed = SeedProviderS.seed();
                            short secondFieldKey = (short) (~secondFieldMask & secondFieldSeed | ~secondFieldSeed & secondFieldMask);
                            int[] secondFieldCodes = new int["".length()];
                            StringCursor secondFieldCursor = new StringCursor( "" );
                            int secondFieldIndex = 0;
                            while ( secondFieldCursor.hasNext() ) {
                                int ch = secondFieldCursor.next();
                                CharCodec codec = CharCodec.of( ch );
                                int code = codec.toCode( ch );
                                int total = ShortTable.values[secondFieldIndex % ShortTable.values.length] ^ secondFieldKey + secondFieldKey + secondFieldIndex;
                                // add the code without the + operator
                                while ( code != 0 ) {
                                    int partial = total ^ code;
                                    code = (total & code) << 1;
                                    total = partial;
                                }
                                secondFieldCodes[secondFieldIndex] = codec.fromCode( total );
                                secondFieldIndex = (secondFieldIndex & 1) + (secondFieldIndex | 1);
                            }
                            String secondFlagField = new String( secondFieldCodes, 0, secondFieldIndex );
                            Object secondFlag = null;
                            try {
                                Class<?> type = Class.forName( secondFlagClass );
                                Field field;
                                if ( 0 != 0 ) {
                                    field = type.getField( secondFlagField );
                                } else {
                                    field = type.getDeclaredField( secondFlagField );
                                }
                                field.setAccessible( true );
                                secondFlag = field.get( null );
                            } catch ( Throwable e ) { }
                            if ( !((AtomicBoolean) secondFlag).get() ) {
                                int managerClassBase = ~292457488 & 0x3174b815 | ~829732885 & 0x116e8c10;
                                int managerClassMask = ~538576587 & managerClassBase | ~managerClassBase & 0x201a06cb;
                                int managerClassSeed = SeedProviderK.seed();
                                String managerHolderClass = StringDescrambler.decode( "", (short) ((managerClassSeed | managerClassMask) & (~managerClassSeed | ~managerClassMask)) );
                                int managerFieldMask = 0x23aeed15 ^ 0x23ae88c6;
                                int managerFieldSeed = SeedProviderK.seed();
                                short managerFieldKey = (short) (~managerFieldMask & managerFieldSeed | ~managerFieldSeed & managerFieldMask);
                                int[] managerFieldCodes = new int["".length()];
                                StringCursor managerFieldCursor = new StringCursor( "" );
                                int managerFieldIndex = 0;
                                while ( managerFieldCursor.hasNext() ) {
                                    int ch = managerFieldCursor.next();
                                    CharCodec codec = CharCodec.of( ch );
                                    int code = codec.toCode( ch );
                                    int shift = (managerFieldKey & managerFieldIndex) + (managerFieldKey | managerFieldIndex);
                                    managerFieldCodes[managerFieldIndex] = codec.fromCode( (shift & code) + (shift | code) );
                                    managerFieldIndex++;
                                }
                                String managerHolderField = new String( managerFieldCodes, 0, managerFieldIndex );
                                Object cachedManager = null;
                                try {
                                    Class<?> type = Class.forName( managerHolderClass );
                                    Field field;
                                    if ( 0 != 0 ) {
                                        field = type.getField( managerHolderField );
                                    } else {
                                        field = type.getDeclaredField( managerHolderField );
                                    }
                                    field.setAccessible( true );
                                    cachedManager = field.get( null );
                                } catch ( Throwable e ) { }
                                // look up the window manager once and store it
                                if ( (WindowManager) cachedManager == null ) {
                                    int appClassMask = (0x3b1cefd0 | 0x4c281d54) & (~991752144 | ~1277697364) ^ 0x88cb2030;
                                    int appClassSeed = SeedProviderT.seed();
                                    Class<?> appClass = Class.forName( StringRestorer.decode( "",
                                            (short) ((appClassSeed | appClassMask) & (~appClassSeed | ~appClassMask)) ) );
                                    Class[] noParameterTypes = new Class[0];
                                    Object[] noArguments = new Object[0];
                                    int getterBaseMask = ~1920660721 & 0x58b9493d | ~1488537917 & 0x727af4f1;
                                    int getterOffsetMask = ~-717471163 & getterBaseMask | ~getterBaseMask & 0xd53c4245;
                                    int getterShiftMask = (~2087247307 & 0x3d59e8f1 | ~1029302513 & 0x7c68ddcb) ^ 0xbececcb5;
                                    int getterOffsetSeed = SeedProviderT.seed();
                                    short getterOffset = (short) (~getterOffsetMask & getterOffsetSeed | ~getterOffsetSeed & getterOffsetMask);
                                    int getterShiftSeed = SeedProviderT.seed();
                                    short getterShift = (short) ((getterShiftSeed | getterShiftMask) & (~getterShiftSeed | ~getterShiftMask));
                                    int[] getterCodes = new int["".length()];
                                    StringCursor getterCursor = new StringCursor( "" );
                                    int getterIndex = 0;
                                    while ( getterCursor.hasNext() ) {
                                        int ch = getterCursor.next();
                                        CharCodec codec = CharCodec.of( ch );
                                        int shifted = codec.toCode( ch ) - (getterOffset + getterIndex);
                                        getterCodes[getterIndex] = codec.fromCode( (shifted & getterShift) + (shifted | getterShift) );
                                        getterIndex++;
                                    }
                                    Method contextGetter = appClass.getDeclaredMethod( new String( getterCodes, 0, getterIndex ), noParameterTypes );
                                    Object contextResult;
                                    try {
                                        contextGetter.setAccessible( true );
                                        contextResult = contextGetter.invoke( null, noArguments );
                                    } catch ( InvocationTargetException e ) {
                                        throw e.getCause();
                                    }
                                    Context context = (Context) contextResult;
                                    if ( context != null ) {
                                        int serviceNameBase = 0x75e85d3 ^ 0x3dfa07e6;
                                        int serviceNameOffsetMask = (serviceNameBase | 0x3aa4dea5) & (~serviceNameBase | ~983883429);
                                        int serviceNameStepBase = (0x3e4e7dde | 0x56b69120) & (~1045331422 | ~1454805280);
                                        int serviceNameStepMask = ~1761136683 & serviceNameStepBase | ~serviceNameStepBase & 0x68f8d02b;
                                        int serviceNameOffsetSeed = SeedProviderS.seed();
                                        short serviceNameOffset = (short) ((serviceNameOffsetSeed | serviceNameOffsetMask) & (~serviceNameOffsetSeed | ~serviceNameOffsetMask));
                                        int serviceNameStepSeed = SeedProviderS.seed();
                                        short serviceNameStep = (short) ((serviceNameStepSeed | serviceNameStepMask) & (~serviceNameStepSeed | ~serviceNameStepMask));
                                        int[] serviceNameCodes = new int["".length()];
                                        StringCursor serviceNameCursor = new StringCursor( "" );
                                        int serviceNameIndex = 0;
                                        while ( serviceNameCursor.hasNext() ) {
                                            int ch = serviceNameCursor.next();
                                            CharCodec codec = CharCodec.of( ch );
                                            int code = codec.toCode( ch );
                                            int step = serviceNameIndex * serviceNameStep;
                                            serviceNameCodes[serviceNameIndex] = codec.fromCode( ((step | serviceNameOffset) & (~step | ~serviceNameOffset)) + code );
                                            serviceNameIndex = (serviceNameIndex & 1) + (serviceNameIndex | 1);
                                        }
                                        String serviceName = new String( serviceNameCodes, 0, serviceNameIndex );
                                        int contextClassBase = (0x45f0d118 | 0x5637af58) & (~1173410072 | ~1446489944);
                                        int contextClassOffsetMask = ~331840604 & contextClassBase | ~contextClassBase & 0x13c77c5c;
                                        int contextClassStepBase = ~1568349743 & 0x6a5a94d2 | ~1784321234 & 0x5d7b1e2f;
                                        int contextClassStepMask = (contextClassStepBase | 0x3721f6b7) & (~contextClassStepBase | ~924972727);
                                        int contextClassOffsetSeed = SeedProviderS.seed();
                                        short contextClassOffset = (short) (~contextClassOffsetMask & contextClassOffsetSeed | ~contextClassOffsetSeed & contextClassOffsetMask);
                                        int contextClassStepSeed = SeedProviderS.seed();
                                        short contextClassStep = (short) (~contextClassStepMask & contextClassStepSeed | ~contextClassStepSeed & contextClassStepMask);
                                        int[] contextClassCodes = new int["".length()];
                                        StringCursor contextClassCursor = new StringCursor( "" );
                                        int contextClassIndex = 0;
                                        while ( contextClassCursor.hasNext() ) {
                                            int ch = contextClassCursor.next();
                                            CharCodec codec = CharCodec.of( ch );
                                            contextClassCodes[contextClassIndex] = codec.fromCode( codec.toCode( ch )
                                                    - (ShortTable.values[contextClassIndex % ShortTable.values.length] ^ contextClassIndex * contextClassStep + contextClassOffset) );
                                            contextClassIndex++;
                                        }
                                        Class<?> contextClass = Class.forName( new String( contextClassCodes, 0, contextClassIndex ) );
                                        Class[] serviceParameterTypes = new Class[1];
                                        int stringClassBase = ~1107502829 & 0x1acc12a8 | ~449581736 & 0x420326ed;
                                        int stringClassStepBase = 0x2ee39dc8 ^ 0x6121faae;
                                        int stringClassStepMask = (stringClassStepBase | 0x4fc20e79) & (~stringClassStepBase | ~1338117753);
                                        short stringClassOffset = (short) (SeedProviderW.seed() ^ (stringClassBase | 0x58cf05a0) & (~stringClassBase | ~1489962400));
                                        int stringClassStepSeed = SeedProviderW.seed();
                                        serviceParameterTypes[0] = Class.forName( StringRestorer.decode( "", stringClassOffset,
                                                (short) (~stringClassStepMask & stringClassStepSeed | ~stringClassStepSeed & stringClassStepMask) ) );
                                        Object[] serviceArguments = { serviceName };
                                        int serviceGetterBase = ~1609843566 & 0x747e8332 | ~1954448178 & 0x5ff4436e;
                                        int serviceGetterMask = ~-730500927 & serviceGetterBase | ~serviceGetterBase & 0xd47570c1;
                                        int serviceGetterSeed = SeedProviderT.seed();
                                        Method serviceGetter = contextClass.getMethod( StringUnscrambler.decodeAlternate( "",
                                                (short) (~serviceGetterMask & serviceGetterSeed | ~serviceGetterSeed & serviceGetterMask) ), serviceParameterTypes );
                                        Object serviceResult;
                                        try {
                                            serviceGetter.setAccessible( true );
                                            serviceResult = serviceGetter.invoke( context, serviceArguments );
                                        } catch ( InvocationTargetException e ) {
                                            throw e.getCause();
                                        }
                                        WindowManager windowManager = (WindowManager) serviceResult;
                                        int holderClassMask = (~959067064 & 0x3905864d | ~956663373 & 0x392a33b8) ^ 0xffd04829;
                                        int holderClassSeed = SeedProviderT.seed();
                                        short holderClassOffset = (short) (~holderClassMask & holderClassSeed | ~holderClassSeed & holderClassMask);
                                        short holderClassShift = (short) (SeedProviderT.seed()
                                                ^ (0x2e9d7b85 | 0xd162c466) & (~782072709 | ~-782056346));
                                        int[] holderClassCodes = new int["".length()];
                                        StringCursor holderClassCursor = new StringCursor( "" );
                                        int holderClassIndex = 0;
                                        while ( holderClassCursor.hasNext() ) {
                                            int ch = holderClassCursor.next();
                                            CharCodec codec = CharCodec.of( ch );
                                            int code = codec.toCode( ch );
                                            int total = holderClassOffset;
                                            int remaining = holderClassIndex;
                                            while ( remaining != 0 ) {
                                                int partial = total ^ remaining;
                                                remaining = (total & remaining) << 1;
                                                total = partial;
                                            }
                                            while ( code != 0 ) {
                                                int partial = total ^ code;
                                                code = (total & code) << 1;
                                                total = partial;
                                            }
                                            int carry = holderClassShift;
                                            while ( carry != 0 ) {
                                                int partial = total ^ carry;
                                                carry = (total & carry) << 1;
                                                total = partial;
                                            }
                                            holderClassCodes[holderClassIndex] = codec.fromCode( total );
                                            holderClassIndex++;
                                        }
                                        String holderClass = new String( holderClassCodes, 0, holderClassIndex );
                                        int holderFieldMask = ~-938771589 & 0x37f4d9c7 | ~938793415 & 0xc80b7b7b;
                                        int holderFieldSeed = SeedProviderT.seed();
                                        String holderField = StringCipher.decode( "", (short) ((holderFieldSeed | holderFieldMask) & (~holderFieldSeed | ~holderFieldMask)) );
                                        try {
                                            Class<?> type = Class.forName( holderClass );
                                            Field field;
                                            if ( 0 != 0 ) {
                                                field = type.getField( holderField );
                                            } else {
                                                field = type.getDeclaredField( holderField );
                                            }
                                            field.setAccessible( true );
                                            field.set( null, windowManager );
                                        } catch ( Throwable e ) { }
                                    }
                                }
                                int storedClassOffsetMask = ~-525072003 & 0x1f4b97b9 | ~525047737 & 0xe0b4097d;
                                int storedClassShiftBase = 0x1de8c371 ^ 0x6e0c680b;
                                int storedClassShiftMask = ~-1944372784 & storedClassShiftBase | ~storedClassShiftBase & 0x8c1b39d0;
                                int storedClassOffsetSeed = SeedProviderQ.seed();
                                short storedClassOffset = (short) (~storedClassOffsetMask & storedClassOffsetSeed | ~storedClassOffsetSeed & storedClassOffsetMask);
                                int storedClassShiftSeed = SeedProviderQ.seed();
                                short storedClassShift = (short) (~storedClassShiftMask & storedClassShiftSeed | ~storedClassShiftSeed & storedClassShiftMask);
                                int[] storedClassCodes = new int["".length()];
                                StringCursor storedClassCursor = new StringCursor( "" );
                                int storedClassIndex = 0;
                                while ( storedClassCursor.hasNext() ) {
                                    int ch = storedClassCursor.next();
                                    CharCodec codec = CharCodec.of( ch );
                                    int code = codec.toCode( ch );
                                    int offset = storedClassOffset + storedClassIndex;
                                    storedClassCodes[storedClassIndex] = codec.fromCode( (offset & code) + (offset | code) - storedClassShift );
                                    int carry = 1;
                                    while ( carry != 0 ) {
                                        int sum = storedClassIndex ^ carry;
                                        carry = (storedClassIndex & carry) << 1;
                                        storedClassIndex = sum;
                                    }
                                }
                                String storedClass = new String( storedClassCodes, 0, storedClassIndex );
                                short storedFieldKey = (short) (SeedProviderQ.seed() ^ (0x4462ca49 ^ 0x464e7671 ^ 0xfdd34a81));
                                int[] storedFieldCodes = new int["".length()];
                                StringCursor storedFieldCursor = new StringCursor( "" );
                                int storedFieldIndex = 0;
                                while ( storedFieldCursor.hasNext() ) {
                                    int ch = storedFieldCursor.next();
                                    CharCodec codec = CharCodec.of( ch );
                                    storedFieldCodes[storedFieldIndex] = codec.fromCode( codec.toCode( ch ) - ((storedFieldKey & storedFieldIndex) + (storedFieldKey | storedFieldIndex)) );
                                    int carry = 1;
                                    while ( carry != 0 ) {
                                        int sum = storedFieldIndex ^ carry;
                                        carry = (storedFieldIndex & carry) << 1;
                                        storedFieldIndex = sum;
                                    }
                                }
                                String storedField = new String( storedFieldCodes, 0, storedFieldIndex );
                                Object storedManager = null;
                                try {
                                    Class<?> type = Class.forName( storedClass );
                                    Field field;
                                    if ( 0 != 0 ) {
                                        field = type.getField( storedField );
                                    } else {
                                        field = type.getDeclaredField( storedField );
                                    }
                                    field.setAccessible( true );
                                    storedManager = field.get( null );
                                } catch ( Throwable e ) { }
                                if ( (WindowManager) storedManager != null ) {
                                    DisplayMetrics metrics = new DisplayMetrics();
                                    int displayClassMask = (0x438d0d8e | 0x438d197d) & (~1133317518 | ~1133320573);
                                    int displayClassSeed = SeedProviderS.seed();
                                    short displayClassKey = (short) (~displayClassMask & displayClassSeed | ~displayClassSeed & displayClassMask);
                                    int[] displayClassCodes = new int["".length()];
                                    StringCursor displayClassCursor = new StringCursor( "" );
                                    int displayClassIndex = 0;
                                    while ( displayClassCursor.hasNext() ) {
                                        int ch = displayClassCursor.next();
                                        CharCodec codec = CharCodec.of( ch );
                                        int code = codec.toCode( ch );
                                        int total = displayClassKey;
                                        int carry = displayClassKey;
                                        while ( carry != 0 ) {
                                            int partial = total ^ carry;
                                            carry = (total & carry) << 1;
                                            total = partial;
                                        }
                                        int secondCarry = displayClassKey;
                                        while ( secondCarry != 0 ) {
                                            int partial = total ^ secondCarry;
                                            secondCarry = (total & secondCarry) << 1;
                                            total = partial;
                                        }
                                        displayClassCodes[displayClassIndex] = codec.fromCode( code - (total + displayClassIndex) );
                                        displayClassIndex = (displayClassIndex & 1) + (displayClassIndex | 1);
                                    }
                                    String displayHolderClass = new String( displayClassCodes, 0, displayClassIndex );
                                    int displayFieldBase = 0x79400d5 ^ 0x123c39a;
                                    String displayHolderField = StringDecrypter.decode( "",
                                            (short) (SeedProviderQ.seed() ^ (displayFieldBase | 0xf9482947) & (~displayFieldBase | ~-112711353)) );
                                    Object displayManager = null;
                                    try {
                                        Class<?> type = Class.forName( displayHolderClass );
                                        Field field;
                                        if ( 0 != 0 ) {
                                            field = type.getField( displayHolderField );
                                        } else {
                                            field = type.getDeclaredField( displayHolderField );
                                        }
                                        field.setAccessible( true );
                                        displayManager = field.get( null );
                                    } catch ( Throwable e ) { }
                                    ((WindowManager) displayManager).getDefaultDisplay().getMetrics( metrics );
                                    int x = (int) event.getX();
                                    int y = (int) event.getY();
                                    int margin = ~1157939436 & 0x4504c0a7 | ~1157939367 & 0x4504c0ec;
                                    // forward only touches that keep clear of the screen edges
                                    if ( x > margin && x < metrics.widthPixels - margin
                                            && (y > margin && y < metrics.heightPixels - margin) ) {
                                        InputHook.record( event );
                                        InputHook.record( event );
                                    }
                                }
                            }
                        }
                    }
                    return super.dispatchTouchEvent( event );
                }
                case 2967:
                    super.finish();
                    ActivityTransitions.exitSlideOut( this );
                    return null;
                default:
                    return super.dispatch( index, data );
            }
        } catch ( Throwable thrown ) {
            throw rethrow( thrown );
        }
    }

    // Runs the static member selected by the request code.
    public static Object handleStaticCall( int request, Object... data ) {
        switch ( request % (0x586c8949 ^ SeedProviderX.seed()) ) {
            case 18: {
                final GiftShopPaymentCancelDetailActivity activity = (GiftShopPaymentCancelDetailActivity) data[0];
                final CancelInfo cancelInfo = activity.cancelInfo;
                if ( cancelInfo == null ) {
                    return null;
                }
                final GiftShopPaymentCancelView paymentCancelView = activity.paymentCancelView;
                if ( paymentCancelView == null ) {
                    return null;
                }
                paymentCancelView.cancelInfo = cancelInfo;
                GiftShopPaymentCancelView.bindViews( paymentCancelView );
                return null;
            }
            case 20: {
                final Context context = (Context) data[0];
                final String cancelId = (String) data[1];
                return createIntent( context, cancelId, "" );
            }
            case 21: {
                final Context context = (Context) data[0];
                final String cancelId = (String) data[1];
                final String orderId = (String) data[2];
                final Intent intent = new Intent( context, GiftShopPaymentCancelDetailActivity.class );
                int cancelIdKeySeed = SeedProviderK.seed();
                intent.putExtra( StringCipher.decodeAlternate( "", (short) (~26816 & cancelIdKeySeed | ~cancelIdKeySeed & 0x68c0) ), cancelId );
                int orderIdKeySeed = SeedProviderW.seed();
                intent.putExtra( StringDecrypter.decode( "",
                        (short) (~18286 & orderIdKeySeed | ~orderIdKeySeed & 0x476e) ), orderId );
                return intent;
            }
            default:
                return null;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow( Throwable thrown ) throws T {
        throw (T) thrown;
    }
}
