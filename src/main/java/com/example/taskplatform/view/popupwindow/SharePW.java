/*
 * Share popup that lists two targets, WeChat and Moments, in a four-column grid. onViewCreated
 * builds the two ToolDataBase entries and keeps them in priveData. It hands that list to a new
 * ToolAdapter shown by the share_rc RecyclerView and registers a SharePWSelectAction item-click
 * listener on the adapter. share_tv gets a SharePWDismissAction listener. Both listeners are built
 * with this popup and can reach its public adapter and list fields. The back key is not turned off
 * here.
 */
package com.example.taskplatform.view.popupwindow;

import android.content.Context;
import android.animation.Animator;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.taskplatform.R;
import com.example.taskplatform.base.BaseAdapter;
import com.example.taskplatform.model.ToolDataBase;
import com.example.taskplatform.view.adapter.ToolAdapter;

import app.helpers.AppUtils;

import app.popup.SharePWDismissAction;
import app.popup.SharePWSelectAction;

import app.helpers.StringHelper;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public final class SharePW extends BasePopupWindow {
    public ToolAdapter toolAdapter;
    public ArrayList<ToolDataBase> priveData;
    public SharePW(Context context){
        super(context);
        setContentView(R.layout.share_popupwindow_layout);
    }
    ///////////////////////////////////////////////////////////////////////////
    // view init
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void onViewCreated(View v) {
        // The array has exactly two slots. Both are filled before arrayListOf puts them into a new
        // ArrayList in index order, so WeChat comes first.
        ToolDataBase[] bases = new ToolDataBase[2];
        ToolDataBase wechat = new ToolDataBase();
        wechat.setIcon(R.drawable.ssdk_oks_classic_wechat);
        wechat.setName("微信");
        bases[0] = wechat;
        ToolDataBase moments = new ToolDataBase();
        moments.setIcon(R.drawable.ssdk_oks_classic_wechatmoments);
        moments.setName("朋友圈");
        bases[1] = moments;
        // Rebuilt on every onViewCreated call, replacing any earlier list. The adapter is handed
        // this same list object.
        this.priveData = CollectionsKt.arrayListOf(bases);
        View sharetv=v.findViewById(R.id.share_tv);
        AppUtils.click(sharetv,new SharePWDismissAction(this));

        RecyclerView priveRc=v.findViewById(R.id.share_rc);
        // The local and the field refer to the same list object.
        ArrayList<ToolDataBase> priveData = this.priveData;

        this.toolAdapter = new ToolAdapter(getContext(), priveData);
        priveRc.setAdapter(this.toolAdapter);
        // Four columns for two items, so both sit in the first row and two cells stay empty.
        priveRc.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // itemClick is called through the BaseAdapter type. The assignment compiles because
        // ToolAdapter is a BaseAdapter.
        BaseAdapter adapter = this.toolAdapter;
        if (adapter != null) {
            adapter.itemClick(new SharePWSelectAction(this));
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // animator
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public Animator onCreateDismissAnimator() {
        return StringHelper.createFloatAnimator(getDisplayAnimateView(), View.TRANSLATION_Y, new float[]{0f,getHeight()*0.75f},"showAnimator", 500L);
    }
    @Override
    public Animator onCreateShowAnimator() {
        return StringHelper.createFloatAnimator(getDisplayAnimateView(), View.TRANSLATION_Y, new float[]{getHeight()*0.75f, 0f},"showAnimator", 500L);
    }
}
