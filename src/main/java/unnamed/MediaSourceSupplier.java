/*
 * Defers a call to DefaultMediaSourceFactory.g, made with a stored class and data source factory,
 * until get runs. All three kind branches make the identical call, so kind has no effect on the
 * result.
 */
package unnamed;

import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import com.google.common.base.Supplier;

public final class MediaSourceSupplier implements Supplier {
    public final byte kind;
    /**
     * The class is held as a raw type and nothing here checks it, so any mismatch only appears
     * inside DefaultMediaSourceFactory.g.
     */
    public final Class mediaSourceClass;
    public final DataSource.Factory dataSourceFactory;

    public MediaSourceSupplier(Class cls, DataSource.Factory factory, byte kind) {
        this.kind = kind;
        this.mediaSourceClass = cls;
        this.dataSourceFactory = factory;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return DefaultMediaSourceFactory.g(this.mediaSourceClass, this.dataSourceFactory);
            case 1:
                return DefaultMediaSourceFactory.g(this.mediaSourceClass, this.dataSourceFactory);
            default:
                return DefaultMediaSourceFactory.g(this.mediaSourceClass, this.dataSourceFactory);
        }
    }
}
