/*
 * Shows a finished task read-only. initView copies the task's title, image URL, id, name, two time
 * texts and a JSON step list out of the launch bundle. It fills the header views and lists the
 * parsed steps in a vertical RecyclerView through TaskStepAdapter. The fields start as empty
 * strings, so without a bundle the views stay blank and the list stays empty. The title bar's back
 * view finishes the activity.
 */
package com.example.taskplatform.view.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.taskplatform.base.BaseActivity;
import com.example.taskplatform.databinding.ActivityEndTaskBinding;
import com.example.taskplatform.model.StepDataBase;
import com.example.taskplatform.model.TaskStepBase;
import app.task.adapter.TaskStepAdapter;
import com.example.taskplatform.viewmodel.AboutUsViewModel;
import com.google.gson.Gson;

import app.helpers.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

/**
 *    描述：任务结束
 */
public final class ENDTaskActivity extends BaseActivity<AboutUsViewModel, ActivityEndTaskBinding> {

    /**
     * These fields are filled from the launch bundle in initView. The empty defaults are what the
     * views show when no bundle is present.
     */
    public String imageUrl="";
    public String name="";
    public String id="";
    public String time1="";
    public String time2="";
    public String stepCollectData="";
    public String activityTitle="";

    //解析出的stepData
    public final ArrayList<StepDataBase> stepDataList = new ArrayList<>();

    public ENDTaskActivity() {
        super(ENDTaskActivityInflater.INSTANCE);
    }

    @Override
    public void initVM() {

    }

    @Override
    public void initView() {

        Bundle bundle = getBundle();
        if(bundle!=null){
            activityTitle=String.valueOf(bundle.getString("ACTIVITY_TITLE"));
            imageUrl=String.valueOf(bundle.getString("IMAGE_URL"));
            name=String.valueOf(bundle.getString("NAME"));
            id=String.valueOf(bundle.getString("ID"));
            time1=String.valueOf(bundle.getString("TIME1"));
            time2=String.valueOf(bundle.getString("TIME2"));
            // Step data left out (or sent as null) stays empty, so there is nothing to parse.
            stepCollectData=bundle.getString("STEP_COLLECT_DATA","");

            //解析stepData子项
            if(!stepCollectData.isEmpty()) {
                // The JSON is read as a TaskStepBase and only its data list is kept. The list is
                // filled before the adapter below is built from it.
                TaskStepBase stepBase = new Gson().fromJson(stepCollectData, TaskStepBase.class);
                this.stepDataList.addAll(stepBase.getData());
            }

        }

        ActivityEndTaskBinding binding=getBinding();

        //标题
        binding.titleBinding.titleTv.setText(activityTitle);

        //Image
        AppUtils.loadImage(binding.image,imageUrl);

        //ID
        binding.idTv.setText(id);

        //name
        binding.nameTv.setText(name);

        //time1
        binding.timeTv1.setText(time1);

        //time2
        binding.timeTv2.setText(time2);


        //标题
        binding.titleRcBinding.titleTv.setText("上传验证");

        //列表
        RecyclerView taskStepRc= binding.taskStepRc;

        // The adapter receives stepDataList itself, which already holds the parsed steps by this
        // point.
        TaskStepAdapter taskStepAdapter=new TaskStepAdapter(this,stepDataList,2);
        taskStepRc.setAdapter(taskStepAdapter);

        taskStepRc.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
    }

    @Override
    public void initClick() {
        super.initClick();
        ImageView imageView= getBinding().titleBinding.titleReturn;
        // OnFinish is an arity-0 function object that finishes the activity when the back view is
        // clicked.
        AppUtils.click(imageView,new OnFinish());
    }

    public final class OnFinish extends Lambda<Unit> implements Function0<Unit> {
        OnFinish() {
            super(0);
        }

        @Override
        public Unit invoke() {
            finish();
            return Unit.INSTANCE;
        }
    }
}
