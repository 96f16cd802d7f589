package u5;

/** Stand-in for Play services' OnCompleteListener (shrunk name). */
public interface d_2<T> {
    void e(i_2<T> task);
}
