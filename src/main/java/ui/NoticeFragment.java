package ui;

import app.ui.ResourceIds6;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.milevo.payapp.menu.alarm.benefit.widget.TalkNoticeBadgeCounterTitleView;
import com.milevo.payapp.menu.alarm.renew.TalkNoticeCategoryType;
import com.milevo.payapp.network.RequestMethod;
import com.milevo.payapp.widget.EmptyView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;
import com.ixdatro.payco.api.ApiUrlV2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.ui.ActionRunnerListener;
import app.ui.ActivityLauncher7;
import app.ui.BadgeCountUpdater;
import app.ui.BaseFragment3;
import app.ui.CharDecoder;
import app.ui.CharIterator;
import app.ui.CharMapper;
import app.ui.CipherDecoder;
import app.ui.ClientIdResolver;
import app.ui.DeleteConfirmClickListener;
import app.ui.DismissClickListener8;
import app.ui.DispatchSeed;
import app.ui.ItemActionHandler2;
import app.ui.ItemSelectListener;
import app.ui.KeySource;
import app.ui.KeyTable;
import app.ui.LabelDecoder;
import app.ui.ListResponseCallback;
import app.ui.MaskDecoder;
import app.ui.MaskSource;
import app.ui.NetworkResponseHandler2;
import app.ui.NoticeDeleteClickListener;
import app.ui.NoticeListAdapter;
import app.ui.NoticeMessage;
import app.ui.NotificationBadgeManager;
import app.ui.ObserverAdapter10;
import app.ui.OffsetSource;
import app.ui.PageLoadHandler;
import app.ui.PagingScrollListener;
import app.ui.ProgressDialogs;
import app.ui.PushNoticeApi;
import app.ui.RegisterClickListener;
import app.ui.RequestParams3;
import app.ui.SaltSource;
import app.ui.SeedSource;
import app.ui.SetupClickListener;
import app.ui.ShiftDecoder;
import app.ui.ShiftSource;
import app.ui.StringDecoder;
import app.ui.TableDecoder;
import app.ui.TextDecoder;
import app.ui.XorSource;
public class NoticeFragment extends BaseFragment3 implements ItemSelectListener {

    public static final int REQUEST_CODE = 100;
    
    public static final String TAG;

    public ListView noticeList;

    public TalkNoticeBadgeCounterTitleView titleView;

    public PaycoAppBar appBar;

    public Button deleteButton;

    public NoticeListAdapter adapter;

    public EmptyView emptyView;

    public RequestParams3 client = new RequestParams3();

    public int pageSize = 10;

    public TalkNoticeCategoryType categoryType = TalkNoticeCategoryType.ALL;

    public View noDataFrame;

    public boolean editMode = false;

    public boolean listReset = true;

    public int itemCount = 0;

    /**
     * 새로운 NoticeFragment 객체를 리턴한다.
     * 
     * @return {@link NoticeFragment}
     */
    public static NoticeFragment newInstance() {
        NoticeFragment noticeFragment = new NoticeFragment();
        return noticeFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(ResourceIds6.layout.fragment_talk_notice, null);

        titleView = new TalkNoticeBadgeCounterTitleView(getActivity());
        titleView.title = getString(ResourceIds6.string.noti_talk);
        TalkNoticeBadgeCounterTitleView.refresh(titleView);

        appBar = (PaycoAppBar)v.findViewById(ResourceIds6.id.payco_app_bar);
        PaycoAppBar bar = appBar.clear()
                .setLeftIcon(null)
                .hideLeftIcon()
                .withCustomView(titleView)
                .clearRightButtons()
                .setRightTextButton(getString(ResourceIds6.string.benefit_talk_notice_action_button_manage),
                        new SetupClickListener(this));
        bar.rightButton.setVisibility(View.VISIBLE);
        bar.setTheme(ResourceIds6.color.payco_white, ResourceIds6.color.black);

        noDataFrame = v.findViewById(ResourceIds6.id.frame_no_data);

        // Empty View
        emptyView = (EmptyView)v.findViewById(ResourceIds6.id.empty);
        emptyView.setRetryButtonOnClickListener(new DismissClickListener8(this));

        // initialize view
        noticeList = (ListView)v.findViewById(ResourceIds6.id.list_notice);
        noticeList.setOnScrollListener(new PagingScrollListener(this));

        // initialize adapter
        adapter = new NoticeListAdapter(getActivity());
        adapter.mListener = new ActionRunnerListener(this);
        adapter.mHelper = new ItemActionHandler2(this, null);
        noticeList.setAdapter(adapter);

        deleteButton = (Button)v.findViewById(ResourceIds6.id.btn_delete);
        deleteButton.setOnClickListener(new NoticeDeleteClickListener(this));

        NotificationBadgeManager.requestUnreadCount(getActivity(), new BadgeCountUpdater(this), true);

        setLoading(false);

        return v;
    }

