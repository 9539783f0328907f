/*
 * Shows and edits the signed-in user's profile: avatar, nickname, gender, birthday, profession,
 * education and Alipay account, each in its own row with a label on the left and a value on the
 * right. initData asks the view model for the user info, and the observers in initVM fill the rows
 * and store the user id in formData. Row clicks open pickers or popups that rewrite the right-hand
 * texts. Leaving by the back key or the title arrow copies those texts into formData, sends them
 * through upUserInfo, and the update-result observer then closes the screen.
 */
package com.example.taskplatform.view.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.example.taskplatform.R;
import com.example.taskplatform.base.BaseActivity;
import com.example.taskplatform.databinding.ActivityPersonalInformationBinding;
import com.example.taskplatform.model.SendSmsCodeBase;
import com.example.taskplatform.model.UserInfoDase;
import app.ui.listener.AlipayInfoSaveLambda;
import app.ui.listener.BirthdayPickerListener;
import com.example.taskplatform.view.popupwindow.EditVIiewPW;
import com.example.taskplatform.view.popupwindow.InformationPW;
import com.example.taskplatform.viewmodel.PersonalInformationViewModel;

import app.helpers.AppUtils;
import com.wheelpicker.DataPicker;
import com.wheelpicker.OnDataPickListener;
import com.wheelpicker.PickOption;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.Date;
import java.util.List;
import java.util.Map;

public final class PersonalInformationActivity extends BaseActivity<PersonalInformationViewModel, ActivityPersonalInformationBinding> {
    /**
     * Payload handed to upUserInfo on leaving; the user-info observer adds "id", and the leave
     * handlers add the five profile fields, overwriting the previous values on each attempt.
     */
    public Map<String,String> formData = MapsKt.mutableMapOf(new Pair<>("",""));
    /**
     * Picker settings from AppUtils.pickOption, shared by the birthday picker and every list
     * picker opened through showOptionPicker.
     */
    public PickOption option;
    /**
     * The three lists below are the choices offered by showOptionPicker; the picked string itself
     * becomes the row text and later the value sent to the server.
     */
    public List<String> genderData;
    public List<String> professionData;
    public List<String> educationData;
    public PersonalInformationActivity() {
        // PersonalInformationBindingInflater.instance supplies the inflate call that BaseActivity
        // uses to create the view binding.
        super(PersonalInformationBindingInflater.instance);
    }


    @Override
    public void initData() {
        super.initData();
         // The request starts before the lists are built, but its result only reaches the screen
         // through the observers registered in initVM.
         getVm().getUserInfo(false);
        option = AppUtils.pickOption(this);
        genderData = CollectionsKt.listOf(new String[]{"男", "女"});
        professionData = CollectionsKt.listOf(new String[]{
                "国家机关、党群组织、企业、事业单位负责人",
                "办事人员和有关人员",
                "专业技术人员",
                "商业、服务业人员 ",
                "农、林、牧、渔生产人员",
                "生产、运输设备操作人员及有关人员 ",
                "军人",
                "其他从业人员"});
        educationData = CollectionsKt.listOf(new String[]{
                "初等教育",
                "中等教育",
                "高等教育"});
    }

