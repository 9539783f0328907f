package app.media;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import d.v.s;

import java.util.List;

public final class PermissionDeniedHandler implements f.g.a.a.b {
    public final FragmentActivity activity;

    public PermissionDeniedHandler(FragmentActivity fragmentActivity) {
        this.activity = fragmentActivity;
    }

    @Override
    public final void a(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        // When everything is granted, the activity is passed on. Otherwise the denied list is
        // shown in a short toast.
        if (allGranted) {
            s.T0(this.activity);
            return;
        }
        Toast.makeText(this.activity, "\u60a8\u62d2\u7edd\u4e86\u5982\u4e0b\u6743\u9650\uff1a" + deniedList, 0).show();
    }
}
