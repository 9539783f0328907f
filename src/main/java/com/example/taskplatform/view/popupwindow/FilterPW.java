/*
 * Filter popup that slides in horizontally, with three single-choice grids for order time, review
 * time and price, tied to a TaskFragmentModel. onViewCreated builds the option lists and marks the
 * first entry of each as checked and selected. It binds each list to a CheckAdapter in a
 * three-column grid, then wires the reset, confirm and item-click actions, each of which receives
 * this popup. The actions and the popup share state through the public fields: data lists,
 * adapters, selected entries and selected indices. The static getters give outside code the lists,
 * with a clear error if onViewCreated has not run yet.
 */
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
    /**
     * Order-time options; null until onViewCreated, and getOrderData throws instead of returning
     * that null.
     */
    public ArrayList<CheckListDataBase> orderData;
    /**
     * All three adapters are null until onViewCreated creates them.
     */
    public CheckAdapter orderAdapter;
    public ArrayList<CheckListDataBase> priceData;
    public CheckAdapter priceAdapter;
    public ArrayList<CheckListDataBase> reviewData;
    public CheckAdapter reviewAdapter;
    /**
     * After onViewCreated, each selected entry starts as element 0 of its list.
     */
    public CheckListDataBase selectedOrder;
    /**
     * The index fields start at Java's default of 0. This matches the index-0 "不限" entries chosen
     * as defaults in onViewCreated.
     */
    public int selectedOrderIndex;
    /**
     * Price has no index field in this class, unlike order and review.
     */
    public CheckListDataBase selectedPrice;
    public CheckListDataBase selectedReview;
    public int selectedReviewIndex;
    /**
     * Set once after a null check in the constructor.
     */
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
        // The popup does not cover the status or navigation bar, and onViewCreated also pads the
        // content's bottom by the navigation bar height.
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
        // throwUninitializedPropertyAccessException always throws, so the throw null after it is
        // never reached and only satisfies flow analysis.
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orderData");
            throw null;
        }
        return list;
    }

    /**
     * Same guard as getOrderData, for priceData.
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
        // Bottom padding equal to the navigation bar height keeps the grids and buttons above that
        // bar.
        v.setPadding(0, 0, 0, UltimateBarX.Companion.getNavigationBarHeight());
        // Each price option pairs its label with min and max bounds, for example 5-10元 with min
        // 5.0 and max 10.0. Only this first option starts checked.
        CheckListDataBase priceAny = new CheckListDataBase();
        priceAny.setTask_category_name("不限");
        priceAny.setTask_price_max(1000.0d);
        priceAny.setTask_price_min(0.0d);
        priceAny.setCheck(true);
        CheckListDataBase priceUnder5 = new CheckListDataBase();
        priceUnder5.setTask_category_name("5元以内");
        priceUnder5.setTask_price_max(5.0d);
        priceUnder5.setTask_price_min(0.0d);
        CheckListDataBase price5To10 = new CheckListDataBase();
        price5To10.setTask_category_name("5-10元");
        price5To10.setTask_price_max(10.0d);
        price5To10.setTask_price_min(5.0d);
        CheckListDataBase price10To20 = new CheckListDataBase();
        price10To20.setTask_category_name("10-20元");
        price10To20.setTask_price_max(20.0d);
        price10To20.setTask_price_min(10.0d);
        CheckListDataBase priceOver20 = new CheckListDataBase();
        priceOver20.setTask_category_name("20元以上");
        priceOver20.setTask_price_max(0.0d);
        priceOver20.setTask_price_min(20.0d);
        this.priceData = CollectionsKt.arrayListOf(priceAny, priceUnder5, price5To10, price10To20, priceOver20);
        // Time options store their bounds as strings for both done time and audit time, for
        // example "1" and "6" for 1-6小时. Only this first option starts checked.
        CheckListDataBase timeAny = new CheckListDataBase();
        timeAny.setTask_category_name("不限");
        timeAny.setTask_time_done_max("");
        timeAny.setTask_time_done_min("");
        timeAny.setTask_time_audit_min("");
        timeAny.setTask_time_audit_min("");
        timeAny.setCheck(true);
        CheckListDataBase timeUnder1h = new CheckListDataBase();
        timeUnder1h.setTask_category_name("1小时以内");
        timeUnder1h.setTask_time_done_max("1");
        timeUnder1h.setTask_time_done_min("0");
        timeUnder1h.setTask_time_audit_min("0");
        timeUnder1h.setTask_time_audit_max("1");
        CheckListDataBase time1To6h = new CheckListDataBase();
        time1To6h.setTask_category_name("1-6小时");
        time1To6h.setTask_time_done_max("6");
        time1To6h.setTask_time_done_min("1");
        time1To6h.setTask_time_audit_min("1");
        time1To6h.setTask_time_audit_max("6");
        CheckListDataBase time6To12h = new CheckListDataBase();
        time6To12h.setTask_category_name("6-12小时");
        time6To12h.setTask_time_done_max("12");
        time6To12h.setTask_time_done_min("6");
        time6To12h.setTask_time_audit_min("6");
        time6To12h.setTask_time_audit_max("12");
        CheckListDataBase time12To24h = new CheckListDataBase();
        time12To24h.setTask_category_name("12-24小时");
        time12To24h.setTask_time_done_max("24");
        time12To24h.setTask_time_done_min("12");
        time12To24h.setTask_time_audit_min("12");
        time12To24h.setTask_time_audit_max("24");
        CheckListDataBase timeOver24h = new CheckListDataBase();
        timeOver24h.setTask_category_name("24小时以上");
        timeOver24h.setTask_time_done_max("");
        timeOver24h.setTask_time_done_min("24");
        timeOver24h.setTask_time_audit_min("24");
        timeOver24h.setTask_time_audit_max("");
        ArrayList<CheckListDataBase> orderList = CollectionsKt.arrayListOf(timeAny, timeUnder1h, time1To6h, time6To12h, time12To24h, timeOver24h);
        this.orderData = orderList;
        // The review grid gets its own entries with the same buckets, so its check marks stay out
        // of the order grid.
        ArrayList<CheckListDataBase> reviewList = new ArrayList<>();
        // Only the name, the audit bounds and the check flag are copied, so review entries carry
        // no done-time bounds. Because timeAny is checked, review entry 0 also starts checked.
        for (CheckListDataBase order : orderList) {
            CheckListDataBase review = new CheckListDataBase();
            review.setTask_category_name(order.getTask_category_name());
            review.setTask_time_audit_min(order.getTask_time_audit_min());
            review.setTask_time_audit_max(order.getTask_time_audit_max());
            review.setCheck(order.isCheck());
            reviewList.add(review);
        }
        this.reviewData = reviewList;
        // Each list was just built non-empty, so index 0 exists, and these defaults are the
        // entries marked checked above.
        CheckListDataBase defaultOrder = orderList.get(0);
        Intrinsics.checkExpressionValueIsNotNull(defaultOrder, "orderData[0]");
        this.selectedOrder = defaultOrder;
        CheckListDataBase defaultReview = this.reviewData.get(0);
        Intrinsics.checkExpressionValueIsNotNull(defaultReview, "reviewData[0]");
        this.selectedReview = defaultReview;
        CheckListDataBase defaultPrice = this.priceData.get(0);
        Intrinsics.checkExpressionValueIsNotNull(defaultPrice, "priceData[0]");
        this.selectedPrice = defaultPrice;
        // Reset and confirm are wired before the adapters are created, and both actions receive
        // only this popup.
        View resetBut = v.findViewById(R.id.fp_reset_but);
        Intrinsics.checkExpressionValueIsNotNull(resetBut, "v.findViewById<Button>(R.id.fp_reset_but)");
        AppUtils.click(resetBut, new FilterReset(this));
        View certainBut = v.findViewById(R.id.fp_certain_but);
        Intrinsics.checkExpressionValueIsNotNull(certainBut, "v.findViewById<Button>(R.id.fp_certain_but)");
        AppUtils.click(certainBut, new FilterConfirm(this));
        RecyclerView orderRc = v.findViewById(R.id.fp_order_time_rc);
        RecyclerView reviewRc = v.findViewById(R.id.fp_review_time_rc);
        RecyclerView priceRc = v.findViewById(R.id.fp_price_range_rc);
        // Each adapter is passed the list stored in the matching field.
        this.orderAdapter = new CheckAdapter(getContext(), this.orderData);
        Intrinsics.checkExpressionValueIsNotNull(orderRc, "orderRc");
        orderRc.setAdapter(this.orderAdapter);
        // With 3 columns, the six time options fill two rows of 3 and the five price options fill
        // one row of 3 and one of 2.
        orderRc.setLayoutManager(new GridLayoutManager(getContext(), 3));
        this.reviewAdapter = new CheckAdapter(getContext(), this.reviewData);
        Intrinsics.checkExpressionValueIsNotNull(reviewRc, "reviewRc");
        reviewRc.setAdapter(this.reviewAdapter);
        reviewRc.setLayoutManager(new GridLayoutManager(getContext(), 3));
        this.priceAdapter = new CheckAdapter(getContext(), this.priceData);
        Intrinsics.checkExpressionValueIsNotNull(priceRc, "priceRc");
        priceRc.setAdapter(this.priceAdapter);
        priceRc.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The adapters were assigned just above, so these null checks pass here. Each item-click
        // action receives this popup.
        CheckAdapter orderAdapter = this.orderAdapter;
        if (orderAdapter != null) {
            orderAdapter.itemClick(new FilterOrderSelect(this));
        }
        CheckAdapter reviewAdapter = this.reviewAdapter;
        if (reviewAdapter != null) {
            reviewAdapter.itemClick(new FilterReviewSelect(this));
        }
        CheckAdapter priceAdapter = this.priceAdapter;
        if (priceAdapter != null) {
            priceAdapter.itemClick(new FilterPriceSelect(this));
        }
    }
}
