package app.api;

import d.v.s;
import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ServiceHolder {
    public final Lazy service = s.D0(ServiceProvider.INSTANCE);
    public volatile static ServiceHolder instance;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
