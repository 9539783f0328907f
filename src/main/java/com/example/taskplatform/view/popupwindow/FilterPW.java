package com.example.taskplatform.view.popupwindow;

import android.animation.Animator;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.taskplatform.R;
import com.example.taskplatform.model.CheckListDataBase;
import com.example.taskplatform.view.adapter.CheckAdapter;
import com.example.taskplatform.viewmodel.fragmentVM.TaskFragmentModel;
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX;

import app.helpers.AppUtils;

import app.popup.FilterReset;
import app.popup.FilterConfirm;
import app.popup.FilterOrderSelect;
import app.popup.FilterReviewSelect;
import app.popup.FilterPriceSelect;

import app.helpers.StringHelper;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

/**
 * Filter popup with three single-choice grids: order time, review time and price range. The lists
 * and defaults are built in onViewCreated, so they exist only after the content view is created.
 */
public final class FilterPW extends BasePopupWindow {
    public ArrayList<CheckListDataBase> orderData;
    public CheckAdapter orderAdapter;
    public ArrayList<CheckListDataBase> priceData;
    public CheckAdapter priceAdapter;
    public ArrayList<CheckListDataBase> reviewData;
    public CheckAdapter reviewAdapter;
    public CheckListDataBase selectedOrder;
    /**
     * The index fields start at Java's default of 0. This matches the index-0 "不限" entries chosen
     * as defaults in onViewCreated.
     */
    public int selectedOrderIndex;
    public CheckListDataBase selectedPrice;
    public CheckListDataBase selectedReview;
    public int selectedReviewIndex;
    public final TaskFragmentModel viewModel;

    @Override // razerdp.basepopup.BasePopupWindow
    public Animator onCreateDismissAnimator() {
        // Unlike the other popups, this one moves on TRANSLATION_X, between 0 and three quarters
        // of getHeight().
        return StringHelper.createFloatAnimator(getDisplayAnimateView(), View.TRANSLATION_X, new float[]{0.0f, getHeight() * 0.75f}, "showAnimator", 500);
    }

    @Override // razerdp.basepopup.BasePopupWindow
    public Animator onCreateShowAnimator() {
        return StringHelper.createFloatAnimator(getDisplayAnimateView(), View.TRANSLATION_X, new float[]{getHeight() * 0.75f, 0.0f}, "showAnimator", 500);
    }

    public FilterPW(Context context, TaskFragmentModel vm) {
        super(context);
        Intrinsics.checkParameterIsNotNull(vm, "vm");
        this.viewModel = vm;
        // remnant of a debug log call: only the argument check is left
        Intrinsics.checkParameterIsNotNull(StringHelper.newBuilderWithString("222=").append(UltimateBarX.Companion.getNavigationBarHeight()).toString(), "message");
        setBackPressEnable(false);
        setOverlayStatusbar(false);
        setOverlayNavigationBar(false);
        setContentView(R.layout.filter_popupwindow_layout);
    }

