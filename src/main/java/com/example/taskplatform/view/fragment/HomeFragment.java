/*
 * Runs the home screen: a banner carousel, a four-column tool grid and a paged task list, each fed
 * by LiveData from HomeFragmentModel. initView builds the adapters over the fragment's own lists,
 * so the observers in initVM only change those lists and notify the adapters. requestData writes
 * the page into a shared query map and asks for the task page and the banner again. The page field
 * ties everything together: RefreshListener resets it to 1, LoadMoreListener raises it, the task
 * observer clears the list on page 1, and errorResult steps it back when a load-more fails.
 */
package com.example.taskplatform.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.taskplatform.R;
import app.api.model.ErrorBody;
import com.example.taskplatform.base.BaseAdapter;
import com.example.taskplatform.base.BaseFragment;
import com.example.taskplatform.databinding.FragmentHomeBinding;
import com.example.taskplatform.model.BannerBase;
import com.example.taskplatform.model.BannerData;
import com.example.taskplatform.model.TaskDataBase;
import com.example.taskplatform.model.TaskListDataBase;
import com.example.taskplatform.model.ToolDataBase;
import app.factory.ReleaseRefreshFactory;
import com.example.taskplatform.view.activity.InviteFriendsActivity;
import com.example.taskplatform.view.activity.MainActivity;
import com.example.taskplatform.view.activity.MyVipActivity;
import com.example.taskplatform.view.activity.NoviceBenefitsActivity;
import com.example.taskplatform.view.activity.RankingListActivity;
import com.example.taskplatform.view.activity.SearchActivity;
import com.example.taskplatform.view.activity.TaskDetailsActivity;
import com.example.taskplatform.view.activity.WedViewActivity;
import com.example.taskplatform.view.adapter.TaskListAdapter;
import com.example.taskplatform.view.adapter.ToolAdapter;
import com.example.taskplatform.viewmodel.fragmentVM.HomeFragmentModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhouwei.mzbanner.MZBannerView;

import app.helpers.AppUtils;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.Map;

public final class HomeFragment extends BaseFragment<HomeFragmentModel, FragmentHomeBinding, Object> {
    private MainActivity mainActivity;
    private TaskListAdapter mTaskListAdapter;
    private ToolAdapter mToolAdapter;
    /**
     * Number of columns in the tool grid.
     */
    private int spanCount = 4;
    private ArrayList<ToolDataBase> mToolData = new ArrayList<>();
    private ArrayList<TaskListDataBase> mTaskListData = new ArrayList<>();
    private ArrayList<BannerData> mBannerListData = new ArrayList<>();
    /**
     * Current task list page, starting at 1. Page 1 replaces the list and later pages append to
     * it. The refresh and load-more listeners change this value; a failed load-more gives it back.
     */
    int page = 1;
    final int pageSize = 10;
    /**
     * Query parameters for the task list, reused on every request; requestData overwrites "page"
     * and "page_size" each time.
     */
    private final Map<String, String> mTaskListMap = MapsKt.mutableMapOf(new Pair<>("", ""));

    public HomeFragment() {
        super(HomeFragmentBindingInflater.INSTANCE);
    }

