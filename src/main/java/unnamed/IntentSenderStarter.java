/*
 * Adapts a Play Core IntentSender start request to the AndroidX Activity Result API. Each sender
 * is wrapped in an IntentSenderRequest and launched through the stored launcher, so the result
 * arrives through that launcher's callback.
 */
package unnamed;

import android.content.IntentSender;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.play.core.common.IntentSenderForResultStarter;

public final class IntentSenderStarter implements IntentSenderForResultStarter {
    public final ActivityResultLauncher launcher;

    public IntentSenderStarter(ActivityResultLauncher activityResultLauncher) {
        this.launcher = activityResultLauncher;
    }

    @Override // com.google.android.play.core.common.IntentSenderForResultStarter
    public final void a(IntentSender intentSender) {
        // A null sender fails here with NullPointerException before any request is built.
        intentSender.getClass();
        IntentSenderRequest.Builder builder = new IntentSenderRequest.Builder(intentSender);
        builder.b = null;
        builder.d = 0;
        builder.c = 0;
        IntentSenderRequest request = builder.build();
        this.launcher.launch(request);
    }
}
