/*
 * Builds a new DataCollectionConfigStorage for one FirebaseApp on each call to get. It combines
 * the stored Context, a key string from the app and the app's Publisher.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.events.Publisher;
import com.google.firebase.inject.Provider;
import com.google.firebase.internal.DataCollectionConfigStorage;

public final class DataCollectionConfigProvider implements Provider {
    public final Context context;
    public final FirebaseApp firebaseApp;

    public DataCollectionConfigProvider(final FirebaseApp firebaseApp, final Context context) {
        this.firebaseApp = firebaseApp;
        this.context = context;
    }

    @Override
    public final Object get() {
        final Object sharedObject = FirebaseApp.k;
        final FirebaseApp firebaseApp = this.firebaseApp;
        final String key = firebaseApp.d();
        // The Publisher is fetched through firebaseApp.d.a with Publisher.class as the key.
        // Nothing is cached, so every get call creates a separate storage object.
        final Publisher publisher = (Publisher)firebaseApp.d.a(Publisher.class);
        return new DataCollectionConfigStorage(this.context, key, publisher);
    }
}
