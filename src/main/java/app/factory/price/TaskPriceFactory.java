package app.factory.price;

import app.task.adapter.BannerHolder;

/**
 * Stateless, so one shared INSTANCE serves every caller; each a() call builds a new BannerHolder.
 */
public final class TaskPriceFactory<VH extends f.k.a.b.b<Object>> implements f.k.a.b.a<f.k.a.b.b<?>> {
    public static final TaskPriceFactory INSTANCE = new TaskPriceFactory();

    @Override
    public f.k.a.b.b a() {
        return new BannerHolder();
    }
}
