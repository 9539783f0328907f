/*
 * Click action for a published row's start image. It first hides that row's startLayout, then
 * reads itemStartImageClick from the adapter at click time and, if one is set, passes it the row
 * position.
 */
package com.example.taskplatform.view.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.example.taskplatform.model.TaskPublishList;

import app.ui.binding.ReleaseManagerItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StartImageClickAction extends Lambda<Unit> implements Function0<Unit> {
	public final ReleaseManagerItemBinding binding;
	public final ReleaseManageAdapter adapter;
	public final TaskPublishList task;
	public final int position;

	@Override
	public Unit invoke() {
		LinearLayout startLayout = binding.startLayout;
		// The layout is hidden before the callback check, so it disappears even when no callback
		// is registered.
		startLayout.setVisibility(View.GONE);
		Function1<? super Integer, Unit> itemStartImageClick = adapter.itemStartImageClick;
		if (itemStartImageClick != null) {
			itemStartImageClick.invoke(position);
		}
		return Unit.INSTANCE;
	}

	public StartImageClickAction(ReleaseManagerItemBinding v, ReleaseManageAdapter releaseManageAdapter, TaskPublishList t, int position) {
		super(0);
		this.binding = v;
		this.adapter = releaseManageAdapter;
		this.task = t;
		this.position = position;
	}
}
