/*
 * Banner page holder that shows a drawable resource as the background of a single ImageView.
 * createView must run first: it inflates the banner layout and keeps the image view, which onBind
 * later fills with the resource id it is given.
 */
package app.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.example.taskplatform.R;
import com.example.taskplatform.widget.BannerViewHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * 💖💖💖 -- 背景图适配器
 */

public final class BackgroundImageHolder implements BannerViewHolder {
    /**
     * Null until createView runs; a non-null item reaching onBind before then throws an
     * uninitialized-property error.
     */
    public ImageView imageView;
    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.banner_view_layout, null);
        View bannerImage = view.findViewById(R.id.banner_image);
        Intrinsics.checkNotNullExpressionValue(bannerImage, "view.findViewById(R.id.banner_image)");
        imageView = (ImageView) bannerImage;
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return view;
    }

    @Override
    public void onBind(Context context, int position, Object item) {
        // item is a drawable resource id. A null leaves the view unchanged; any type other than
        // Integer throws on the cast.
        Integer it = (Integer) item;
        if (null != it) {
            ImageView imageView = this.imageView;
            if (imageView != null) {
                int intValue = it.intValue();
                // The resource goes in as the view's background, not its image source, so it is
                // drawn with background rules.
                imageView.setBackgroundResource(intValue);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("image");
            throw null;
        }
    }
}
