/*
 * Runnable that passes a downloader and a Map to one of two ConfigManager.a overloads. The order
 * of the constructor's parameters sets the variant. With the downloader first, the variant is 0
 * and run calls a(downloader, config). With the map first, the variant is 1 and run calls
 * a(config, downloader).
 */
package unnamed;

import com.vungle.ads.internal.ConfigManager;

import java.util.Map;

public final class ConfigLoadTask implements Runnable {

    public final byte variant;

    public final com.vungle.ads.internal.downloader.u downloader;
    public final Map config;

    public ConfigLoadTask(com.vungle.ads.internal.downloader.u downloader, Map map) {
        this.variant = 0;
        this.downloader = downloader;
        this.config = map;
    }

    public ConfigLoadTask(Map map, com.vungle.ads.internal.downloader.u downloader) {
        this.variant = 1;
        this.config = map;
        this.downloader = downloader;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                ConfigManager.a(this.downloader, this.config);
                break;
            default:
                ConfigManager.a(this.config, this.downloader);
                break;
        }
    }
}
