/*
 * Lottie failure listener that separates network and I/O failures from other errors when a
 * composition can't be produced. The result is cast to Throwable. Socket, closed-channel,
 * interrupted-I/O, protocol, SSL, unknown-host and unknown-service exceptions are only logged
 * through Lottie's Logger. Anything else is passed with a parse message to
 * MiscHelper.throwIllegalStateWithCause.
 */
package unnamed;

import android.graphics.Matrix;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.utils.Logger;
import com.airbnb.lottie.utils.Utils;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public final class CompositionErrorListener implements LottieListener {
    @Override
    public final void onResult(Object obj) {
        // A result that is not a Throwable fails here with ClassCastException.
        Throwable th = (Throwable) obj;
        CompositionErrorListener compositionErrorListener = LottieAnimationView.n;
        Matrix matrix2 = Utils.a;
        // The checks match subclasses too: a SocketTimeoutException is an InterruptedIOException,
        // so a timeout is only logged.
        if (!(th instanceof SocketException) && !(th instanceof ClosedChannelException) && !(th instanceof InterruptedIOException) && !(th instanceof ProtocolException) && !(th instanceof SSLException) && !(th instanceof UnknownHostException) && !(th instanceof UnknownServiceException)) {
            MiscHelper.throwIllegalStateWithCause("Unable to parse composition", th);
        } else {
            Logger.c("Unable to load composition.", th);
        }
    }
}
