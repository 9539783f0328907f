/*
 * Runs the task search screen, where the user types a keyword or taps a popular or history tag.
 * performSearch asks the view model for matching tasks and records the keyword in a history list
 * of at most ten entries. LiveData observers in initVM copy the replies into lists that the
 * adapters built in initView display. These lists belong to the activity and are shared with their
 * adapters, so they are changed in place and then followed by notifyDataSetChanged. History is
 * loaded from kv in initData and saved back as one joined string in onStop.
 */
package com.example.taskplatform.view.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.taskplatform.base.BaseActivity
import app.ui.binding.ActivitySearchBinding
import com.example.taskplatform.model.CheckDataBase
import com.example.taskplatform.model.CheckListDataBase
import com.example.taskplatform.model.TaskDataBase
import com.example.taskplatform.model.TaskListDataBase
import com.example.taskplatform.view.adapter.FlexboxLayoutAdapter
import com.example.taskplatform.view.adapter.MyFlexboxLayoutManager
import com.example.taskplatform.view.adapter.TaskListAdapter
import com.example.taskplatform.viewmodel.SearchViewModel

class SearchActivity : BaseActivity<SearchViewModel, ActivitySearchBinding>(SearchBindingInflater) {
    /** 热门搜索 */
    private var popularSearchAdapter: FlexboxLayoutAdapter? = null

    /** 历史搜索 */
    private var historicalSearchAdapter: FlexboxLayoutAdapter? = null

    /** 搜索相关任务 */
    private var taskListAdapter: TaskListAdapter? = null

    /** 软键盘管理 */
    private lateinit var inputMethodManager: InputMethodManager

    /** 记录当前插入的历史搜索索引 */
    private var historicalInsertIndex: Int = 0

    /** 热门搜索数据 */
    private val popularSearchData: ArrayList<CheckListDataBase> = ArrayList()

    /** 历史搜索数据 */
    private val historicalSearchData: ArrayList<CheckListDataBase> = ArrayList()

    /** 搜索任务数据 */
    private val searchTaskList: ArrayList<TaskListDataBase> = ArrayList()

    /** 热门搜索接口参数 */
    private val popularSearchParams: MutableMap<String, String> = mutableMapOf(
        "" to ""
    )

    /** 最大可以存的历史搜索 */
    private val maxHistoryCount = 10

