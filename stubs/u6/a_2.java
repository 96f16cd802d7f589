package u6;

import android.os.Bundle;

/** Stand-in for Firebase's DynamicLink.Builder (shrunk name): a the builder parameters, b the fdl parameters. */
public class a_2 {
    public final Bundle a = new Bundle(), b = new Bundle();
}
