/*
 * Walks an object array once and serves as both its own Iterable and Iterator, so iterator() hands
 * back this shared cursor.
 */
package app.ui;

import java.util.Iterator;

public class VarargsIterator implements Iterable, Iterator
{
    public Object[] values = null;
    /**
     * Next slot to read; it is never reset, so a second loop sees no elements.
     */
    public int index = 0;

    public VarargsIterator(Object[] values)
    {
        this.values = values;
    }

    @Override
    public boolean hasNext()
    {
        return index < values.length;
    }

    @Override
    public Iterator iterator()
    {
        return this;
    }

    @Override
    public Object next()
    {
        return values[index++];
    }

    @Override
    public void remove()
    {
        throw new UnsupportedOperationException();
    }
}