    private void refreshBadgeCount() {
        NotificationBadgeManager.requestUnreadCount(getActivity(), new BadgeCountUpdater(this), true);
    }

    private void updateNoticesRead() {
        PushNoticeApi.updateNoticeListNewYn(getActivity(), new RequestParams3(),
                categoryType, new ObserverAdapter10(this));
    }

    private void deleteAllNotices() {
        if (adapter.getCount() > 0) {
            FragmentActivity activity = getActivity();
            RequestParams3 client = this.client;
            TalkNoticeCategoryType categoryType = this.categoryType;
            NetworkResponseHandler2 callback = new NetworkResponseHandler2(this);

            short key = (short) (SaltSource.get() ^ 0x5178);
            int[] codes = new int["".length()];
            CharIterator it = new CharIterator("");
            int n = 0;
            while (it.hasNext()) {
                int c = it.nextChar();
                CharMapper mapper = CharMapper.of(c);
                codes[n] = mapper.fromValue(key + n + mapper.toValue(c));
                n++;
            }
            PushNoticeApi.removeNotice(activity, client, new String(codes, 0, n), categoryType, callback);
        }
    }

    private void deleteSelectedNotices() {
        NoticeListAdapter adapter = this.adapter;
        StringBuilder builder = new StringBuilder();
        if (adapter.mNotices != null && adapter.mNotices.size() > 0) {
            boolean first = true;
            for (NoticeMessage message : adapter.mNotices) {
                if (message.selected) {
                    if (first) {
                        first = false;
                    } else {
                        // separator between the selected ids
                        short separatorKey = (short) (ShiftSource.get() ^ ~0x1629);
                        int[] codes = new int["\r".length()];
                        CharIterator it = new CharIterator("\r");
                        int n = 0;
                        while (it.hasNext()) {
                            int c = it.nextChar();
                            CharMapper mapper = CharMapper.of(c);
                            codes[n] = mapper.fromValue(separatorKey + separatorKey + separatorKey + n + mapper.toValue(c));
                            n++;
                        }
                        builder.append(new String(codes, 0, n));
                    }
                    builder.append(message.noticeSeq);
                }
            }
        }
        String ids = builder.toString();
        if (!TextUtils.isEmpty(ids)) {
            PushNoticeApi.removeNotice(getActivity(), client, ids, categoryType, new ListResponseCallback(this));
        }
    }

    private void initViews(View view) {
        titleView = new TalkNoticeBadgeCounterTitleView(getActivity());
        titleView.title = getString(ResourceIds6.string.noti_talk);
        TalkNoticeBadgeCounterTitleView.refresh(titleView);

        appBar = (PaycoAppBar)view.findViewById(ResourceIds6.id.payco_app_bar);
        PaycoAppBar bar = appBar.clear()
                .setLeftIcon(null)
                .hideLeftIcon()
                .withCustomView(titleView)
                .clearRightButtons()
                .setRightTextButton(getString(ResourceIds6.string.benefit_talk_notice_action_button_manage),
                        new SetupClickListener(this));
        bar.rightButton.setVisibility(View.VISIBLE);
        bar.setTheme(ResourceIds6.color.payco_white, ResourceIds6.color.black);

        noDataFrame = view.findViewById(ResourceIds6.id.frame_no_data);

        emptyView = (EmptyView)view.findViewById(ResourceIds6.id.empty);
        emptyView.setRetryButtonOnClickListener(new DismissClickListener8(this));

        noticeList = (ListView)view.findViewById(ResourceIds6.id.list_notice);
        noticeList.setOnScrollListener(new PagingScrollListener(this));

        adapter = new NoticeListAdapter(getActivity());
        adapter.mListener = new ActionRunnerListener(this);
        adapter.mHelper = new ItemActionHandler2(this, null);
        noticeList.setAdapter(adapter);

        deleteButton = (Button)view.findViewById(ResourceIds6.id.btn_delete);
        deleteButton.setOnClickListener(new NoticeDeleteClickListener(this));

        NotificationBadgeManager.requestUnreadCount(getActivity(), new BadgeCountUpdater(this), true);
    }

