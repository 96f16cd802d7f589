package w3;

/** Stand-in for Mobile Ads' init-complete callback (shrunk name). */
public class k2_2 {
    final l2_2 a;

    public k2_2(l2_2 manager) {
        a = manager;
    }
}
