/*
 * Click handler for a published row's arrow. It switches that row's tool grid between VISIBLE and
 * GONE and puts the matching up or down arrow on top of the arrow label, loading the drawable
 * through the adapter's activity.
 */
package com.example.taskplatform.view.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;


import com.example.taskplatform.R;
import com.example.taskplatform.model.TaskPublishList;

import app.ui.binding.ReleaseManagerItemBinding;

/**
 * Expands or collapses one row's tool grid, by whether that row's grid is shown.
 */
public final class RcToggleClickListener implements View.OnClickListener {
	public final ReleaseManagerItemBinding binding;
	public final ReleaseManageAdapter adapter;

	public RcToggleClickListener(ReleaseManagerItemBinding v, ReleaseManageAdapter releaseManageAdapter, TaskPublishList t, int position) {
		this.binding = v;
		this.adapter = releaseManageAdapter;
	}

	// 展开或收起工具栏，并切换箭头图标
	@Override
	public final void onClick(View view) {
		// Anything other than VISIBLE counts as collapsed, INVISIBLE included, so a click on a
		// grid in that state expands it.
		if (binding.rmItemRc.getVisibility() != View.VISIBLE) {
			binding.rmItemRc.setVisibility(View.VISIBLE);
			Drawable arrowUp = adapter.getContext().getResources().getDrawable(R.drawable.ic_arrow_up);
			// setCompoundDrawables draws within the bounds the drawable already has, so they are
			// set to its minimum size first; otherwise the icon is drawn with empty bounds.
			arrowUp.setBounds(0, 0, arrowUp.getMinimumWidth(), arrowUp.getMinimumHeight());
			binding.rmItemArrow.setCompoundDrawables(null, arrowUp, null, null);
		} else {
			binding.rmItemRc.setVisibility(View.GONE);
			Drawable arrowDown = adapter.getContext().getResources().getDrawable(R.drawable.ic_arrow_down);
			arrowDown.setBounds(0, 0, arrowDown.getMinimumWidth(), arrowDown.getMinimumHeight());
			binding.rmItemArrow.setCompoundDrawables(null, arrowDown, null, null);
		}
	}
}
