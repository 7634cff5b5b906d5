/*
 * Empty abstract base for Handler.Callback; concrete subclasses must implement handleMessage.
 */
package unnamed;

import android.os.Handler;

public abstract class AbstractHandlerCallback implements Handler.Callback {
}
