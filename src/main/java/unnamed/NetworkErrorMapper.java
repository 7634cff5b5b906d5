/*
 * Turns a network exception into a failure response. Kind 0 expects an UnknownHostException and
 * any other kind a SocketException. In either case it passes the matching event id to source.g.b
 * and returns a newly built ms0 that carries the same failure status.
 */
package unnamed;

import ads_mobile_sdk.ir0;
import ads_mobile_sdk.ls0;
import ads_mobile_sdk.ms0;
import ads_mobile_sdk.pr3;
import ads_mobile_sdk.sx2;

import com.google.common.base.Function;

import java.net.SocketException;
import java.net.UnknownHostException;

public final class NetworkErrorMapper implements Function {
    public final byte kind;
    public final sx2 source;

    public NetworkErrorMapper(sx2 source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        byte kind = this.kind;
        sx2 source = this.source;
        switch (kind) {
            case 0:
                // An exception of the wrong type throws ClassCastException here, before any event
                // id is passed on.
                UnknownHostException unknownHostException = (UnknownHostException) obj;
                source.g.b(ir0.EVENT_ID_ORCAS_FETCHER_PROGRAM_UNKNOWN_HOST_EXCEPTION);
                // Both branches use this same status, so the returned value alone cannot tell the
                // two causes apart; only the event id differs.
                pr3 status = pr3.STATUS_FAILURE_INVALID_RESPONSE_HTTP_RUNTIME_EXCEPTION;
                ls0 builder = ms0.z();
                builder.e(status);
                return (ms0) builder.b();
            default:
                SocketException socketException = (SocketException) obj;
                source.g.b(ir0.EVENT_ID_ORCAS_FETCHER_PROGRAM_SOCKET_EXCEPTION);
                pr3 status2 = pr3.STATUS_FAILURE_INVALID_RESPONSE_HTTP_RUNTIME_EXCEPTION;
                ls0 builder2 = ms0.z();
                builder2.e(status2);
                return (ms0) builder2.b();
        }
    }
}
