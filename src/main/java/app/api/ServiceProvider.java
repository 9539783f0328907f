/*
 * Supplies the TaskApi for ServiceHolder's lazy field. It reads RetrofitClient.Holder.instance
 * first, which runs Holder's initializer, so the static retrofit is built before create is called
 * on it.
 */
package app.api;

import app.api.client.RetrofitClient;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class ServiceProvider extends Lambda<TaskApi> implements Function0<TaskApi> {
    public static final ServiceProvider INSTANCE = new ServiceProvider();

    public ServiceProvider() {
        super(0);
    }

    @Override
    public TaskApi invoke() {
        // 确保RetrofitClient已初始化
        Objects.requireNonNull(RetrofitClient.Holder.instance);
        return RetrofitClient.retrofit.create(TaskApi.class);
    }
}
