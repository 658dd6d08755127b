/*
 * Opens the parent's info-edit screen on a page named by a string resource and carries one boolean
 * through the launching Intent. createIntent goes through dispatchStatic, which stores the flag
 * under a key decoded at runtime. shouldLoadAuthUrl and getModifyInfoUrl go through handleCall,
 * whose cases return either that resource string or a boolean extra read from getIntent().
 */
package com.milevo.payapp.menu.setting;

import android.content.Context;
import android.content.Intent;

import app.ui.AppResources2;
import app.ui.IntMath;
import app.ui.MersenneRandom;
import app.ui.SeedProviderT;
import app.ui.StringCodec;

public class LostIdStopActivity extends ModifyMyInfoActivity {

    // The selector is reduced modulo a runtime value; selectors not handled here go to the parent.
    private Object handleCall(int n, Object... objects) {
        // rv is an Object rather than a String because one case produces a Boolean.
        Object rv = null;
        int id = (int) (n % (0x586C8949 ^ MersenneRandom.nextInt()));
        switch (id) {
            case 48: {
                rv = getString(AppResources2.string.payco_lost_id_stop);
            } break;
            case 49: {
                Intent intent = getIntent();
                // The extra's name comes from IntMath.decode, using a short built from a fresh
                // seed. If the Intent lacks that extra, false is returned.
                int mask = SeedProviderT.nextSeed();
                rv = intent.getBooleanExtra(IntMath.decode("",
                        (short) (~-6035 & mask | ~mask & ~0x1792)), false);
            } break;
        }
        if (id == 48 || id == 49) {
            return rv;
        } else {
            // Any selector that matches neither case is passed to the parent in its reduced form,
            // together with the original arguments.
            return super.dispatch(id, objects);
        }
    }

    public static Intent createIntent(Context context, boolean flag) {
        return (Intent) dispatchStatic(982589, context, flag);
    }

    /**
     * Unlike handleCall, this has no parent to fall back on. Any selector that does not reduce to
     * 59 returns null, and createIntent then returns null.
     */
    public static Object dispatchStatic(int n, Object... objects) {
        Object rv = null;
        switch (n % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 59: {
                Context context = (Context) objects[0];
                boolean flag = (Boolean) objects[1];
                Intent intent = new Intent(context, (LostIdStopActivity.class));
                // Two fresh draws supply the short arguments to StringCodec.decode, which produces
                // the extra name the flag is stored under.
                int firstMask = MersenneRandom.nextInt();
                int secondMask = MersenneRandom.nextInt();
                intent.putExtra(StringCodec.decode("", (short) (~-148 & firstMask | ~firstMask & ~0x93),
                        (short) ((secondMask | 0xffffc3e8) & (~secondMask | ~-15384))), flag);
                rv = intent;
            } break;
        }
        return rv;
    }

    @Override
    public boolean shouldLoadAuthUrl() {
        return (Boolean) handleCall(1091749);
    }

    @Override
    public String getModifyInfoUrl() {
        return (String) handleCall(194128);
    }

    @Override
    public Object dispatch(int n, Object... objects) {
        return handleCall(n, objects);
    }
}
