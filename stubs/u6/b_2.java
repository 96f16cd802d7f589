package u6;

/** Stand-in for Firebase's FirebaseDynamicLinks (shrunk name; a() = createDynamicLink); keeps the last builder. */
public class b_2 {
    public a_2 last;

    public a_2 a() { return last = new a_2(); }
}
