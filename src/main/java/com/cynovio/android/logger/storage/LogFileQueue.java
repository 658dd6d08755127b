/*
 * A Deque of LogFile backed by a LinkedList that stays sorted in File's natural pathname order.
 * Every insertion re-sorts the whole list, so the position asked for by addFirst, push or
 * offerFirst is not kept. Removals and peeks just delegate, because taking items from an ordered
 * list leaves it ordered.
 */
package com.cynovio.android.logger.storage;

import java.util.AbstractQueue;
import java.util.Collection;
import java.util.Collections;
import java.util.Deque;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * A {@link java.util.Deque} class used to manage log files.
 */
public class LogFileQueue extends AbstractQueue<LogFile> implements Deque<LogFile> {
    /**
     * Direct changes to this public list bypass the re-sort, so the order holds only if callers
     * keep it.
     */
    public LinkedList<LogFile> files;

    public LogFileQueue() {
        files = new LinkedList<>();
    }

    /**
     * @param logFiles The log files to add.
     */
    public LogFileQueue(Collection<? extends LogFile> logFiles) {
        files = new LinkedList<>(logFiles);
        // Collections.sort is stable, so duplicate paths keep their relative order.
        sort();
    }

    /**
     * Sort the list.
     */
    private void sort() {
        Collections.sort(files);
    }

    @Override
    public LogFile getFirst() {
        return files.getFirst();
    }

    @Override
    public LogFile getLast() {
        return files.getLast();
    }

    @Override
    public Iterator<LogFile> descendingIterator() {
        return files.descendingIterator();
    }

    @Override
    public Iterator<LogFile> iterator() {
        return files.iterator();
    }

    @Override
    public void addFirst(LogFile logFile) {
        files.addFirst(logFile);
        sort();
    }

    @Override
    public void addLast(LogFile logFile) {
        files.addLast(logFile);
        sort();
    }

    @Override
    public boolean offer(LogFile logFile) {
        // LinkedList.offer always returns true, so the list is always re-sorted here.
        boolean result = files.offer(logFile);
        if (result) {
            sort();
        }
        return result;
    }

    @Override
    public boolean offerFirst(LogFile logFile) {
        addFirst(logFile);
        return true;
    }

    @Override
    public boolean offerLast(LogFile logFile) {
        addLast(logFile);
        return true;
    }

    @Override
    public LogFile poll() {
        return files.poll();
    }

    @Override
    public LogFile pollFirst() {
        return files.pollFirst();
    }

    @Override
    public LogFile pollLast() {
        return files.pollLast();
    }

    @Override
    public LogFile pop() {
        // Throws NoSuchElementException on an empty queue, unlike poll and pollFirst, which return
        // null.
        return removeFirst();
    }

    @Override
    public LogFile removeFirst() {
        return files.removeFirst();
    }

    @Override
    public LogFile removeLast() {
        return files.removeLast();
    }

    @Override
    public boolean removeFirstOccurrence(Object o) {
        return files.removeFirstOccurrence(o);
    }

    @Override
    public boolean removeLastOccurrence(Object o) {
        return files.removeLastOccurrence(o);
    }

    @Override
    public int size() {
        return files.size();
    }


    @Override
    public LogFile peekFirst() {
        return files.peekFirst();
    }

    @Override
    public LogFile peekLast() {
        return files.peekLast();
    }

    @Override
    public LogFile peek() {
        return files.peek();
    }

    @Override
    public void push(LogFile logFile) {
        // The pushed file ends up at its sorted position rather than the head, so a later pop need
        // not return it.
        addFirst(logFile);
    }
}
