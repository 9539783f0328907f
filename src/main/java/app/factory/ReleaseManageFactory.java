package app.factory;

import app.task.adapter.BannerHolder;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

/**
 * Stateless, so one shared INSTANCE serves every caller; each createViewHolder() call builds a
 * new BannerHolder.
 */
public final class ReleaseManageFactory<VH extends MZViewHolder<Object>> implements MZHolderCreator<MZViewHolder<?>> {
    public static final ReleaseManageFactory INSTANCE = new ReleaseManageFactory();

    @Override
    public MZViewHolder createViewHolder() {
        return new BannerHolder();
    }
}
