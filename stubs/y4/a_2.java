package y4;

/** Stand-in for Play services' Logger (shrunk name). */
public class a_2 {
}
