package androidx.activity.result;

/** Stand-in for an R8-outlined string concatenation (shrunk name). */
public class c_2 {
    public static String a(String text, int value) {
        return text + value;
    }
}
