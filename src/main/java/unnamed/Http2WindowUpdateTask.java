/*
 * Function0 that passes a stream id and a long count to the connection's w.q and returns Unit.
 */
package unnamed;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Settings;

public final class Http2WindowUpdateTask implements Function0 {
    public final Http2Connection connection;
    public final int streamId;
    public final long bytesToIncrement;

    public Http2WindowUpdateTask(Http2Connection http2Connection, int i, long j) {
        this.connection = http2Connection;
        this.streamId = i;
        this.bytesToIncrement = j;
    }

    @Override
    public final Object invoke() {
        Http2Connection http2Connection = connection;
        int i = streamId;
        long j = bytesToIncrement;
        Settings settings = Http2Connection.z;
        try {
            // An IOException from w.q is not rethrown; it goes to h together with PROTOCOL_ERROR
            // given twice, and invoke still returns Unit. Other exception types are not caught
            // here.
            http2Connection.w.q(i, j);
        } catch (IOException e) {
            ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
            http2Connection.h(errorCode, errorCode, e);
        }
        return Unit.a;
    }
}
