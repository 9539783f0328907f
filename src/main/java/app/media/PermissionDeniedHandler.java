package app.media;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

public final class PermissionDeniedHandler implements RequestCallback {
    public final FragmentActivity activity;

    public PermissionDeniedHandler(FragmentActivity fragmentActivity) {
        this.activity = fragmentActivity;
    }

    @Override
    public final void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        // When everything is granted nothing more happens. Otherwise the denied list is shown in
        // a short toast.
        if (allGranted) {
            return;
        }
        Toast.makeText(this.activity, "\u60a8\u62d2\u7edd\u4e86\u5982\u4e0b\u6743\u9650\uff1a" + deniedList, Toast.LENGTH_SHORT).show();
    }
}
