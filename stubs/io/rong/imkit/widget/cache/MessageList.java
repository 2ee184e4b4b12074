// Stand-in for the IM kit's MessageList (not served): a list of messages that keeps at most the
// given number, dropping the oldest.
package io.rong.imkit.widget.cache;

import java.util.ArrayList;

public class MessageList<T> extends ArrayList<T> {
    private final int maxSize;

    public MessageList(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public boolean add(T t) {
        boolean added = super.add(t);
        while (size() > maxSize) remove(0);
        return added;
    }

    @Override
    public void add(int index, T t) {
        super.add(index, t);
        while (size() > maxSize) remove(0);
    }
}
