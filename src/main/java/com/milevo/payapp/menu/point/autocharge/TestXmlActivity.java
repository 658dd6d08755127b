/*
 * Shows a screen that adds a view inflated at runtime from XML stored in an app asset. onCreate
 * sets a base layout and starts XmlLoadTask. In the background the task reads the asset text. On
 * the UI thread it Base64-decodes that text, builds an XmlPullParser through a reflectively found
 * class and no-argument method, inflates a view from it and adds that view to a FrameLayout. Each
 * method routes a fixed id through a dispatcher that picks its case by id modulo a seed-derived
 * divisor. The caught reflection and Base64 failures come back as a null parser.
 */
package com.milevo.payapp.menu.point.autocharge;

import android.app.Activity;
import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.ui.CharCodec;
import app.ui.SeedProvider;
import app.ui.CodePointIterator;
import app.ui.IntMath;
import app.ui.SeedProvider2;
import app.ui.IntMath2;
import app.ui.StringDecoderD;
import app.ui.SeedProviderJK;
import app.ui.SeedProviderKq;
import app.ui.StringDecoder2;

import org.xmlpull.v1.XmlPullParser;

/**
 * All work here runs on the main thread except the asset read in XmlLoadTask.doInBackground.
 */
public class TestXmlActivity extends Activity {
    // Builds an XmlPullParser over Base64-encoded compiled XML through a reflectively loaded class.
    public static Object dispatchParser(int id, Object... args) {
        // The case is picked by id modulo a seed-derived divisor; any other remainder returns
        // null.
        switch (id % (0xa00ffc5f ^ SeedProviderKq.seed())) {
            case 2: {
                String encoded = (String) args[0];
                try {
                    // Flag 0 is Base64.DEFAULT; malformed input throws IllegalArgumentException,
                    // which a catch below turns into null.
                    byte[] bytes = Base64.decode(encoded, 0);
                    int classSeed = SeedProvider2.seed();
                    // (s | k) & (~s | ~k) equals s ^ k.
                    short classKey = (short) ((classSeed | 0x4d0b) & (~classSeed | ~19723));
                    short classKey1 = (short) IntMath2.xor(SeedProvider2.seed(), 28139);
                    int[] classCodePoints = new int["".length()];
                    CodePointIterator classIterator = new CodePointIterator("");
                    int classIndex = 0;
                    while (classIterator.hasNext()) {
                        int codePoint = classIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each code point is lowered by the key plus its position, then by the
                        // second key.
                        classCodePoints[classIndex] = codec.encode(codec.decode(codePoint) - (classKey + classIndex) - classKey1);
                        classIndex++;
                    }
                    String className = new String(classCodePoints, 0, classIndex);
                    Class<?> parserClass = Class.forName(className);
                    // The class must declare a constructor that takes exactly one byte[];
                    // otherwise NoSuchMethodException is thrown and null is returned.
                    Constructor<?> constructor = parserClass.getDeclaredConstructor(byte[].class);
                    // setAccessible lets a constructor that is not public be used.
                    constructor.setAccessible(true);
                    // The bytes are wrapped in an Object[] so the array is passed as the one
                    // argument and not spread as varargs.
                    Object instance = constructor.newInstance(new Object[]{bytes});
                    short methodKey = (short) (SeedProvider.seed() ^ 0x74b2);
                    int[] methodCodePoints = new int["".length()];
                    CodePointIterator methodIterator = new CodePointIterator("");
                    int methodIndex = 0;
                    while (methodIterator.hasNext()) {
                        int codePoint = methodIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int decoded = codec.decode(codePoint);
                        // doubles methodKey bit by bit
                        int sum = methodKey;
                        // sum and carry both start as methodKey, so the loop doubles it; for 5: 0
                        // with carry 10, then 10 with carry 0.
                        int carry = methodKey;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        methodCodePoints[methodIndex] = codec.encode(IntMath.add(StringDecoderD.add(sum, methodIndex), decoded));
                        methodIndex = StringDecoder2.add(methodIndex, 1);
                    }
                    String methodName = new String(methodCodePoints, 0, methodIndex);
                    // With no parameter types given, only a no-argument method declared on this
                    // class itself can match; inherited methods are not found.
                    Method method = parserClass.getDeclaredMethod(methodName);
                    method.setAccessible(true);
                    // A result that is not an XmlPullParser throws ClassCastException, which none
                    // of the catches below handle.
                    return (XmlPullParser) method.invoke(instance);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                    return null;
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                    return null;
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                    return null;
                } catch (InstantiationException e) {
                    e.printStackTrace();
                    return null;
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                    return null;
                } catch (InvocationTargetException e) {
                    // Exceptions thrown inside the invoked method arrive here, wrapped.
                    e.printStackTrace();
                    return null;
                }
            }
            default:
                return null;
        }
    }
    
    private void loadContentAsync() {
        // Starts a new task without setting the layout; an AsyncTask instance can run only once,
        // so each call makes a new one.
        dispatchCreate(122883);
    }
    
    public static XmlPullParser parseBase64Xml(String s) {
        return (XmlPullParser) dispatchParser(307202, s);
    }
    
