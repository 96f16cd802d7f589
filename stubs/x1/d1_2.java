package x1;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/** Stand-in for Play services' ApiExceptionUtil (shrunk name; w = fromStatus). */
public class d1_2 {
    public static ApiException w(Status status) {
        return new ApiException(status);
    }
}
