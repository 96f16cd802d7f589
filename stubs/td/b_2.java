package td;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;

import org.web3j.protocol.core.Request;
import org.web3j.protocol.core.Response;

/** Stand-in for web3j's Request (shrunk name); a() is send(). */
public class b_2<S, T extends Response> extends Request<S, T> {
    public b_2(String method, List<S> params, g2.b_2 service, Class<T> type) {
        super(method, params, service, type);
    }

    public T a() {
        try {
            return send();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
