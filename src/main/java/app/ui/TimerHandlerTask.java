package app.ui;

import android.os.Handler;

import com.milevo.payapp.widget.common.collection.CollectionRollingImageHorizontallyFullView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.TimerTask;

public class TimerHandlerTask extends TimerTask
{
    public final CollectionRollingImageHorizontallyFullView view;
    
    public TimerHandlerTask(CollectionRollingImageHorizontallyFullView view) {
        this.view = view;
    }
    
    private Object invokeHandler(int selector, Object... args) {
        try {
            switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 9610: {
                    // Hands the runnable to the view's handler through a reflectively resolved method.
                    Handler handler = this.view.handler;
                    PageSelectRunnable runnable = new PageSelectRunnable(TimerHandlerTask.this);
                    int seed = RegisterBank.computeIntHash();
                    short cksum = (short) ((seed | 0x32cf) & (~seed | ~13007));
                    int seed2 = RegisterBank.computeIntHash();
                    short decryptKey2 = (short) ((seed2 | 0x25f3) & (~seed2 | ~9715));
                    int[] chars3 = new int["".length()];
                    StringCursor sc3 = new StringCursor("");
                    int i3 = 0;
                    while (sc3.hasNext()) {
                        int curChar3 = sc3.nextChar();
                        ShiftStrategy strategy3 = ShiftStrategy.forCode(curChar3);
                        int charIdx3 = strategy3.measure(curChar3);
                        int keyVal3 = cksum + i3;
                        int finalIdx3 = keyVal3 + charIdx3;
                        chars3[i3] = strategy3.convert((finalIdx3 & decryptKey2) + (finalIdx3 | decryptKey2));
                        i3 = (i3 & 1) + (i3 | 1);
                    }
                    String className2 = new String(chars3, 0, i3);
                    Class<?> clazz2 = Class.forName(className2);
                    Class<?>[] paramTypes = new Class[1];
                    int seed5 = SecureSeed.randomInt();
                    short cksum2 = (short) ((seed5 | 0x3d74) & (~seed5 | ~15732));
                    int[] chars4 = new int["".length()];
                    StringCursor sc4 = new StringCursor("");
                    int i4 = 0;
                    while (sc4.hasNext()) {
                        int curChar4 = sc4.nextChar();
                        ShiftStrategy strategy4 = ShiftStrategy.forCode(curChar4);
                        int charIdx4 = strategy4.measure(curChar4);
                        short tableKey4 = KeyTable.keys[i4 % KeyTable.keys.length];
                        charIdx4 = ((charIdx4) - ((tableKey4) ^ (cksum2 + i4)));
                        chars4[i4] = strategy4.convert(charIdx4);
                        i4 = (i4 & 1) + (i4 | 1);
                    }
                    String className3 = new String(chars4, 0, i4);
                    Class<?> clazz3 = Class.forName(className3);
                    paramTypes[0] = clazz3;
                    Object[] args1 = new Object[1];
                    args1[0] = runnable;
                    int seed8 = MersenneRandom.nextInt();
                    short cksum3 = (short) ((seed8 | 0xffff839a) & (~seed8 | ~-31846));
                    int seed9 = MersenneRandom.nextInt();
                    short decryptKey4 = (short) ((seed9 | 0xffff8700) & (~seed9 | ~-30976));
                    int[] chars5 = new int["".length()];
                    StringCursor sc5 = new StringCursor("");
                    int i5 = 0;
                    while (sc5.hasNext()) {
                        int curChar5 = sc5.nextChar();
                        ShiftStrategy strategy5 = ShiftStrategy.forCode(curChar5);
                        int charIdx5 = strategy5.measure(curChar5);
                        int keyVal5 = cksum3 + i5;
                        int finalIdx5 = (keyVal5 & charIdx5) + (keyVal5 | charIdx5) - decryptKey4;
                        chars5[i5] = strategy5.convert(finalIdx5);
                        i5 = (i5 & 1) + (i5 | 1);
                    }
                    String methodName2 = new String(chars5, 0, i5);
                    Method method2 = clazz2.getMethod(methodName2, paramTypes);
                    try {
                        method2.setAccessible(true);
                        method2.invoke(handler, args1);
                        return null;
                    } catch (InvocationTargetException ite) {
                        throw ite.getCause();
                    }
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public void run() { invokeHandler(9610); }
    
    public Object dispatch(int selector, Object... args) { return invokeHandler(selector, args); }
    
    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
