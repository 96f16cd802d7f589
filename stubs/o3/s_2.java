package o3;

/** Stand-in for Mobile Ads' RequestConfiguration (shrunk name); -1 marks a tag that is not set. */
public class s_2 {
    public int a = -1;
    public int b = -1;
}
