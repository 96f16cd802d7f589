package a3;

/** Stand-in for an R8 helper of the billing flow (shrunk name); its work was removed by the shrinker. */
public class b_2 {
    public static void u(Object value) {
    }
}
