package u5;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Play services' Task (shrunk name): c = addOnCompleteListener, q = isSuccessful, l = getException, m = getResult. */
public class i_2<T> {
    private final List<d_2<T>> waiting = new ArrayList<>();
    private boolean done;
    private T result;

    public synchronized i_2<T> c(d_2<T> listener) {
        if (done) listener.e(this); else waiting.add(listener);
        return this;
    }

    public synchronized boolean q() { return done; }

    public Exception l() { return null; }

    public synchronized T m() { return result; }

    synchronized void b(T value) {
        result = value;
        done = true;
        for (d_2<T> listener : waiting) listener.e(this);
        waiting.clear();
    }
}
