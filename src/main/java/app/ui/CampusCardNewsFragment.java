/*
 * Shows one image in a fragment, from a URL passed in its arguments. newInstance stores the URL in
 * a Bundle, and onCreate reads it back into imageUrl and logs it. onCreateView inflates the layout
 * and keeps it in rootLayout, and onViewCreated finds the image view and hands imageUrl to
 * ImageLoader2. Each lifecycle override and dispatch goes through one private handle method, which
 * picks a branch by the remainder of a call code. The Android lifecycle runs onCreate before
 * onViewCreated, so imageUrl is set before the load starts.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.milevo.payapp.toast.logger.Log2;

public class CampusCardNewsFragment extends Fragment {
    /**
     * Both keys are computed once at class load by the static block below, from seed values read
     * at run time.
     */
    public static final String ARG_KEY;
    public static final String ARG_KEY_SECONDARY;
    /**
     * Set in onCreate from the arguments, and read in onViewCreated to start the image load.
     */
    public String imageUrl;
    public ImageView imageView;
    public ConstraintLayout rootLayout;

    static {
        // The mixed AND/OR/NOT terms are XORs: ~C & seed | ~seed & C equals seed ^ C, and (a | b)
        // & (~a | ~b) also equals a ^ b.
        int mask = 0x507a5f96 ^ 0x194beaf6;
        int seed = MersenneRandom.nextInt();
        int key = ~1483525437 & seed | ~seed & 0x586ccd3d;
        short s = (short) (RegisterBank.computeIntHash() ^ (~1228002932 & mask | ~mask & 0x4931d674));
        int seed1 = RegisterBank.computeIntHash();
        short s1 = (short) ((seed1 | key) & (~seed1 | ~key));
        int[] iArr = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            // (s & i) + (s | i) equals s + i, so each code point is lowered by s plus its index.
            // s1 is then added back the same way before transform.
            int shifted = strategy.measure(ch) - ((s & i) + (s | i));
            iArr[i] = strategy.transform((shifted & s1) + (shifted | s1));
            // The same identity with 1 advances i by one, so i ends as the number of code points
            // written.
            i = (i & 1) + (i | 1);
        }
        ARG_KEY = new String(iArr, 0, i);
        int mask2 = ~-368160124 & 0x15f1fc85 | ~368180357 & 0xea0e5284;
        int seed2 = MersenneRandom.nextInt();
        int mask3 = (0x372cab8d | 0x90bffe44) & (~925674381 | ~-1866465724);
        int key2 = ~mask3 & seed2 | ~seed2 & mask3;
        int seed3 = KeyProvider.getKey();
        int seed4 = KeyProvider.getKey();
        // The secondary key comes from StringUnmasker with two shorts, each the XOR of a
        // KeyProvider value and a mask.
        ARG_KEY_SECONDARY = StringUnmasker.unmask("", (short) (~mask2 & seed3 | ~seed3 & mask2),
                (short) (~key2 & seed4 | ~seed4 & key2));
    }

    /**
     * Create the fragment through this method: onCreate calls getArguments() and reads from the
     * result without a null check.
     */
    public static CampusCardNewsFragment newInstance(String str) {
        return (CampusCardNewsFragment) newInstanceHandler(1116128, str);
    }

    public static Object newInstanceHandler(int i, Object... objArr) {
        // The branch is the remainder of the code over a divisor derived from
        // MersenneRandom.nextInt(). On no match this returns null, and so does newInstance.
        switch (i % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 168:
                String str = (String) objArr[0];
                Bundle bundle = new Bundle();
                bundle.putString(StringRestorer.restore("", (short) (RandomGenerator.getSeedInt() ^ 0xffff9d4c),
                        (short) (RandomGenerator.getSeedInt() ^ 0xffffb23b)), str);
                CampusCardNewsFragment campusCardNewsFragment = new CampusCardNewsFragment();
                // The URL reaches onCreate only through these arguments.
                campusCardNewsFragment.setArguments(bundle);
                return campusCardNewsFragment;
        }
        return null;
    }

    private Object handle(int i, Object... objArr) {
        Object obj;
        switch (i % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 72: {
                super.onCreate((Bundle) objArr[0]);
                Bundle arguments = getArguments();
                short s = (short) (SeedGenerator.getCachedInt() ^ 0x177);
                int seed = SeedGenerator.getCachedInt();
                // The Bundle key is rebuilt from SeedGenerator values, and the URL is kept for
                // onViewCreated.
                imageUrl = arguments.getString(StringUnpacker.unpack("", s, (short) ((seed | 0x1b8a) & (~seed | ~7050))));
                Log2.Level log2 = Log2.i;
                int seed1 = SeedGenerator.getCachedInt();
                short cachedInt = (short) (~4522 & seed1 | ~seed1 & 0x11aa);
                int[] iArr = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int i2 = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    // Each code point is shifted down by cachedInt XOR its index.
                    iArr[i2] = strategy.transform(strategy.measure(ch) - (cachedInt ^ i2));
                    i2++;
                }
                String str = new String(iArr, 0, i2);
                short s3 = (short) (SeedProviderT.getSeedValue() ^ 0xffffe218);
                int seed2 = SeedProviderT.getSeedValue();
                short s4 = (short) (~-15341 & seed2 | ~seed2 & ~0x3bec);
                int[] iArr2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int i3 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int measure = strategy.measure(ch);
                    // offset is s3 + i3 by the (a & b) + (a | b) identity, so sum starts as offset
                    // + measure.
                    int offset = (s3 & i3) + (s3 | i3);
                    int sum = (offset & measure) + (offset | measure);
                    int carry = s4;
                    // Ripple-carry addition: this adds s4 to sum without using the + operator.
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    iArr2[i3] = strategy.transform(sum);
                    int step = 1;
                    // The same carry loop with step 1, so i3 grows by one on each pass.
                    while (step != 0) {
                        int next = i3 ^ step;
                        step = (i3 & step) << 1;
                        i3 = next;
                    }
                }
                // Logs the two rebuilt strings through the info-level Log2 entry.
                log2.printSend(str, new String(iArr2, 0, i3));
                obj = null;
                break;
            }
            case 76:
                // attachToRoot is false, so the layout is not added to the container here. The
                // root is kept in rootLayout and returned as the fragment's view.
                rootLayout = (ConstraintLayout) ((LayoutInflater) objArr[0]).inflate(ResourceIds6.layout.fragment_campus_cardnews_others, (ViewGroup) objArr[1], false);
                obj = rootLayout;
                break;
            case 97:
                super.onViewCreated((View) objArr[0], (Bundle) objArr[1]);
                imageView = ((View) objArr[0]).findViewById(ResourceIds6.id.img_campus_cardnews_fragment_others);
                // Starts the bitmap load of imageUrl into imageView, and BitmapImageCallback is
                // given this fragment.
                ImageLoader2.getInstance().loadBitmapWithCallback(getContext(), imageView, imageUrl, new BitmapImageCallback(this));
                obj = null;
                break;
            default:
                return null;
        }
        return obj;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Each override passes its own arguments, in order, as the Object array that handle
        // unpacks by index.
        handle(727872, bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return (View) handle(363976, layoutInflater, viewGroup, bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        handle(1031147, view, bundle);
    }

    /**
     * Exposes handle to outside callers, with the same rules for codes and argument order.
     */
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
