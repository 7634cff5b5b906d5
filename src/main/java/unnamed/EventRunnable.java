/*
 * Runnable holding a receiver, an argument and a byte code, where the constructor that is used
 * fixes kind. Kind 0 passes code and the Serializable to a on a DeviceProfileWriter's field b.
 * Kind 1 calls F on the DrmSessionEventListener with the dispatcher's fields a and b plus code.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.profileinstaller.DeviceProfileWriter;

import java.io.Serializable;

public final class EventRunnable implements Runnable {
    public final byte kind;
    public final Object receiver;
    public final Object argument;
    public final byte code;

    public EventRunnable(DeviceProfileWriter deviceProfileWriter, int code, Serializable serializable) {
        this.kind = (byte) 0;
        this.receiver = deviceProfileWriter;
        // The int is narrowed to a byte, so values outside -128 to 127 wrap around; for example
        // 200 is stored as -56.
        this.code = (byte) code;
        this.argument = serializable;
    }

    public EventRunnable(DrmSessionEventListener.EventDispatcher eventDispatcher, DrmSessionEventListener drmSessionEventListener, int code) {
        this.kind = (byte) 1;
        this.receiver = eventDispatcher;
        this.argument = drmSessionEventListener;
        this.code = (byte) code;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DeviceProfileWriter deviceProfileWriter = (DeviceProfileWriter) this.receiver;
                deviceProfileWriter.b.a(this.code, (Serializable) this.argument);
                break;
            default:
                DrmSessionEventListener.EventDispatcher eventDispatcher = (DrmSessionEventListener.EventDispatcher) this.receiver;
                ((DrmSessionEventListener) this.argument).F(eventDispatcher.a, eventDispatcher.b, this.code);
                break;
        }
    }
}
