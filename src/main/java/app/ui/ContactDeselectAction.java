/*
 * Unchecks a contact in a multi-select contact screen. It clears isChecked on every entry with the
 * same id in both the adapter's contacts list and its items list, and lets the fragment update its
 * selection. It then hands the fragment's pending search task to its UI handler along with a delay
 * argument of 100. That last call is found by reflection, using a class name and a method name
 * decoded at run time.
 */
package app.ui;

import android.os.Handler;

import com.milevo.payapp.menu.addressbook.Contact;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/** deselect contact action */
public class ContactDeselectAction implements ContactAction
{

    public final MultiSelectContactFragment2 host;

    public ContactDeselectAction(MultiSelectContactFragment2 host)
    {
        this.host = host;
    }

    @Override
    public void deselect(Contact contact)
    {
        handleRemoval(740618, contact);
    }

    @Override
    public Object dispatch(int opcode, Object... args)
    {
        return handleRemoval(opcode, args);
    }

    private Object handleRemoval(int opcode, Object... args)
    {
        try
        {
            switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt()))
            {
                case 688:
                {
                    Contact contact = (Contact) args[0];
                    ContactSelectAdapter adapter = host.contactAdapter;

                    // equals is called on this id, so the contact must have a non-null id. Entries
                    // in the lists whose id is null simply never match.
                    String contactId = contact.getId();

                    // Both lists are scanned in full and every match is cleared, not just the
                    // first, so duplicate entries that share an id are all unchecked.
                    for (Contact c : adapter.contacts)
                    {
                        if (contactId.equals(c.id))
                        {
                            c.isChecked = false;
                        }
                    }

                    for (Contact c : (List<Contact>) (List) adapter.items)
                    {
                        if (contactId.equals(c.id))
                        {
                            c.isChecked = false;
                        }
                    }

                    MultiSelectContactFragment2.updateSelection(host);

                    Handler handler = host.uiHandler;
                    Runnable pendingSearchTask = host.pendingSearchTask;

                    // resolve the decoded method reflectively and call it on the handler with (task, 100L)
                    int key = KeySeed.get();
                    Class<?> handlerClass = Class.forName(LiteralDecoder.decode("",
                            (short) ((key | 0xffff9d26) & (~key | ~-25306))));
                    // The parameter types are a decoded class and long, and they must match the
                    // two invokeArgs: the pending task and the boxed 100L.
                    Class[] paramTypes = new Class[2];
                    int typeKey = SaltSeed.get();
                    paramTypes[0] = Class.forName(ConstantDecoder.decode("",
                            (short) ((typeKey | 0x491b) & (~typeKey | ~18715))));
                    paramTypes[1] = long.class;
                    Object[] invokeArgs = {pendingSearchTask, 100L};
                    short nameKey = (short) (MaskSeed.get() ^ 0x2e39);
                    int maskKey = MaskSeed.get();
                    Method method = handlerClass.getMethod(TextDecoder.decodeKeyed("", nameKey,
                            (short) ((maskKey | 0x2abc) & (~maskKey | ~10940))), paramTypes);
                    try
                    {
                        method.setAccessible(true);
                        method.invoke(handler, invokeArgs);
                        return null;
                    }
                    catch (InvocationTargetException e)
                    {
                        // Unwrapping InvocationTargetException rethrows the exception the invoked
                        // method itself threw, not the reflection wrapper.
                        throw e.getCause();
                    }
                }
                default:
                    return null;
            }
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Lets checked exceptions such as ClassNotFoundException escape a method that declares none.
     * The cast to T is erased at run time, so the original Throwable is thrown unchanged.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
