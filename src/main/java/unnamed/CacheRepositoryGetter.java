/*
 * Function0 that returns the result of one of two static AndroidCacheRepository methods applied to
 * the captured repository, chosen by kind when invoked.
 */
package unnamed;

import com.unity3d.ads.core.data.repository.AndroidCacheRepository;

import kotlin.jvm.functions.Function0;

public final class CacheRepositoryGetter implements Function0 {
    public final byte kind;
    public final AndroidCacheRepository cacheRepository;

    public CacheRepositoryGetter(AndroidCacheRepository cacheRepository, byte kind) {
        this.kind = kind;
        this.cacheRepository = cacheRepository;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AndroidCacheRepository.a(this.cacheRepository);
            // Any kind other than 0, such as 1 or 7, falls through to b, so an unexpected value
            // never raises an error here.
            default:
                return AndroidCacheRepository.b(this.cacheRepository);
        }
    }
}
