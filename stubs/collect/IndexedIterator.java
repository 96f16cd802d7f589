package collect;

/** Stand-in for a shaded Guava AbstractIndexedListIterator over an array. */
public class IndexedIterator implements ElementIterator {
    final Object[] items;
    int next;

    public IndexedIterator(Object[] items) {
        this.items = items;
    }

    @Override
    public boolean hasNext() {
        return next < items.length;
    }

    @Override
    public Object next() {
        // Past the end this throws ArrayIndexOutOfBoundsException, not Guava's
        // NoSuchElementException.
        return items[next++];
    }
}