    private Object dispatchCreate(int id, Object... args) {
        switch (id % (0xa00ffc5f ^ SeedProviderKq.seed())) {
            case 3: {
                new XmlLoadTask().execute(new Void[0]);
                break;
            }
            case 4: {
                // Activity requires the super call; it runs before setContentView so the container
                // exists when onPostExecute looks it up.
                super.onCreate((Bundle) args[0]);
                this.setContentView(2131495231);
                // The task starts only after the layout is set, so the FrameLayout used later is
                // already in the view tree.
                new XmlLoadTask().execute(new Void[0]);
                break;
            }
            default:
                return null;
        }
        return null;
    }
    
    @Override
    public void onCreate(Bundle bundle) {
        this.dispatchCreate(614404, bundle);
    }
    
    /**
     * Gives public access to both cases: the plain task start and the full onCreate body.
     */
    public Object invokeDispatch(int id, Object... args) {
        return this.dispatchCreate(id, args);
    }
    
    // Reads an asset in the background, then inflates the decoded XML into the container.
    public class XmlLoadTask extends AsyncTask<Void, Void, String> {
        private Object dispatchTask(int id, Object... args) {
            String result = null;
            switch (id % (0xa00ffc5f ^ SeedProviderKq.seed())) {
                case 1: {
                    // Runs on the background thread and reads through the enclosing activity's
                    // assets.
                    AssetManager assets = TestXmlActivity.this.getAssets();
                    StringBuilder sb = new StringBuilder();
                    BufferedReader bufferedReader = null;
                    short assetKey = (short) (SeedProviderKq.seed() ^ 0xfffff3c5);
                    int[] assetCodePoints = new int["".length()];
                    CodePointIterator assetIterator = new CodePointIterator("");
                    int assetIndex = 0;
                    while (assetIterator.hasNext()) {
                        int codePoint = assetIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each code point is lowered by the key plus its position.
                        assetCodePoints[assetIndex] = codec.encode(codec.decode(codePoint) - IntMath.add(assetKey, assetIndex));
                        assetIndex = StringDecoderD.add(assetIndex, 1);
                    }
                    String assetName = new String(assetCodePoints, 0, assetIndex);
                    try {
                        // If open fails, bufferedReader stays null, the finally block skips close,
                        // and an empty string is returned.
                        InputStream open = assets.open(assetName);
                        InputStreamReader inputStreamReader = new InputStreamReader(open);
                        bufferedReader = new BufferedReader(inputStreamReader);
                        while (true) {
                            String line = bufferedReader.readLine();
                            if (line == null) {
                                break;
                            }
                            // readLine strips line endings, so the lines are joined with no
                            // separator, which Base64 decoding tolerates.
                            sb.append(line);
                        }
                    } catch (IOException e) {
                        // A read error partway through keeps whatever text was appended before it.
                        e.printStackTrace();
                    } finally {
                        if (bufferedReader != null) {
                            try {
                                // Closing the BufferedReader also closes the wrapped reader and
                                // the asset stream.
                                bufferedReader.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // Reached both on success and after a caught IOException.
                    result = sb.toString();
                    break;
                }
                case 2: {
                    // Runs on the UI thread with the string that doInBackground returned.
                    String content = (String) args[0];
                    TestXmlActivity testXmlActivity = TestXmlActivity.this;
                    XmlPullParser parser = TestXmlActivity.parseBase64Xml(content);
                    short serviceKey = (short) (SeedProviderJK.seed() ^ 0x4f1a);
                    int[] serviceCodePoints = new int["".length()];
                    CodePointIterator serviceIterator = new CodePointIterator("");
                    int serviceIndex = 0;
                    while (serviceIterator.hasNext()) {
                        int codePoint = serviceIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int decoded = codec.decode(codePoint);
                        // (k & k) + (k | k) is 2k, and adding k gives 3 * serviceKey before the
                        // index is added.
                        int sum = StringDecoder2.add((serviceKey & serviceKey) + (serviceKey | serviceKey), serviceKey);
                        // adds serviceIndex to sum bit by bit
                        int carry = serviceIndex;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // Each code point is raised by 3 * serviceKey plus its position.
                        serviceCodePoints[serviceIndex] = codec.encode(StringDecoderD.add(sum, decoded));
                        serviceIndex++;
                    }
                    // The decoded name selects a system service, which is cast to LayoutInflater;
                    // with a null root, the parsed view is returned unattached.
                    View inflate = ((LayoutInflater) testXmlActivity.getSystemService(new String(serviceCodePoints, 0, serviceIndex)))
                            .inflate(parser, null);
                    ((FrameLayout) testXmlActivity.findViewById(2131297872)).addView(inflate);
                    break;
                }
                case 4:
                    // Lets invokeDispatch run the background step on the calling thread.
                    result = this.doInBackground((Void[]) args[0]);
                    break;
                case 5:
                    // Calls onPostExecute directly, which dispatches again with its own fixed id.
                    this.onPostExecute((String) args[0]);
                    break;
                default:
                    return null;
            }
            return result;
        }
        
        @Override
        public String doInBackground(Void... array) {
            // Passes the literal id 1, which reaches case 1 whenever the divisor is greater than
            // 1.
            return (String) dispatchTask(1, new Object[]{array});
        }
        
        @Override
        public void onPostExecute(String s) {
            // Called on the UI thread once doInBackground finishes; the fixed id routes the asset
            // text to the dispatcher.
            dispatchTask(99842, s);
        }
        
        public Object invokeDispatch(int id, Object... args) {
            return dispatchTask(id, args);
        }
    }
}
