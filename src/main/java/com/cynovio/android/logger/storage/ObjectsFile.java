/*
 * A File that reads and writes a sequence of Java-serialized objects and keeps them in an
 * in-memory list. getObjects reads the whole file once and then serves the cached list.
 * saveObjects writes new objects, either appending or replacing, and mirrors the change in the
 * cache. The cache reflects only writes made through this instance.
 */
package com.cynovio.android.logger.storage;

import com.cynovio.android.file.AppendingObjectOutputStream;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A file holding a sequence of serialized objects, cached in memory once read or written.
 *
 * @param <T> The type of the stored objects.
 */
public class ObjectsFile<T> extends File {
    public static final long serialVersionUID = -7992264512187863921L;

    /**
     * Null until the first read or save; it is returned directly, so changes callers make to it
     * alter the cache.
     */
    public List<T> mCachedObjects;

    public ObjectsFile(String path) {
        super(path);
    }

    public ObjectsFile(File file) {
        super(file.getAbsolutePath());
    }

    public List<T> getObjects() throws IOException, ClassNotFoundException {
        if (mCachedObjects != null) {
            return mCachedObjects;
        } else {
            mCachedObjects = readObjectsFromFile();
            return mCachedObjects;
        }
    }

    public void saveObjects(List<T> objects, boolean append) throws IOException, ClassNotFoundException {
        if (mCachedObjects == null) {
            if (exists() && append) {
                // On a first append the existing contents are loaded, so the cache holds the whole
                // file and not only the new objects.
                mCachedObjects = readObjectsFromFile();
            } else {
                mCachedObjects = new ArrayList<>();
            }
        } else {
            if (!append) {
                mCachedObjects.clear();
            }
        }

        // Writing before adding means a failed write throws before the new objects reach the
        // cache.
        writeObjectsToFile(objects, append);
        mCachedObjects.addAll(objects);
    }

    private List<T> readObjectsFromFile() throws IOException, ClassNotFoundException {
        List<T> objects = new ArrayList<>();
        FileInputStream inputStream = null;
        BufferedInputStream bufferedInputStream = null;
        ObjectInputStream objectInputStream = null;
        try {
            inputStream = new FileInputStream(this);
            bufferedInputStream = new BufferedInputStream(inputStream);
            objectInputStream = new ObjectInputStream(bufferedInputStream);

            // Read until the end of the file is reached.
            while (true) {
                // One stream header is read at the start, then objects until EOFException. A
                // zero-byte file throws EOFException from the constructor and yields an empty
                // list, while a missing file throws FileNotFoundException.
                objects.add((T) objectInputStream.readObject());
            }
        } catch (EOFException ignored) {
        } finally {
            // Each layer is closed separately so the inner streams still close when an outer
            // wrapper's constructor threw. Closing the outer stream first already closes those
            // below it, so the later calls are repeats.
            if (objectInputStream != null) {
                try {
                    objectInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bufferedInputStream != null) {
                try {
                    bufferedInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return objects;
    }

    private void writeObjectsToFile(List<T> objectList, boolean append) throws IOException {
        FileOutputStream os = null;
        BufferedOutputStream bufferedOutputStream = null;
        ObjectOutputStream out = null;
        try {
            if (exists() && append) {
                // Appending uses AppendingObjectOutputStream rather than ObjectOutputStream, whose
                // constructor writes a new header; readObjectsFromFile reads a header only at the
                // start.
                os = new FileOutputStream(this, true);
                bufferedOutputStream = new BufferedOutputStream(os);
                out = new AppendingObjectOutputStream(bufferedOutputStream);
            } else {
                // A missing file, or append set to false, truncates the file and starts a fresh
                // stream with its header.
                os = new FileOutputStream(this, false);
                bufferedOutputStream = new BufferedOutputStream(os);
                out = new ObjectOutputStream(bufferedOutputStream);
            }

            for (Object object : objectList) {
                out.writeObject(object);
            }
        } finally {
            // Closing out flushes the buffered bytes to the file; an error here is only printed.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bufferedOutputStream != null) {
                try {
                    bufferedOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
