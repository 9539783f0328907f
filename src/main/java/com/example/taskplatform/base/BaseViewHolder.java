package com.example.taskplatform.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The binding is held apart from itemView and can be swapped with setBinding without changing itemView.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private ViewBinding binding;

    public BaseViewHolder(ViewBinding binding, View itemView) {
        super(itemView);
        this.binding = binding;
    }

    public final ViewBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(ViewBinding binding) {
        this.binding = binding;
    }

}