    @Override
    public void initClick() {
        FragmentHomeBinding binding = getBinding();
        AppUtils.click(binding.searchInput, () -> {
            startActivity(SearchActivity.class);
            return Unit.INSTANCE;
        });
        AppUtils.click(binding.twoTitleLayout.moreTv, () -> {
            NavController navController = NavHostFragment.findNavController(this);
            navController.navigate(R.id.taskFragment);
            return Unit.INSTANCE;
        });
        AppUtils.click(binding.moreText, () -> {
            NavController navController = NavHostFragment.findNavController(this);
            navController.navigate(R.id.taskFragment);
            return Unit.INSTANCE;
        });
        // The banner click looks up its item by position in mBannerListData, so that list must
        // match the pages last given to setPages.
        binding.banner.setBannerPageClickListener((view, position) -> {
            int typeJump = this.mBannerListData.get(position).getType_jump();
            // type_jump 1 opens an in-app screen chosen by jump_app (1 invites friends, 2 opens
            // the VIP page); type_jump 2 opens the web view with the banner name as the title and
            // jump_h5 as the URL; other values do nothing.
            if (typeJump != 1) {
                if (typeJump == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("WEDVIEW_TITLE", this.mBannerListData.get(position).getBanner_name());
                    bundle.putString("WEDVIEW_URL", this.mBannerListData.get(position).getJump_h5());
                    startActivity(WedViewActivity.class, bundle);
                }
            } else {
                int jumpApp = this.mBannerListData.get(position).getJump_app();
                if (jumpApp != 1) {
                    if (jumpApp == 2) {
                        startActivity(MyVipActivity.class);
                    }
                } else {
                    startActivity(InviteFriendsActivity.class);
                }
            }
        });
        BaseAdapter toolAdapter = this.mToolAdapter;
        // Listeners are attached only when the adapters already exist, so initView must run before
        // initClick or tool and task clicks do nothing.
        if (toolAdapter != null) {
            toolAdapter.itemClick(item -> {
                // The tool callback passes the clicked position: 0 opens novice benefits, 1 the
                // VIP page, 2 invite friends, 3 the ranking list.
                int position = ((Number) item).intValue();
                if (position != 0) {
                    if (position != 1) {
                        if (position != 2) {
                            if (position == 3) {
                                startActivity(RankingListActivity.class);
                            }
                        } else {
                            startActivity(InviteFriendsActivity.class);
                        }
                    } else {
                        startActivity(MyVipActivity.class);
                    }
                } else {
                    startActivity(NoviceBenefitsActivity.class);
                }
                return Unit.INSTANCE;
            });
        }
        BaseAdapter taskListAdapter = this.mTaskListAdapter;
        if (taskListAdapter != null) {
            taskListAdapter.itemClickData(item -> {
                TaskListDataBase base = (TaskListDataBase) item;
                Bundle bundle = new Bundle();
                bundle.putString("TYPE_TASK_DETAILS", "任务详情");
                // The detail screen receives the publish id as a string, with a fixed detail-type
                // title.
                bundle.putString("TASK_PUBLISH_ID", String.valueOf(base.getUser_task_publish_id()));
                startActivity(TaskDetailsActivity.class, bundle);
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public void initData() {
        getVm().initData();
        // Loads the first page using the current page value, 1 unless a listener has changed it.
        requestData(this.page, this.pageSize);
    }

    @Override
    public void initVM() {
        getVm().getMTaskLiveData().observe(this, data -> {
            TaskDataBase base = (TaskDataBase) data;
            // Both refresh and load-more are ended here because the same observer answers both
            // kinds of request.
            getBinding().refreshLayout.finishRefresh();
            getBinding().refreshLayout.finishLoadMore(true);
            // On page 1 the list is replaced; on later pages the new items are appended, so page 2
            // adds items 11 to 20 after the first ten.
            if (this.page == 1) {
                if (this.mTaskListData != null) {
                    this.mTaskListData.clear();
                }
            }
            if (this.mTaskListData != null) {
                this.mTaskListData.addAll(base.getList());
            }
            // The task list starts hidden in initView and is shown once any item has arrived; it
            // is not hidden again if later data is empty.
            if (this.mTaskListData.size() > 0) {
                getBinding().recycler.setVisibility(View.VISIBLE);
            }
            if (this.mTaskListAdapter != null) {
                this.mTaskListAdapter.notifyDataSetChanged();
            }
        });
        getVm().getMToolLiveData().observe(this, data -> {
            ArrayList list = (ArrayList) data;
            // Tool data is always replaced as a whole, never appended.
            if (this.mToolData != null) {
                this.mToolData.clear();
            }
            if (this.mToolData != null) {
                this.mToolData.addAll(list);
            }
            if (this.mToolAdapter != null) {
                this.mToolAdapter.notifyDataSetChanged();
            }
        });
        getVm().getMBannerLiveData().observe(this, data -> {
            BannerBase base = (BannerBase) data;
            this.mBannerListData.clear();
            // The field now points at the list from the response, so later banner clicks index
            // into these new items.
            this.mBannerListData = base.getList();
            MZBannerView banner = getBinding().banner;
            banner.setPages(this.mBannerListData, ReleaseRefreshFactory.INSTANCE);
            // Autoplay starts only with two or more pages; a single banner stays still.
            if (this.mBannerListData.size() > 1) {
                banner.start();
            }
        });
    }

    public final void requestData(int page, int pageSize) {
        this.mTaskListMap.put("page", String.valueOf(page));
        this.mTaskListMap.put("page_size", String.valueOf(pageSize));
        getVm().getTaskList(this.mTaskListMap, false);
        // The banner, with type "1", is requested again with every task page, including load-more
        // pages.
        getVm().getBanner(MapsKt.toMutableMap(MapsKt.mapOf(new Pair<>("type", "1"))), false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mainActivity = (MainActivity) context;
    }

    @Override
    public void lazyLoadData() {
    }

    @Override
    public void initView() {
        FragmentHomeBinding binding = getBinding();
        binding.twoTitleLayout.titleTv.setText("精彩任务");
        binding.twoTitleLayout.moreTv.setVisibility(View.VISIBLE);
        FragmentActivity toolActivity = getActivity();
        // The adapters wrap mToolData and mTaskListData directly, which is why the observers
        // change those lists in place and call notifyDataSetChanged.
        this.mToolAdapter = toolActivity != null ? new ToolAdapter(toolActivity, this.mToolData) : null;
        RecyclerView toolRecycler = binding.toolRecycler;
        toolRecycler.setAdapter(this.mToolAdapter);
        toolRecycler.setLayoutManager(new GridLayoutManager(getActivity(), this.spanCount));
        FragmentActivity taskActivity = getActivity();
        this.mTaskListAdapter = taskActivity != null ? new TaskListAdapter(taskActivity, this.mTaskListData) : null;
        RecyclerView taskRecycler = binding.recycler;
        taskRecycler.setAdapter(this.mTaskListAdapter);
        taskRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Hidden until the first task data arrives in the task observer.
        taskRecycler.setVisibility(View.GONE);
        binding.refreshLayout.setNestedScrollingEnabled(true);
        SmartRefreshLayout smartRefreshLayout = binding.refreshLayout;
        smartRefreshLayout.setOnRefreshListener(new RefreshListener(binding, this));
        smartRefreshLayout.setOnLoadMoreListener(new LoadMoreListener(binding, this));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Autoplay is paused while the fragment is not visible and restarted in onResume.
        getBinding().banner.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses the same more-than-one-page rule as the banner observer.
        if (this.mBannerListData.size() > 1) {
            getBinding().banner.start();
        }
    }

    @Override
    public void errorResult(ErrorBody errorBody) {
        super.errorResult(errorBody);
        // Only a failed load-more steps the page back, so the next load-more asks for the same
        // page again; if loading page 3 fails, page returns to 2 and the retry requests 3.
        if (getBinding().refreshLayout.isLoading()) this.page--;
        getBinding().refreshLayout.finishRefresh(false);
        getBinding().refreshLayout.finishLoadMore(false);
    }
}
