/*
 * Reports which heartbeats are due for a given tag and folds the answers into a code from 1 to 4.
 * It asks a HeartbeatStorage twice, once for the tag and once for the "fire-global" key. The
 * storage is reached through a Lazy built around HeartbeatStorageProvider with the given Context.
 */
package app.heartbeat;

import android.content.Context;

import components.Lazy;

import inject.Provider;

import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class HeartbeatController implements HeartbeatInfo {
    public static final BackgroundThreadFactory threadFactory = new BackgroundThreadFactory();
    public final Provider<HeartbeatStorage> storageProvider;
    public final Set<HeartbeatSource> sources;

    public HeartbeatController(final Context context, final Set<HeartbeatSource> set) {
        Lazy lazy = new Lazy<>(new HeartbeatStorageProvider(context));
        new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
        this.storageProvider = lazy;
        this.sources = set;
    }

    @Override // app.heartbeat.HeartbeatInfo
    public final int getHeartbeatCode(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        // Both checks use the same currentTimeMillis, so the tag answer and the global answer
        // refer to one instant.
        boolean sdkHeartbeat = this.storageProvider.get().shouldSend(currentTimeMillis, str);
        HeartbeatStorage heartbeatStorage = this.storageProvider.get();
        boolean globalHeartbeat;
        synchronized (heartbeatStorage) {
            globalHeartbeat = heartbeatStorage.shouldSend(currentTimeMillis, "fire-global");
        }
        // Both due gives 4, only the global one gives 3, only the tag gives 2 and neither gives 1.
        // For example, a due tag with no global heartbeat returns 2.
        if (sdkHeartbeat && globalHeartbeat) {
            return 4;
        }
        if (globalHeartbeat) {
            return 3;
        }
        return sdkHeartbeat ? 2 : 1;
    }
}