    /**
     * 삭제 버튼의 텍스트를 변경한다. 선택한 아이템의 개수에 따라 변경되게 되며 버튼의 활성화 여부가 달라지게 된다.
     */
    public static void refreshButton(NoticeFragment fragment) {

        NoticeListAdapter adapter = fragment.adapter;
        int selectItemCount = 0;
        if(adapter.mNotices != null && adapter.mNotices.size() > 0 ) {
            for(NoticeMessage message : adapter.mNotices) {
                if (message.selected) {
                    selectItemCount++;
                }
            }    
        }
        
        if (selectItemCount > 0) {
            fragment.deleteButton.setText(LabelDecoder.decode("", (short) (KeySource.get() ^ 0x303d),
                    (short) (KeySource.get() ^ 0x7e32)) + selectItemCount
                    + CharDecoder.decode("", (short) (DispatchSeed.get() ^ 0xffffd4a3)));
            fragment.deleteButton.setTextColor(Color.WHITE);
            fragment.deleteButton.setEnabled(true);
        } else {
            short key = (short) (KeySource.get() ^ 0x28e7);
            short key2 = (short) (KeySource.get() ^ 0x61e7);
            int[] codes = new int["".length()];
            CharIterator it = new CharIterator("");
            int n = 0;
            while (it.hasNext()) {
                int c = it.nextChar();
                CharMapper mapper = CharMapper.of(c);
                codes[n] = mapper.fromValue(key + n + mapper.toValue(c) + key2);
                n++;
            }
            fragment.deleteButton.setText(new String(codes, 0, n));
            fragment.deleteButton.setTextColor(0x4cffffff);
            fragment.deleteButton.setEnabled(false);
        }
    }

    public static ArrayList applyEditMode(NoticeFragment fragment, ArrayList list) {
        if (fragment.editMode) {
            ArrayList result = new ArrayList<>();
            for (NoticeMessage message : (ArrayList<NoticeMessage>) list) {
                message.hidden = true;
                result.add(message);
            }
            return result;
        }
        return list;
    }

    /**
     * Item 선택 이벤트 핸들러
     */
    @Override
    public void onItemSelected(int position) {

        if (position == ResourceIds6.id.btn_notice_setting) {
            ActivityLauncher7.openSettings3(getActivity());
        } else if (position == ResourceIds6.id.btn_notice_edit) { // 수정
            if (adapter.getCount() > 0) {
                editMode = true;
                adapter.setSelectionMode(noticeList, true);
                setEditMode(true);
            }
        }
    }

    public void setLoading(boolean loading) {

        Object[] traceArgs = new Object[1];
        traceArgs[0] = loading;
        String traceClass = StringDecoder.decode("", (short) (OffsetSource.get() ^ 0xffff9518),
                (short) (OffsetSource.get() ^ ~0x33e3));

        short traceKey = (short) (KeySource.get() ^ 0x3b3);
        short traceStep = (short) (KeySource.get() ^ 0x1b15);
        int[] codes = new int["".length()];
        CharIterator it = new CharIterator("");
        int n = 0;
        while (it.hasNext()) {
            int c = it.nextChar();
            CharMapper mapper = CharMapper.of(c);
            short tableValue = KeyTable.values[n % KeyTable.values.length];
            int step = n * traceStep;
            codes[n] = mapper.fromValue(mapper.toValue(c) - (tableValue ^ (step + traceKey)));
            n++;
        }
        CallTracer.trace(traceClass, new String(codes, 0, n), traceArgs);

        listReset = true;
        if (adapter.getCount() > pageSize) {
            adapter.clearNotices(false);
        }
        resetView();
        requestNotices(this, false, true, loading);
    }

