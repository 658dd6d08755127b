/*
 * Reports how a phone state permission request ended through ReadPhoneStatePermissionResultType,
 * then finishes ReadPhoneStatePermissionActivity. When all permissions are granted, it sends an
 * error if AppVersionHelper.getInfo returns empty text and success otherwise. On denial, it logs a
 * debug line and sends cancel. The result is sent before finish in both paths.
 */
package app.ui;

import android.text.TextUtils;

import com.milevo.payapp.api.base.handler.impl.ReadPhoneStatePermissionActivity;
import com.milevo.payapp.toast.logger.Log2;

public class PhonePermissionHandler2 implements PermissionCallback6 {

    public final ReadPhoneStatePermissionActivity activity;

    public PhonePermissionHandler2(ReadPhoneStatePermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAllPermissionGranted() {
        // TextUtils.isEmpty treats null and an empty string alike, so both send an error.
        if (TextUtils.isEmpty(AppVersionHelper.getInfo(activity.getBaseContext()))) {
            ReadPhoneStateResults.ReadPhoneStatePermissionResultType.sendError();
        } else {
            ReadPhoneStateResults.ReadPhoneStatePermissionResultType.sendSuccess();
        }
        this.activity.finish();
    }

    @Override
    public void onPermissionDenied(String[] permissions) {
        Log2.Level log2 = Log2.d;
        short decoded = (short) (SeedGenerator.getCachedInt() ^ 0x1415);
        int seed = SeedGenerator.getCachedInt();
        // 15921 is 0x3e31, and (seed | a) & (~seed | ~a) equals seed XOR a, so step is seed XOR
        // 0x3e31.
        short step = (short) ((seed | 0x3e31) & (~seed | ~15921));
        int[] tagChars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec codec = CharCodec.of(c);
            int code = codec.toCode(c);
            int scaled = length * step;
            // ~decoded & scaled | ~scaled & decoded is decoded XOR (index times step), and it is
            // subtracted from each character code.
            tagChars[length] = codec.fromCode(code - (~decoded & scaled | ~scaled & decoded));
            length++;
        }
        String tag = new String(tagChars, 0, length);
        short messageKey = (short) (SecureSeed.randomInt() ^ 0xffffaa4f);
        int seed2 = SecureSeed.randomInt();
        log2.print(tag, Sha256Util.decodeString("", messageKey, (short) (~-1791 & seed2 | ~seed2 & ~0x6fe)));
        // Cancel is sent whatever the denied list holds; permissions is never read.
        ReadPhoneStateResults.ReadPhoneStatePermissionResultType.sendCancel();
        this.activity.finish();
    }

    // Routes an operation code to the matching callback.
    public Object dispatch(int i, Object... os) {
        // After the seed-derived modulus, 7761 reaches onAllPermissionGranted, and 8258 reaches
        // onPermissionDenied with os[0] as the denied list.
        switch (i % (0x586c8949 ^ DispatchSeed.get())) {
            case 7761:
                onAllPermissionGranted();
                break;
            case 8258:
                onPermissionDenied((String[]) os[0]);
                break;
            default:
                return null;
        }
        return null;
    }
}
