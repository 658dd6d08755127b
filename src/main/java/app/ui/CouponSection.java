package app.ui;

import com.milevo.payapp.R;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CouponSection {
    public static final int MAX_PREVIEW_COUNT = 5;
    public static final int MIN_PREVIEW_COUNT = 2;
    public static final String DEFAULT_TEXT;
    public CouponListAdapter adapter;
    public List<CouponInfo9> mCouponList = new ArrayList();

    // Decodes the obfuscated string constant at class load.
    static {
        int mask = ~1512424189 & 0x5a25c16c | ~1512423788 & 0x5a25c2fd;
        int seed = SeedProviderW.getSeed();
        short key = (short) ((seed | mask) & (~seed | ~mask));
        String encoded = "m60||4\u0017z4],|7*7ZV{9\u0004!x";
        int[] codePoints = new int[encoded.length()];
        CodePointIterator iterator = new CodePointIterator(encoded);
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            short tableKey = KeyTable.VALUES[index % KeyTable.VALUES.length];
            codePoints[index] = codec.encode(value - ((key + index) ^ tableKey));
            index++;
        }
        DEFAULT_TEXT = new String(codePoints, 0, index);
    }

    public void bindCouponSection(Activity activity, View view, MerchantInfo2 merchantInfo) {
        handleCall(84911, activity, view, merchantInfo);
    }

    // Dispatches by operation code; the modulus is derived at runtime.
    private Object handleCall(int i, Object... objArr) {
        switch (i % (KeyProvider2.getKey() ^ 0x586c8949)) {
            case 1:
                Activity activity = (Activity) objArr[0];
                View view = (View) objArr[1];
                MerchantInfo2 merchantInfo = (MerchantInfo2) objArr[2];
                view.setVisibility(8);
                CouponListResponse couponListResponse = merchantInfo.couponResponse;
                if (couponListResponse != null) {
                    List list = couponListResponse.couponList;
                    if (list != null && list.size() != 0) {
                        view.setVisibility(0);
                        boolean changed = true;
                        if (this.mCouponList.size() == list.size()) {
                            changed = false;
                            for (int index = 0; index < this.mCouponList.size(); index++) {
                                if (!this.mCouponList.get(index).toString().equals(((CouponInfo9) list.get(index)).toString())) {
                                    changed = true;
                                }
                            }
                        }
                        if (changed) {
                            this.mCouponList = list;
                            View newBadgeView = view.findViewById(R.id.img_coupon_new);
                            short key = (short) (SeedProviderW.getSeed() ^ 14041);
                            int seed = SeedProviderW.getSeed();
                            newBadgeView.setVisibility(StringDecoderJ.decodeWithKeyB("b", key, (short) ((seed | 14556) & (~14556 | ~seed))).equals(couponListResponse.showNewBadge) ? 0 : 8);
                            view.findViewById(R.id.frame_show_all).setOnClickListener(new ConfirmClickListener3(this, activity, merchantInfo));
                            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_coupon);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                            linearLayoutManager.setOrientation(1);
                            linearLayoutManager.scrollToPosition(0);
                            recyclerView.setLayoutManager(linearLayoutManager);
                            CouponListAdapter previousAdapter = this.adapter;
                            if (previousAdapter != null) {
                                previousAdapter.activity = null;
                            }
                            CouponListAdapter newAdapter = new CouponListAdapter(activity, merchantInfo);
                            this.adapter = newAdapter;
                            recyclerView.setAdapter(newAdapter);
                            this.adapter.replaceItems(list);
                            View moreView = view.findViewById(R.id.frame_coupon_more);
                            if (list.size() > MIN_PREVIEW_COUNT) {
                                TextView moreText = (TextView) moreView.findViewById(R.id.txt_coupon_more);
                                TextView moreCountText = (TextView) moreView.findViewById(R.id.txt_coupon_more_count);
                                ImageView arrowView = (ImageView) moreView.findViewById(R.id.img_coupon_arrow);
                                int seed2 = SeedProviderW.getSeed();
                                short moreKey = (short) ((seed2 | 3503) & (~seed2 | ~3503));
                                String encodedMore = "\uf37e\uee1b\ucdf4";
                                int[] moreCodePoints = new int[encodedMore.length()];
                                CodePointIterator moreIterator = new CodePointIterator(encodedMore);
                                int moreIndex = 0;
                                while (moreIterator.hasNext()) {
                                    int codePoint = moreIterator.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    moreCodePoints[moreIndex] = codec.encode(codec.decode(codePoint) - (moreKey + moreIndex));
                                    moreIndex++;
                                }
                                moreText.setText(new String(moreCodePoints, 0, moreIndex));
                                moreCountText.setText("" + Math.min(3, list.size() - 2));
                                arrowView.setSelected(true);
                                moreView.setVisibility(0);
                                moreView.setOnClickListener(new ExpandToggleListener2(this, moreText, moreCountText, list, arrowView));
                            } else {
                                moreView.setVisibility(8);
                            }
                        }
                    }
                }
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... objArr) {
        return handleCall(i, objArr);
    }
}
