/*
 * A page-change callback for the review pager; selecting a page does nothing.
 */
package com.example.taskplatform.view.fragment.TaskInProgressFragment

import androidx.viewpager2.widget.ViewPager2

class TaskReviewPageChangeListener : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
    }
}
