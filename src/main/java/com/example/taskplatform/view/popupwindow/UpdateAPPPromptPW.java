package com.example.taskplatform.view.popupwindow;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.taskplatform.R;

import app.helpers.AppUtils;

import app.popup.UpdateAppPromptConfirm;

import app.helpers.StringHelper;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import razerdp.basepopup.BasePopupWindow;

/**
 * 更新app提示
 */
public final class UpdateAPPPromptPW extends BasePopupWindow {
    public TextView updataContent;
    public TextView nuwVersion;
    
    /**
     * content and version are stored before setContentView and setBackPressEnable, and
     * onViewCreated copies them into the views. A null for either leaves that view empty.
     */
    public UpdateAPPPromptPW(Context context, String content, String version) {
        super(context);
        this.content = content;
        this.version = version;
        // setContentView runs before setBackPressEnable here, the reverse of most popups in this
        // package.
        setContentView(R.layout.update_app_prompt_popupwindow_layout);
        setBackPressEnable(false);
    }
    
    /**
     * Declared below the constructor but final, so each instance keeps the strings it was built
     * with.
     */
    public final String content;
    public final String version;
    /**
     * ok but
     */
    public Function0<Unit> onOkCallback;

    ///////////////////////////////////////////////////////////////////////////
    // view init
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onViewCreated(View v) {
        View aView= v.findViewById(R.id.update_content);
        TextView updatecontent= (TextView) aView;
        // The text views are also kept in fields, which lets their texts be changed after
        // onViewCreated runs.
        this.updataContent=updatecontent;

        aView=v.findViewById(R.id.nuw_version);
        TextView nuwversion= (TextView) aView;
        this.nuwVersion=nuwversion;

        updatecontent.setText(this.content);

        nuwversion.setText(this.version);

        View okbut=v.findViewById(R.id.ok_but);
        AppUtils.click(okbut,new UpdateAppPromptConfirm(this));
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