    public void setEditMode(boolean editMode) {

        if (!isInvalid()) {
            if (editMode) {
                deleteButton.setVisibility(View.VISIBLE);
                PaycoAppBar bar = appBar.clear()
                        .setLeftIcon(null)
                        .hideLeftIcon()
                        .withCustomView(titleView)
                        .clearRightButtons()
                        .setRightTextButton(getString(ResourceIds6.string.benefit_talk_notice_action_button_remove_all),
                                new DeleteConfirmClickListener(this));
                bar.rightButton.setVisibility(View.VISIBLE);
                bar.setTheme(ResourceIds6.color.payco_white, ResourceIds6.color.black);
            } else {
                deleteButton.setVisibility(View.GONE);
                PaycoAppBar bar = appBar.clear()
                        .setLeftIcon(null)
                        .hideLeftIcon()
                        .withCustomView(titleView)
                        .clearRightButtons()
                        .setRightTextButton(getString(ResourceIds6.string.benefit_talk_notice_action_button_manage),
                                new RegisterClickListener(this));
                bar.rightButton.setVisibility(View.VISIBLE);
                bar.setTheme(ResourceIds6.color.payco_white, ResourceIds6.color.black);
            }
            refreshButton(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            short key = (short) (XorSource.get() ^ 0x3386);
            short key2 = (short) (XorSource.get() ^ 0x4572);
            int[] codes = new int["".length()];
            CharIterator it = new CharIterator("");
            int n = 0;
            while (it.hasNext()) {
                int c = it.nextChar();
                CharMapper mapper = CharMapper.of(c);
                codes[n] = mapper.fromValue(mapper.toValue(c) - (key + n) + key2);
                n++;
            }
            int position = data.getIntExtra(new String(codes, 0, n), 0);
            onItemSelected(position);
        }
    }

    public void resetView() {

        editMode = false;
        adapter.setSelectionMode(noticeList, false);
        setEditMode(false);
    }

    public static void showNoDataView(final NoticeFragment fragment) {

        fragment.resetView();
        fragment.noDataFrame.setVisibility(View.VISIBLE);
        fragment.emptyView.setVisibility(View.GONE);
    }

    public static void showDialog(NoticeFragment fragment, DialogFragment dialog) {

        if(fragment.adapter.getCount() <= 0) {
            Bundle bundle = new Bundle();
            bundle.putBoolean(StringDecoder.decode("", (short) (SeedSource.get() ^ 0x52fb),
                    (short) (SeedSource.get() ^ 0x196c)), true);
            dialog.setArguments(bundle);
        }

        dialog.setTargetFragment(fragment, REQUEST_CODE);
        FragmentManager fragmentManager = fragment.getFragmentManager();
        short tagKey = (short) (SaltSource.get() ^ 0x1a30);
        dialog.show(fragmentManager, TextDecoder.decode("", tagKey, (short) (SaltSource.get() ^ 0x2bf8)));
    }

    @Override
    public void onPause() {

        super.onPause();

        PushNoticeApi.updateNoticeListNewYn(getActivity(), new RequestParams3(),
                categoryType, new ObserverAdapter10(this));
    }

    public static void requestNotices(NoticeFragment fragment, boolean showProgress, boolean init, boolean loading) {

        int offset = 0;
        if (showProgress) {
            ProgressDialogs.showProgress(fragment.getActivity(), "", false, 0x4d000000);
        }

        if (!init) {
            offset = fragment.adapter.getCount();
        }

        FragmentActivity activity = fragment.getActivity();
        RequestParams3 client = fragment.client;
        int pageSize = fragment.pageSize;
        TalkNoticeCategoryType categoryType = fragment.categoryType;
        PageLoadHandler handler = new PageLoadHandler(fragment, offset, init);

        Map<String, String> params = new HashMap<String, String>();

        params.put(ShiftDecoder.decode("", (short) (SaltSource.get() ^ 0x67cc)), ClientIdResolver.getAuthClientId());

        short saltKey = (short) (SaltSource.get() ^ 0x379e);
        short saltKey2 = (short) (SaltSource.get() ^ 0x2893);
        int[] keyCodes = new int["".length()];
        CharIterator keyIt = new CharIterator("");
        int keyLength = 0;
        while (keyIt.hasNext()) {
            int c = keyIt.nextChar();
            CharMapper mapper = CharMapper.of(c);
            keyCodes[keyLength] = mapper.fromValue(saltKey + keyLength + mapper.toValue(c) - saltKey2);
            keyLength++;
        }
        String paramKey = new String(keyCodes, 0, keyLength);

        short shiftKey = (short) (ShiftSource.get() ^ ~0x4de);
        int[] valueCodes = new int["".length()];
        CharIterator valueIt = new CharIterator("");
        int valueLength = 0;
        while (valueIt.hasNext()) {
            int c = valueIt.nextChar();
            CharMapper mapper = CharMapper.of(c);
            valueCodes[valueLength] = mapper.fromValue(mapper.toValue(c) - (shiftKey + valueLength));
            valueLength++;
        }
        String paramValue = new String(valueCodes, 0, valueLength);
        params.put(paramKey, paramValue);

        String token = !loading ? ShiftDecoder.decodeValue("", (short) (MaskSource.get() ^ 0xffffd286)) : paramValue;
        params.put(MaskDecoder.decode("", (short) (MaskSource.get() ^ 0xffffb284)), token);

        short maskKey = (short) (MaskSource.get() ^ 0xffffd177);
        short maskStep = (short) (MaskSource.get() ^ 0xffff9f41);
        int[] offsetCodes = new int["".length()];
        CharIterator offsetIt = new CharIterator("");
        int offsetLength = 0;
        while (offsetIt.hasNext()) {
            int c = offsetIt.nextChar();
            CharMapper mapper = CharMapper.of(c);
            int step = offsetLength * maskStep;
            offsetCodes[offsetLength] = mapper.fromValue(mapper.toValue(c) - (step ^ maskKey));
            offsetLength++;
        }
        params.put(new String(offsetCodes, 0, offsetLength), Integer.toString(offset));

        short sizeKey = (short) (KeySource.get() ^ 0xe9b);
        short sizeKey2 = (short) (KeySource.get() ^ 0x5d69);
        int[] sizeCodes = new int["".length()];
        CharIterator sizeIt = new CharIterator("");
        int sizeLength = 0;
        while (sizeIt.hasNext()) {
            int c = sizeIt.nextChar();
            CharMapper mapper = CharMapper.of(c);
            sizeCodes[sizeLength] = mapper.fromValue(mapper.toValue(c) - (sizeKey + sizeLength) - sizeKey2);
            sizeLength++;
        }
        params.put(new String(sizeCodes, 0, sizeLength), Integer.toString(pageSize));

        String extraKey = TableDecoder.decode("", (short) (ShiftSource.get() ^ 0xffffbd88));
        params.put(extraKey, MaskDecoder.decodeValue("", (short) (SeedSource.get() ^ 0x7eba)));
        params.put(CipherDecoder.decode("", (short) (OffsetSource.get() ^ ~0x3034)), categoryType.name());

        client.sendRequest(activity, RequestMethod.POST, ApiUrlV2.TALK_NOTICE_LIST.getUrl(), params, "", handler);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        int key = code % (0x586c8949 ^ DispatchSeed.get());
        switch (key) {
            case 67:
                onActivityResult((Integer) args[0], (Integer) args[1], (Intent) args[2]);
                return null;
            case 76:
                return onCreateView((LayoutInflater) args[0], (ViewGroup) args[1], (Bundle) args[2]);
            case 88:
                onPause();
                return null;
            case 168:
                setLoading((Boolean) args[0]);
                return null;
            case 169:
                resetView();
                return null;
            case 170:
                setEditMode((Boolean) args[0]);
                return null;
            case 175:
                refreshBadgeCount();
                return null;
            case 178:
                initViews((View) args[0]);
                return null;
            case 181:
                deleteAllNotices();
                return null;
            case 182:
                deleteSelectedNotices();
                return null;
            case 183:
                updateNoticesRead();
                return null;
            case 869:
                onItemSelected((Integer) args[0]);
                return null;
            default:
                return super.dispatch(key, args);
        }
    }

    static {
        int mask = SeedSource.get() ^ 0x526abb49;
        int mask2 = SeedSource.get() ^ 0x526afed0;
        short key = (short) (MaskSource.get() ^ mask);
        short key2 = (short) (MaskSource.get() ^ mask2);
        int[] codes = new int["".length()];
        CharIterator it = new CharIterator("");
        int n = 0;
        while (it.hasNext()) {
            int c = it.nextChar();
            CharMapper mapper = CharMapper.of(c);
            codes[n] = mapper.fromValue(mapper.toValue(c) - (key + n) + key2);
            n++;
        }
        TAG = new String(codes, 0, n);
    }

}
