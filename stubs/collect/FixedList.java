package collect;

import com.google.android.gms.internal.play_billing.zzu;

/** Stand-in for a shaded Guava RegularImmutableList: a list over a fixed array. */
public class FixedList extends zzu<Object> {
    final Object[] items;

    public FixedList(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }

    public ElementIterator elements() {
        return new IndexedIterator(items);
    }
}
