/*
 * Holds a lazily created TaskApi: the first read of service runs ServiceProvider once, and later
 * reads return the same instance.
 */
package app.api;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ServiceHolder {
    public final Lazy service = LazyKt.lazy(ServiceProvider.INSTANCE);
    public volatile static ServiceHolder instance;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
