/*
 * Shows a campus authentication header with a title and a description. init reflectively fetches a
 * LayoutInflater from the context using a decoded class name, parameter type and method name,
 * inflates the container into this view and caches the two text views. setAllText then fills both.
 * Every method declares Throwable because the reflective path can rethrow the callee's exception
 * as it is.
 */
package com.milevo.payapp.menu.campus.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.ApkCertLoader;
import app.ui.GlyphDecoder;
import app.ui.MersenneRandom;
import app.ui.RandomGenerator;
import app.ui.ResourceIds6;
import app.ui.SeedGenerator;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;
import app.ui.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CampusAuthTitleView extends ConstraintLayout {
    public TextView textTitle;
    public TextView textDesc;

    public CampusAuthTitleView(Context context) throws Throwable {
        super(context);
        init();
    }

    public CampusAuthTitleView(Context context, AttributeSet attrs) throws Throwable {
        super(context, attrs);
        init();
    }

    private void init() throws Throwable {
        handleCAS(460971);
    }

    public void setAllText(String title, String desc) throws Throwable {
        handleCAS(800608, title,desc);
    }


    private Object handleCAS(int id, Object... args) throws Throwable {
        switch (id%(0x586c8949^MersenneRandom.nextInt())) {
            case 28:
                // Branch for setAllText; it needs init to have cached both text views.
                String title = (String) args[0];
                String desc = (String) args[1];

                textTitle.setText(title);
                textDesc.setText(desc);

                break;

            case 31: {
                Context context = getContext();
                String argument = StringDecoder.decodeWithSeed("", (short) (RandomGenerator.getSeedInt() ^ 0xffffabfc));
                int seed = MersenneRandom.nextInt();
                short key = (short) (~-9142 & seed | ~seed & ~0x23b5);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int pos = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                    int code = strategy.toCode(ch);
                    // The code is then added to 2 * key + pos by the carry loop, which is the same
                    // as plain addition.
                    int sum = key + key + pos;
                    while (code != 0) {
                        int partial = sum ^ code;
                        code = (sum & code) << 1;
                        sum = partial;
                    }
                    codes[pos] = strategy.fromCode(sum);
                    pos++;
                }
                Class<?> targetClass = Class.forName(new String(codes, 0, pos));
                Class[] parameterTypes = new Class[1];
                int seed1 = SeedProviderT.getInt();
                int seed2 = SeedProviderT.getInt();
                parameterTypes[0] = Class.forName(ApkCertLoader.decodeStringWithKey("",
                        (short) ((seed1 | 0xffff9794) & (~seed1 | ~-26732)),
                        (short) ((seed2 | 0xffffaa77) & (~seed2 | ~-21897))));
                Object[] invokeArgs = {argument};
                int seed3 = SeedGenerator.getCachedInt();
                int seed4 = SeedGenerator.getCachedInt();
                // 3606 is 0xe16 and 3993 is 0xf99, so each key is seed XOR that constant.
                Method method = targetClass.getMethod(GlyphDecoder.decode("", (short) (~3606 & seed3 | ~seed3 & 0xe16),
                        (short) (~3993 & seed4 | ~seed4 & 0xf99)), parameterTypes);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(context, invokeArgs);
                } catch (InvocationTargetException e) {
                    // Unwrapping gives callers the callee's own exception rather than the
                    // reflection wrapper.
                    throw e.getCause();
                }
                ((LayoutInflater) result).inflate(ResourceIds6.layout.campus_auth_title_container, this, true);

                // findViewById is generic here, so no cast is needed for TextView.
                textTitle = findViewById(ResourceIds6.id.txt_campus_auth_title_0);
                textDesc = findViewById(ResourceIds6.id.txt_campus_auth_title_1);

                break;
            }
            default:
                return null;
        }
        return null;
    }

    public Object dispatch(int id, Object... args) throws Throwable {
        return handleCAS(id, args);
    }

}