    @Override
    public void initVM() {
        // The nickname row can change from two sources: this nickname stream and the full
        // user-info load below; whichever delivers last wins.
        getVm().getNickname().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                ActivityPersonalInformationBinding viewBinding = getBinding();
                viewBinding.nickname.nestViewRightTv.setText(s);
            }
        });
        getVm().getMUserInfoLiveData().observe(this, new Observer<UserInfoDase>() {
            @Override
            public void onChanged(UserInfoDase userInfoDase) {
                // The "id" entry exists in formData only after user info has loaded. Leaving
                // before that sends no update.
                formData.put("id",String.valueOf(userInfoDase.getUser_id()));
                ActivityPersonalInformationBinding viewBinding = getBinding();
                // The avatar is only displayed here; it is not copied into formData, so leaving
                // the screen does not send it.
                AppUtils.loadImage(viewBinding.avatar.nestViewRImage,userInfoDase.getUser_avatar());
                TextView textView = viewBinding.nickname.nestViewRightTv;
                textView.setText(userInfoDase.getUser_nickname());
                textView = viewBinding.gender.nestViewRightTv;
                textView.setText(userInfoDase.getUser_sex());
                textView = viewBinding.birthday.nestViewRightTv;
                textView.setText(userInfoDase.getUser_birthday());
                textView = viewBinding.profession.nestViewRightTv;
                textView.setText(userInfoDase.getUser_profession());
                textView = viewBinding.education.nestViewRightTv;
                textView.setText(userInfoDase.getUser_education());
                textView = viewBinding.accountManagement.nestViewRightTv;
                // The Alipay account is shown but is not among the fields copied into formData on
                // leave.
                textView.setText(userInfoDase.getUser_alipay_account());

            }
        });
        // Once the user info has loaded, both the back key and the title return arrow rely on
        // this update result to close the screen.
        getVm().getMUpUserInfoLiveData().observe(this, new Observer<SendSmsCodeBase>() {
            @Override
            public void onChanged(SendSmsCodeBase result) {
                finish();
            }
        });
    }

    /**
     * Back is consumed here rather than closing the screen. The shown values are submitted, and
     * finish() runs only from the update-result observer, so the screen stays open until that
     * result arrives. Before the user info has loaded the rows hold placeholders, so the screen
     * closes at once and sends nothing. Other keys return false without calling super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!formData.containsKey("id")) {
                finish();
                return true;
            }
            ActivityPersonalInformationBinding  viewBinding = getBinding();
            // The five keys sent are "sex", "wx_nickname", "birthday", "profession" and
            // "education". The nickname row's text goes out under "wx_nickname".
            formData.put("sex",viewBinding.gender.nestViewRightTv.getText().toString());
            formData.put("wx_nickname",viewBinding.nickname.nestViewRightTv.getText().toString());
            formData.put("birthday",viewBinding.birthday.nestViewRightTv.getText().toString());
            formData.put("profession",viewBinding.profession.nestViewRightTv.getText().toString());
            formData.put("education",viewBinding.education.nestViewRightTv.getText().toString());
            getVm().upUserInfo(formData,true);
        }
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    @Override
    public void initView() {
        // Only labels and starting values are set here; the user-info observer later overwrites
        // the right-hand values.
        ActivityPersonalInformationBinding viewBinding = getBinding();
        TextView textView = viewBinding.title.titleTv;
        textView.setText(getString(R.string.personal_information));
        // The avatar row is the only one that shows an image: the image and its spacing view are
        // made visible and its right-hand text is hidden.
        viewBinding.avatar.nestViewRImage.setVisibility(View.VISIBLE);
        View view = viewBinding.avatar.spacing;
        view.setVisibility(View.VISIBLE);
        view = viewBinding.avatar.nestViewRightTv;
        view.setVisibility(View.GONE);
        textView = viewBinding.avatar.nestViewLeftTv;
        textView.setText("头像");
        textView = viewBinding.nickname.nestViewLeftTv;
        textView.setText("昵称");
        textView = viewBinding.gender.nestViewLeftTv;
        textView.setText("性别");
        textView = viewBinding.birthday.nestViewLeftTv;
        textView.setText("生日");
        textView = viewBinding.profession.nestViewLeftTv;
        textView.setText("职业");
        textView = viewBinding.education.nestViewLeftTv;
        textView.setText("学历");
        textView = viewBinding.accountManagement.nestViewLeftTv;
        textView.setText("支付宝账户");
        // Gender, birthday and profession get starting texts so these rows are not blank before
        // the user info arrives. If the load never completes, formData has no "id", so these texts
        // are never sent.
        textView = viewBinding.gender.nestViewRightTv;
        textView.setText("男");
        textView = viewBinding.birthday.nestViewRightTv;
        textView.setText("2021-04-01");
        textView = viewBinding.profession.nestViewRightTv;
        textView.setText("其他从业人员");
    }

    @Override
    public void initClick() {
        super.initClick();
        final ActivityPersonalInformationBinding viewBinding = getBinding();

        ImageView returnView = viewBinding.title.titleReturn;

        // The title arrow repeats the back-key logic in onKeyDown, so a change to the submitted
        // fields must be made in both places.
        AppUtils.click(returnView, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (!formData.containsKey("id")) {
                    finish();
                    return Unit.INSTANCE;
                }
                formData.put("sex",viewBinding.gender.nestViewRightTv.getText().toString());
                formData.put("wx_nickname",viewBinding.nickname.nestViewRightTv.getText().toString());
                formData.put("birthday",viewBinding.birthday.nestViewRightTv.getText().toString());
                formData.put("profession",viewBinding.profession.nestViewRightTv.getText().toString());
                formData.put("education",viewBinding.education.nestViewRightTv.getText().toString());
                 getVm().upUserInfo(formData,true);
                return Unit.INSTANCE;
            }
        });
        LinearLayout nestView = viewBinding.nickname.nestView;
        AppUtils.click(nestView, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // The popup receives the view model rather than the row view; the nickname row is
                // refreshed only through the getNickname observer in initVM.
                EditVIiewPW editVIiewPW = new EditVIiewPW(PersonalInformationActivity.this, getVm());
                editVIiewPW.showPopupWindow();
                return Unit.INSTANCE;
            }
        });

        nestView = viewBinding.gender.nestView;
        AppUtils.click(nestView, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // For example, picking the second entry writes "女" into the gender row, which is
                // sent as "sex" when the screen is left.
                showOptionPicker(genderData,viewBinding.gender.nestViewRightTv);
                return Unit.INSTANCE;
            }
        });

        nestView = viewBinding.birthday.nestView;

        AppUtils.click(nestView, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // The picker opens on today; the picked day is written into the birthday row.
                DataPicker.pickBirthday(PersonalInformationActivity.this, new Date(), option, new BirthdayPickerListener(viewBinding));
                return Unit.INSTANCE;
            }
        });
        nestView = viewBinding.profession.nestView;
        AppUtils.click(nestView, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                showOptionPicker(professionData,viewBinding.profession.nestViewRightTv);
                return Unit.INSTANCE;
            }
        });
        nestView = viewBinding.education.nestView;
        AppUtils.click(nestView, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                showOptionPicker(educationData,viewBinding.education.nestViewRightTv);
                return Unit.INSTANCE;
            }
        });

        nestView = viewBinding.accountManagement.nestView;
        AppUtils.click(nestView, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                InformationPW informationPW = new InformationPW(PersonalInformationActivity.this);
                informationPW.setOutSideDismiss(false);
                informationPW.showPopupWindow();
                // The save handler is attached after the popup is shown. Taps are handled on the
                // main thread only after this click handler returns, so okClick is set before any
                // tap can reach it.
                informationPW.okClick = new AlipayInfoSaveLambda(PersonalInformationActivity.this);
                return Unit.INSTANCE;
            }
        });

    }

    /**
     * Opens a list picker with no preselected entry (null) over the given choices and writes the
     * chosen string into tv. The position and item arguments of the callback are not used. Nothing
     * is stored in formData here; the row text is read back when the screen is left.
     */
    public final void showOptionPicker(List<String> data, final TextView tv){
        DataPicker.pickData(this, null,data, option, new OnDataPickListener<String>() {
            @Override
            public void onDataPicked(int position, String str, String item) {
                tv.setText(str);
            }
        });
    }
}