    /**
     * Static accessor that throws UninitializedPropertyAccessException instead of returning null
     * when onViewCreated has not yet filled orderData.
     */
    public static final ArrayList<CheckListDataBase> getOrderData(FilterPW pw) {
        ArrayList<CheckListDataBase> list = pw.orderData;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orderData");
            throw null;
        }
        return list;
    }

    /**
     * Same guard for priceData.
     */
    public static final ArrayList<CheckListDataBase> getPriceData(FilterPW pw) {
        ArrayList<CheckListDataBase> list = pw.priceData;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("priceData");
            throw null;
        }
        return list;
    }

    /**
     * Same guard for reviewData.
     */
    public static final ArrayList<CheckListDataBase> getReviewData(FilterPW pw) {
        ArrayList<CheckListDataBase> list = pw.reviewData;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reviewData");
            throw null;
        }
        return list;
    }

    @Override // razerdp.basepopup.BasePopupWindow
    public void onViewCreated(View v) {
        Intrinsics.checkParameterIsNotNull(v, "contentView");
        // Bottom padding equal to the navigation bar height keeps the buttons above the bar.
        v.setPadding(0, 0, 0, UltimateBarX.Companion.getNavigationBarHeight());
        // Price buckets. The first, "不限", spans 0 to 1000 and is the only one pre-checked. The
        // last, "20元以上", has min 20.0 and max 0.0, the only bucket whose max is below its min.
        CheckListDataBase checkListDataBase = new CheckListDataBase();
        checkListDataBase.setTask_category_name("不限");
        checkListDataBase.setTask_price_max(1000.0d);
        checkListDataBase.setTask_price_min(0.0d);
        checkListDataBase.setCheck(true);
        CheckListDataBase checkListDataBase2 = new CheckListDataBase();
        checkListDataBase2.setTask_category_name("5元以内");
        checkListDataBase2.setTask_price_max(5.0d);
        checkListDataBase2.setTask_price_min(0.0d);
        CheckListDataBase checkListDataBase3 = new CheckListDataBase();
        checkListDataBase3.setTask_category_name("5-10元");
        checkListDataBase3.setTask_price_max(10.0d);
        checkListDataBase3.setTask_price_min(5.0d);
        CheckListDataBase checkListDataBase4 = new CheckListDataBase();
        checkListDataBase4.setTask_category_name("10-20元");
        checkListDataBase4.setTask_price_max(20.0d);
        checkListDataBase4.setTask_price_min(10.0d);
        CheckListDataBase checkListDataBase5 = new CheckListDataBase();
        checkListDataBase5.setTask_category_name("20元以上");
        checkListDataBase5.setTask_price_max(0.0d);
        checkListDataBase5.setTask_price_min(20.0d);
        this.priceData = CollectionsKt.arrayListOf(checkListDataBase, checkListDataBase2, checkListDataBase3, checkListDataBase4, checkListDataBase5);
        // Time buckets, stored as strings in the hours shown by the labels. An empty string marks
        // an open end; "24小时以上" has only a lower bound of "24".
        CheckListDataBase checkListDataBase6 = new CheckListDataBase();
        checkListDataBase6.setTask_category_name("不限");
        checkListDataBase6.setTask_time_done_max("");
        checkListDataBase6.setTask_time_done_min("");
        checkListDataBase6.setTask_time_audit_min("");
        checkListDataBase6.setTask_time_audit_min("");
        checkListDataBase6.setCheck(true);
        CheckListDataBase checkListDataBase7 = new CheckListDataBase();
        checkListDataBase7.setTask_category_name("1小时以内");
        checkListDataBase7.setTask_time_done_max("1");
        checkListDataBase7.setTask_time_done_min("0");
        checkListDataBase7.setTask_time_audit_min("0");
        checkListDataBase7.setTask_time_audit_max("1");
        CheckListDataBase checkListDataBase8 = new CheckListDataBase();
        checkListDataBase8.setTask_category_name("1-6小时");
        checkListDataBase8.setTask_time_done_max("6");
        checkListDataBase8.setTask_time_done_min("1");
        checkListDataBase8.setTask_time_audit_min("1");
        checkListDataBase8.setTask_time_audit_max("6");
        CheckListDataBase checkListDataBase9 = new CheckListDataBase();
        checkListDataBase9.setTask_category_name("6-12小时");
        checkListDataBase9.setTask_time_done_max("12");
        checkListDataBase9.setTask_time_done_min("6");
        checkListDataBase9.setTask_time_audit_min("6");
        checkListDataBase9.setTask_time_audit_max("12");
        CheckListDataBase checkListDataBase10 = new CheckListDataBase();
        checkListDataBase10.setTask_category_name("12-24小时");
        checkListDataBase10.setTask_time_done_max("24");
        checkListDataBase10.setTask_time_done_min("12");
        checkListDataBase10.setTask_time_audit_min("12");
        checkListDataBase10.setTask_time_audit_max("24");
        CheckListDataBase checkListDataBase11 = new CheckListDataBase();
        checkListDataBase11.setTask_category_name("24小时以上");
        checkListDataBase11.setTask_time_done_max("");
        checkListDataBase11.setTask_time_done_min("24");
        checkListDataBase11.setTask_time_audit_min("24");
        checkListDataBase11.setTask_time_audit_max("");
        ArrayList<CheckListDataBase> orderList = CollectionsKt.arrayListOf(checkListDataBase6, checkListDataBase7, checkListDataBase8, checkListDataBase9, checkListDataBase10, checkListDataBase11);
        this.orderData = orderList;
        // The review grid gets its own entries with the same buckets, so its check marks stay out
        // of the order grid.
        ArrayList<CheckListDataBase> reviewList = new ArrayList<>();
        for (CheckListDataBase order : orderList) {
            CheckListDataBase review = new CheckListDataBase();
            review.setTask_category_name(order.getTask_category_name());
            review.setTask_time_audit_min(order.getTask_time_audit_min());
            review.setTask_time_audit_max(order.getTask_time_audit_max());
            review.setCheck(order.isCheck());
            reviewList.add(review);
        }
        this.reviewData = reviewList;
        // Each default is the index-0 entry of its list, the pre-checked "不限". The stored
        // selection therefore matches what the grids first show.
        CheckListDataBase checkListDataBase12 = orderList.get(0);
        Intrinsics.checkExpressionValueIsNotNull(checkListDataBase12, "orderData[0]");
        this.selectedOrder = checkListDataBase12;
        CheckListDataBase checkListDataBase13 = this.reviewData.get(0);
        Intrinsics.checkExpressionValueIsNotNull(checkListDataBase13, "reviewData[0]");
        this.selectedReview = checkListDataBase13;
        CheckListDataBase checkListDataBase14 = this.priceData.get(0);
        Intrinsics.checkExpressionValueIsNotNull(checkListDataBase14, "priceData[0]");
        this.selectedPrice = checkListDataBase14;
        View findViewById = v.findViewById(R.id.fp_reset_but);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "v.findViewById<Button>(R.id.fp_reset_but)");
        AppUtils.click(findViewById, new FilterReset(this));
        View findViewById2 = v.findViewById(R.id.fp_certain_but);
        Intrinsics.checkExpressionValueIsNotNull(findViewById2, "v.findViewById<Button>(R.id.fp_certain_but)");
        AppUtils.click(findViewById2, new FilterConfirm(this));
        RecyclerView recyclerView = (RecyclerView) v.findViewById(R.id.fp_order_time_rc);
        RecyclerView recyclerView2 = (RecyclerView) v.findViewById(R.id.fp_review_time_rc);
        RecyclerView recyclerView3 = (RecyclerView) v.findViewById(R.id.fp_price_range_rc);
        // All three grids use 3 columns. The 6 time buckets fill 2 rows; the 5 price buckets fill
        // a row of 3 and a row of 2.
        this.orderAdapter = new CheckAdapter(getContext(), this.orderData);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "orderRc");
        recyclerView.setAdapter(this.orderAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        this.reviewAdapter = new CheckAdapter(getContext(), this.reviewData);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "reviewRc");
        recyclerView2.setAdapter(this.reviewAdapter);
        recyclerView2.setLayoutManager(new GridLayoutManager(getContext(), 3));
        this.priceAdapter = new CheckAdapter(getContext(), this.priceData);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView3, "priceRc");
        recyclerView3.setAdapter(this.priceAdapter);
        recyclerView3.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The adapters were assigned above, so these null checks always pass. Click handlers are
        // attached only after the adapters are on their grids.
        CheckAdapter checkAdapter = this.orderAdapter;
        if (checkAdapter != null) {
            checkAdapter.itemClick(new FilterOrderSelect(this));
        }
        CheckAdapter checkAdapter2 = this.reviewAdapter;
        if (checkAdapter2 != null) {
            checkAdapter2.itemClick(new FilterReviewSelect(this));
        }
        CheckAdapter checkAdapter3 = this.priceAdapter;
        if (checkAdapter3 != null) {
            checkAdapter3.itemClick(new FilterPriceSelect(this));
        }
    }
}
