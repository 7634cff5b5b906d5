/*
 * Builds a ProfileImpl for one fixed profile name by asking the profile store's boundary object to
 * get or create that profile and wrapping the result.
 */
package unnamed;

import androidx.webkit.internal.ProfileImpl;
import androidx.webkit.internal.ProfileStoreImpl;

import java.util.function.Function;

import org.chromium.support_lib_boundary.ProfileBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public final class ProfileCreator implements Function {

    public final ProfileStoreImpl profileStore;

    public final String profileName;

    public ProfileCreator(ProfileStoreImpl profileStore, String profileName) {
        this.profileStore = profileStore;
        this.profileName = profileName;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        String it = (String) obj;
        ProfileStoreImpl profileStoreImpl = this.profileStore;
        String profileName = this.profileName;
        // The object returned by getOrCreateProfile is adapted to ProfileBoundaryInterface through
        // BoundaryInterfaceReflectionUtil.a before it is wrapped; each call produces a new
        // ProfileImpl wrapper.
        return new ProfileImpl((ProfileBoundaryInterface) BoundaryInterfaceReflectionUtil.a(ProfileBoundaryInterface.class,
                profileStoreImpl.a.getOrCreateProfile(profileName)));
    }
}