    override fun initClick() {
        super.initClick()
        binding.title.titleReturn.setOnClickListener {
            finish()
        }
        // The button and the Enter key both search the current text. An empty box still requests
        // the task list with an empty keyword, but adds nothing to history.
        binding.okBut.setOnClickListener {
            performSearch(binding.searchEt.text.toString())
        }
        // Clearing both the in-memory list and the stored string keeps them in step until onStop
        // writes the list again.
        binding.deleteHistoricalSearch.setOnClickListener {
            historicalSearchData.clear()

            kv?.encode("HISTORICAL_SEARCH_DATA", "")
            updateHistoryVisibility()
        }
        binding.searchEt.setOnKeyListener(View.OnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                // The keyboard is hidden only while the input method is active, and the search
                // runs either way.
                if (inputMethodManager.isActive) {
                    //隐藏软键盘
                    inputMethodManager.hideSoftInputFromWindow(
                        binding.searchEt.applicationWindowToken, 0
                    )
                }
                performSearch(binding.searchEt.text.toString())
                // Both paths return false, so this listener never reports the key event as
                // consumed.
                return@OnKeyListener false
            }
            return@OnKeyListener false
        })
        binding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Emptying the box swaps the result list back out for the popular and history
                // layout. Non-empty edits change nothing until a search runs.
                if (s!!.isEmpty()) {
                    binding.searchRc.visibility = View.GONE
                    binding.searchLayout.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Each result row opens TaskDetailsActivity and passes the task's user_task_publish_id as
        // a string under TASK_PUBLISH_ID.
        taskListAdapter?.itemClickData { it ->
            val bundle = Bundle()
            bundle.putString("TYPE_TASK_DETAILS", "任务详情")
            bundle.putString("TASK_PUBLISH_ID", it.user_task_publish_id.toString())
            this.startActivity(TaskDetailsActivity::class.java, bundle)

        }
        // Popular and history tags act the same way: the tag name replaces the box text and is
        // searched at once, so it also goes through the history duplicate check.
        popularSearchAdapter?.itemClickData { it ->
            binding.searchEt.text =
                Editable.Factory.getInstance().newEditable(it.task_category_name)
            performSearch(it.task_category_name)
        }
        historicalSearchAdapter?.itemClickData { it ->
            binding.searchEt.text =
                Editable.Factory.getInstance().newEditable(it.task_category_name)
            performSearch(it.task_category_name)
        }
    }

    private fun performSearch(s: String) {
        // The request is sent before any history handling, so it goes out for every keyword,
        // including empty and repeated ones.
        vm.getTaskList(mapOf("keywords" to s).toMap(), true)

        if (s.isNotEmpty()) {
            // A keyword already in history returns here and skips the visibility switch below. The
            // mTaskLiveData observer makes the same switch when the results arrive.
            for (key in historicalSearchData) {
                if (key.task_category_name == s) {
                    return
                }
            }

            // Once ten entries are stored, new keywords overwrite slots in turn, starting at
            // historicalInsertIndex. For example, with ten stored and the index at 0, a new
            // keyword replaces entry 0 and the index becomes 1. After slot 9 is replaced the index
            // is 10, and it wraps to 0 before the next write. The index is not stored, so it
            // restarts at 0 whenever the activity is created.
            if (historicalInsertIndex == maxHistoryCount) {
                historicalInsertIndex = 0
            }
            if (historicalSearchData.size >= maxHistoryCount) {
                val data = CheckListDataBase().apply { task_category_name = s }
                historicalSearchData[historicalInsertIndex] = data
                historicalInsertIndex++
            } else {
                historicalSearchData.add(CheckListDataBase().apply { task_category_name = s })
            }
            historicalSearchAdapter?.notifyDataSetChanged()
            updateHistoryVisibility()
        }
        binding.searchRc.visibility = View.VISIBLE
        binding.searchLayout.visibility = View.GONE
    }

    private fun updateHistoryVisibility() {
        // The history heading and its tag list are shown or hidden together, and they are shown
        // only when at least one entry exists.
        if (historicalSearchData.size > 0) {
            binding.historicalSearchRc.visibility = View.VISIBLE
            binding.historicalSearchLayout.visibility = View.VISIBLE
        } else {
            binding.historicalSearchRc.visibility = View.GONE
            binding.historicalSearchLayout.visibility = View.GONE
        }

    }
    override fun initData() {
        super.initData()
        // The popular request asks for page 1, up to 100 items, with is_hot set to 1. Its reply
        // arrives through popularSearchLveData.
        popularSearchParams["page"] = "1"
        popularSearchParams["page_size"] = "100"
        popularSearchParams["is_hot"] = "1"
        vm.getPopularSearch(popularSearchParams, false)

        var historicalData = kv?.decodeString("HISTORICAL_SEARCH_DATA")
        historicalSearchData.clear()
        // Stored history is one string with ",`," between names, as onStop writes it. For example,
        // "a,`,b" becomes entries a and b. A null or empty value leaves the history empty.
        if (historicalData != null && historicalData.isNotEmpty()) {
            val rawData = historicalData.split(",`,")
            for (data in rawData) {
                val temp = CheckListDataBase().apply { task_category_name = data }
                historicalSearchData.add(temp)
            }

        }
        updateHistoryVisibility()

    }

    override fun initVM() {
        // Results replace the contents of searchTaskList instead of assigning a new list, because
        // taskListAdapter was built on that same list object.
        vm.mTaskLiveData.observe(this) {
            val taskDataBase = it as TaskDataBase
            binding.searchLayout.visibility = View.GONE
            searchTaskList.clear()
            searchTaskList.addAll(taskDataBase.list)

            binding.searchRc.visibility = View.VISIBLE
            taskListAdapter?.notifyDataSetChanged()
        }

        // The popular tag list is made visible only when the reply has entries, and it is never
        // hidden here.
        vm.popularSearchLveData.observe(this) {
            val taskCheck = it as CheckDataBase
            popularSearchData.clear()
            popularSearchData.addAll(taskCheck.list)
            if (popularSearchData.size > 0) {
                binding.popularSearchesRc.visibility = View.VISIBLE
            }
            popularSearchAdapter?.notifyDataSetChanged()
        }
    }

    @SuppressLint("WrongConstant")
    override fun initView() {
        //获取软键盘管理
        inputMethodManager = this.getSystemService("input_method") as InputMethodManager
        binding.title.titleTv.text = "搜索"

        // Each adapter is given the very list that performSearch, initData and the observers later
        // mutate.
        taskListAdapter = TaskListAdapter(this, searchTaskList)
        binding.searchRc.adapter = taskListAdapter
        binding.searchRc.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)


        popularSearchAdapter = FlexboxLayoutAdapter(this, popularSearchData)
        binding.popularSearchesRc.adapter = popularSearchAdapter
        binding.popularSearchesRc.layoutManager = MyFlexboxLayoutManager(this)

        historicalSearchAdapter = FlexboxLayoutAdapter(this, historicalSearchData)
        binding.historicalSearchRc.adapter = historicalSearchAdapter
        binding.historicalSearchRc.layoutManager = MyFlexboxLayoutManager(this)

    }

    /**
     * The history is saved on every stop, joined in list order with ",`,". For example, names a, b
     * and c become "a,`,b,`,c", which keeps the ring-buffer positions. An empty list writes an
     * empty string.
     */
    override fun onStop() {
        super.onStop()
        var data = ""
        for (key in historicalSearchData) {
            if (data.isEmpty()) {
                data = key.task_category_name
            } else {
                data = "$data,`,${key.task_category_name}"
            }
        }
        kv?.encode("HISTORICAL_SEARCH_DATA", data)
    }
}
