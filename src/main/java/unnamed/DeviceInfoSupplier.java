/*
 * Supplies one value from the data source, and the mode byte chooses which static accessor runs on
 * each invoke. Modes 2 and 3 box their long results as Long. Modes 0, 1 and the default return the
 * accessor's result as is.
 */
package unnamed;

import com.unity3d.ads.core.data.datasource.AndroidStaticDeviceInfoDataSource;

import kotlin.jvm.functions.Function0;

public final class DeviceInfoSupplier implements Function0 {
    public final AndroidStaticDeviceInfoDataSource dataSource;
    public final byte mode;

    public DeviceInfoSupplier(AndroidStaticDeviceInfoDataSource androidStaticDeviceInfoDataSource, byte mode) {
        this.mode = mode;
        this.dataSource = androidStaticDeviceInfoDataSource;
    }

    @Override 
    public final Object invoke() {
        byte mode = this.mode;
        AndroidStaticDeviceInfoDataSource androidStaticDeviceInfoDataSource = this.dataSource;
        // Any mode outside 0 to 3 falls to accessor d, so an unexpected byte still yields a value
        // instead of an error.
        switch (mode) {
            case 0:
                return AndroidStaticDeviceInfoDataSource.a(androidStaticDeviceInfoDataSource);
            case 1:
                return AndroidStaticDeviceInfoDataSource.e(androidStaticDeviceInfoDataSource);
            case 2:
                return Long.valueOf(AndroidStaticDeviceInfoDataSource.c(androidStaticDeviceInfoDataSource));
            case 3:
                return Long.valueOf(AndroidStaticDeviceInfoDataSource.b(androidStaticDeviceInfoDataSource));
            default:
                return AndroidStaticDeviceInfoDataSource.d(androidStaticDeviceInfoDataSource);
        }
    }
}
