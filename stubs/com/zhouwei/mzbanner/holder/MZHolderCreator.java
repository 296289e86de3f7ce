// Stand-in for com.zhouwei.mzbanner.holder.MZHolderCreator (MZBannerView library, not served):
// makes one page holder per banner page. Called members only.
package com.zhouwei.mzbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
