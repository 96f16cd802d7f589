package collect;

import java.util.Iterator;

/** Stand-in for a shaded Guava UnmodifiableListIterator. */
public interface ElementIterator extends Iterator<Object> {
}
