/*
 * Banner page holder that loads a remote image for a BannerData item into a single ImageView with
 * Coil. createView inflates the layout and stores the image view; onBind reads the item's image
 * URL and queues an asynchronous load that draws into that view. createView has to run before
 * onBind gets a non-null item with a non-null URL, or onBind throws.
 */
package app.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.RoundedCornersTransformation;

import com.example.taskplatform.R;
import com.example.taskplatform.model.BannerData;
import com.example.taskplatform.widget.BannerViewHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * 💖💖💖 -- 轮播图适配器
 */

public final class BannerHolder implements BannerViewHolder {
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
        // item must be a BannerData or null, or the cast throws ClassCastException. A null item or
        // a null URL leaves the view showing what it had.
        BannerData it = (BannerData) item;
        if (null != it) {
            String bannerImgUrlDomain = it.getBanner_img_url_domain();
            if (bannerImgUrlDomain != null) {
                ImageView imageView = this.imageView;
                if (imageView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("image");
                    throw null;
                }
                Intrinsics.checkNotNullParameter(imageView,"img");
                Intrinsics.checkNotNullParameter(bannerImgUrlDomain,"url");
                // The scale type is set before the request, so the loaded image is fit inside the
                // view with its aspect ratio kept.
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // load the banner image with rounded corners
                ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
                ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
                builder.data(bannerImgUrlDomain);
                builder.target(imageView);
                // All four corners get the same radius of 20; the transformation shapes the
                // decoded image before it is placed in the view.
                builder.transformations(new RoundedCornersTransformation(20.0F, 20.0F, 20.0F, 20.0F));
                // enqueue returns at once; the image is set on the target view only when the load
                // completes.
                imageLoader.enqueue(builder.build());
            }
        }
    }
}
