/*
 * Adapter for membership stamps with a single item type and no header or divider rows. Binding
 * first hides the stamp's background. A stamp with an image URL stops there; any other stamp gets
 * the grade color as background and one of four drawables. The stamp type's hash picks a branch,
 * which rebuilds a comparison string at run time and confirms it with equals. The resulting index,
 * 0 to 3, then selects the drawable.
 */
package app.ui;

import com.milevo.payapp.R;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class StampListAdapter extends ListAdapterBase {

    /**
     * membershipGradeColor must be a string that Color.parseColor accepts, or binding a stamp
     * without an image throws IllegalArgumentException.
     */
    public MembershipTarget config;

    public StampListAdapter(MembershipTarget config) {
        this.config = config;
    }

    @Override
    public int getItemTypeKey(int i) {
        // Every position reports type 0, and createItemViewHolder ignores the type, so each row
        // uses the stamp layout.
        return 0;
    }

    @Override
    public boolean isReversed() {
        return false;
    }

    @Override
    public boolean isHeaderEnabled() {
        return false;
    }

    @Override
    public void bindItem(SimpleViewHolder2 viewHolder, int position) {

        StampViewHolder holder = (StampViewHolder) viewHolder;
        StampInfo stamp = (StampInfo) items.get(position);

        //백그라운드 전부 안보이게 처리
        holder.background.setVisibility(View.GONE);

        // 이미지가 넘어오면, 백그라운드 처리 및 이미지 세팅 처리 안한다.
        String imageUrl = stamp.imageUrl;
        // Returning here leaves the background hidden and sets no stamp drawable.
        if (!TextUtils.isEmpty(imageUrl)) {
            return;
        }

        //멤버쉽 배경색 처리
        holder.background.setVisibility(View.VISIBLE);
        holder.background.setBackgroundColor(Color.parseColor(config.membershipGradeColor));

        // 스탬프 종류 문자열은 해시가 맞는 경우에만 복호화해서 비교한다.
        String stampType = stamp.getStampType();
        // A value of -1 means no match. It stays when no case has the hash or when the rebuilt
        // string differs, and the second switch then sets no image.
        int stampIndex = -1;
        // A matching hash is not enough because different strings can share one, so each case also
        // checks with equals before it assigns its index.
        switch (stampType.hashCode()) {
            case -1986416409: {
                // Each character of the literal goes through CharTransformer, is shifted by a key
                // derived from a provider value and by its position, and the results form the
                // string to compare.
                short key = (short) (SeedProvider.seedInt() ^ 0xffff9e68);
                int[] codes = new int["xxztgq".length()];
                StringCodeReader reader = new StringCodeReader("xxztgq");
                int length = 0;
                while (reader.hasNext()) {
                    int c = reader.next();
                    CharTransformer transformer = CharTransformer.forChar(c);
                    codes[length] = transformer.fromCode(transformer.toCode(c) + key + length);
                    length++;
                }
                if (stampType.equals(new String(codes, 0, length))) {
                    stampIndex = 0;
                }
                break;
            }
            case -1073637674: {
                short key = (short) ~(DeviceBootLogger.getRunCount() ^ 0xff5);
                int[] codes = new int["FIGVbRTXTIU".length()];
                StringCodeReader reader = new StringCodeReader("FIGVbRTXTIU");
                int length = 0;
                while (reader.hasNext()) {
                    int c = reader.next();
                    CharTransformer transformer = CharTransformer.forChar(c);
                    // This is the same rebuilding loop with another key source and shift formula;
                    // length serves as both the output count and the position term.
                    codes[length] = transformer.fromCode(transformer.toCode(c) - (key + key + length));
                    length++;
                }
                if (stampType.equals(new String(codes, 0, length))) {
                    stampIndex = 1;
                }
                break;
            }
            case 79219619: {
                // This branch builds its comparison string with a single helper call instead of an
                // inline loop.
                if (stampType.equals(CloudPayloadSerializer.decodeString("f-i\\y", (short) (KeyProvider.keyInt() ^ 0x2430)))) {
                    stampIndex = 2;
                }
                break;
            }
            case 1909779412: {
                short key = (short) (RegisterBank.computeIntHash() ^ 0x202e);
                int[] codes = new int["(+%4D97%&*".length()];
                StringCodeReader reader = new StringCodeReader("(+%4D97%&*");
                int length = 0;
                while (reader.hasNext()) {
                    int c = reader.next();
                    CharTransformer transformer = CharTransformer.forChar(c);
                    codes[length] = transformer.fromCode((length ^ key) + transformer.toCode(c));
                    length++;
                }
                if (stampType.equals(new String(codes, 0, length))) {
                    stampIndex = 3;
                }
                break;
            }
            default:
                break;
        }

        // Indices 0 to 3 map in order to stamp_01 through stamp_04; any other value leaves the
        // image unchanged.
        switch (stampIndex) {
            case 0:
                holder.stampImage.setImageResource(R.drawable.stamp_01);
                break;
            case 1:
                holder.stampImage.setImageResource(R.drawable.stamp_02);
                break;
            case 2:
                holder.stampImage.setImageResource(R.drawable.stamp_03);
                break;
            case 3:
                holder.stampImage.setImageResource(R.drawable.stamp_04);
                break;
            default:
                break;
        }
    }

    @Override
    public SimpleViewHolder2 createHeaderViewHolder(ViewGroup viewGroup, int i) {
        // Returns null, matching isHeaderEnabled returning false.
        return null;
    }

    @Override
    public SimpleViewHolder2 createDividerViewHolder(ViewGroup viewGroup, int i) {
        return null;
    }

    @Override
    public SimpleViewHolder2 createItemViewHolder(ViewGroup viewGroup, int i) {
        // The view is inflated without being attached to the parent, so the RecyclerView adds the
        // row itself.
        return new StampViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.membership_detail_contents_stamp_item, viewGroup, false));
    }

    @Override
    public void bindEmptyItem(SimpleViewHolder2 simpleViewHolder2, int i) {
    }

    @Override
    public void bindHeaderItem(SimpleViewHolder2 simpleViewHolder2, int i) {
    }

    @Override
    public void onRefreshStart() {

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    }

}
