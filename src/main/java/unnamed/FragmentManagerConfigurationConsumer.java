/*
 * Forwards host callbacks to a FragmentManager, one kind per variant byte: configuration changes,
 * trim-memory levels, multi-window changes, and picture-in-picture changes for variant 3 and any
 * other value. Every branch casts the incoming object to its expected type and calls the manager
 * only when its R() check returns true; otherwise the callback is dropped. All forwarded calls
 * pass false as their flag argument.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

public final class FragmentManagerConfigurationConsumer implements Consumer {
    public final byte variant;
    public final FragmentManager fragmentManager;

    public FragmentManagerConfigurationConsumer(FragmentManager fragmentManager, byte b) {
        this.variant = b;
        this.fragmentManager = fragmentManager;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        switch (this.variant) {
            case 0:
                Configuration configuration = (Configuration) obj;
                if (this.fragmentManager.R()) {
                    this.fragmentManager.k(false, configuration);
                    return;
                }
                return;
            case 1:
                Integer num = (Integer) obj;
                // 80 is ComponentCallbacks2.TRIM_MEMORY_COMPLETE
                if (this.fragmentManager.R() && num.intValue() == 80) {
                    // Any level other than 80 is ignored, even when R() holds.
                    this.fragmentManager.o(false);
                    return;
                }
                return;
            case 2:
                MultiWindowModeChangedInfo multiWindowModeChangedInfo = (MultiWindowModeChangedInfo) obj;
                if (this.fragmentManager.R()) {
                    // Only the a field of each mode-change info is passed on, paired with false.
                    this.fragmentManager.p(multiWindowModeChangedInfo.a, false);
                    return;
                }
                return;
            default:
                PictureInPictureModeChangedInfo pictureInPictureModeChangedInfo = (PictureInPictureModeChangedInfo) obj;
                if (this.fragmentManager.R()) {
                    this.fragmentManager.u(pictureInPictureModeChangedInfo.a, false);
                    return;
                }
                return;
        }
    }
}
