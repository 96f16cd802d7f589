package u5;

/** Stand-in for Play services' TaskCompletionSource (shrunk name; b = setResult). */
public class j_2<T> {
    public final i_2<T> a = new i_2<>();

    public void b(T result) { a.b(result); }
}
