/*
 * ThreadFactory with two modes. Mode 0 hands the runnable to MessagingServiceImpl.e for thread
 * creation, and any other mode wraps it in a plain Thread named
 * "ExoPlayer:AudioTrackReleaseThread".
 */
package unnamed;

import androidx.media3.common.util.Util;

import com.applovin.impl.communicator.MessagingServiceImpl;

import java.util.concurrent.ThreadFactory;

public final class PlayerThreadFactory implements ThreadFactory {
    public final byte mode;

    public PlayerThreadFactory(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Thread newThread(Runnable r) {
        switch (this.mode) {
            case 0:
                return MessagingServiceImpl.e(r);
            default:
                String str = Util.a;
                return new Thread(r, "ExoPlayer:AudioTrackReleaseThread");
        }
    }
}
