package t4;

/** Stand-in for Google sign-in's internal logger holder (shrunk name). */
public class j_2 {
    public static final y4.a_2 a = new y4.a_2();
}
