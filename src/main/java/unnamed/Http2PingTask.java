/*
 * Wraps one HTTP/2 ping write for a connection as a no-argument function that returns Unit. An
 * IOException during the write is turned into a connection failure with PROTOCOL_ERROR.
 */
package unnamed;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class Http2PingTask implements Function0 {
    public final int payload1;
    public final int payload2;
    public final Http2Connection connection;

    public Http2PingTask(Http2Connection http2Connection, int i, int i2) {
        this.connection = http2Connection;
        this.payload1 = i;
        this.payload2 = i2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Http2Connection http2Connection = this.connection;
        try {
            // true and the two stored payload ints are passed, in that order, to
            // http2Connection.w.o.
            http2Connection.w.o(true, this.payload1, this.payload2);
        } catch (IOException e) {
            // Only IOException is caught here, and it is reported through h with PROTOCOL_ERROR in
            // both code positions; any other exception escapes invoke.
            http2Connection.h(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e);
        }
        return Unit.INSTANCE;
    }
}
