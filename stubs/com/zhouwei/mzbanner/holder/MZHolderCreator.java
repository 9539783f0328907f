// Stand-in for MZBannerView's holder factory (com.github.pinguo-zhouwei:MZBannerView, served by no
// registry here): the banner asks it for one new page holder per page it builds.
package com.zhouwei.mzbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
