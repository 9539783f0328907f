// Stand-in for MZBannerView (com.github.pinguo-zhouwei:MZBannerView, served by no registry here): a
// RelativeLayout holding a horizontal ViewPager2 whose pages are the holders the app's
// MZHolderCreator makes. start() turns the pages every delayedTime ms (wrapping to the first),
// pause() stops, a tap on a page reports it to the BannerPageClickListener.
package com.zhouwei.mzbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * No indicator dots or neighbouring-page effect here, though MZBannerView offers both.
 */
public class MZBannerView<T> extends RelativeLayout {
    private final ViewPager2 pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<T> data = new ArrayList<>();
    private MZHolderCreator creator;
    private BannerPageClickListener clickListener;
    private int delayedTime = 3000;
    private boolean playing;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            int count = data.size();
            if (playing && count > 1) {
                // From the last page, the smooth scroll runs back through every page to the first,
                // unlike MZBannerView, which loops forward endlessly.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % count, true);
                handler.postDelayed(this, delayedTime);
            }
        }
    };

    public MZBannerView(Context context) {
        this(context, null);
    }

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        pager.setAdapter(new PageAdapter());
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // A drag by hand holds the timer; it goes on from the page the user left it on.
                handler.removeCallbacks(turnPage);
                if (state == ViewPager2.SCROLL_STATE_IDLE && playing) {
                    handler.postDelayed(turnPage, delayedTime);
                }
            }
        });
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setPages(List<T> datas, MZHolderCreator mzHolderCreator) {
        data.clear();
        if (datas != null) {
            data.addAll(datas);
        }
        creator = mzHolderCreator;
        pager.getAdapter().notifyDataSetChanged();
        pager.setCurrentItem(0, false);
    }

    public void setDelayedTime(int delayedTime) {
        this.delayedTime = delayedTime;
    }

    public void setBannerPageClickListener(BannerPageClickListener bannerPageClickListener) {
        clickListener = bannerPageClickListener;
    }

    public void start() {
        handler.removeCallbacks(turnPage);
        playing = true;
        handler.postDelayed(turnPage, delayedTime);
    }

    public void pause() {
        playing = false;
        handler.removeCallbacks(turnPage);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }

    public interface BannerPageClickListener {
        void onPageClick(View view, int position);
    }

    private static final class PageHolder extends RecyclerView.ViewHolder {
        final MZViewHolder holder;

        PageHolder(View view, MZViewHolder holder) {
            super(view);
            this.holder = holder;
        }
    }

    private final class PageAdapter extends RecyclerView.Adapter<PageHolder> {
        @NonNull
        @Override
        public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            MZViewHolder holder = creator.createViewHolder();
            View view = holder.createView(parent.getContext());
            // ViewPager2 needs every page to fill it.
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            PageHolder pageHolder = new PageHolder(view, holder);
            view.setOnClickListener(v -> {
                int position = pageHolder.getAdapterPosition();
                if (clickListener != null && position != RecyclerView.NO_POSITION) {
                    clickListener.onPageClick(v, position);
                }
            });
            return pageHolder;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(@NonNull PageHolder pageHolder, int position) {
            pageHolder.holder.onBind(pageHolder.itemView.getContext(), position, data.get(position));
        }

        @Override
        public int getItemCount() {
            return creator == null ? 0 : data.size();
        }
    }
}
