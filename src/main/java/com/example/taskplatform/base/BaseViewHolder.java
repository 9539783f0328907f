package com.example.taskplatform.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The binding is held apart from itemView and can be swapped with setV without changing itemView.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private ViewBinding v;

    public BaseViewHolder(ViewBinding v, View itemView) {
        super(itemView);
        this.v = v;
    }

    public final ViewBinding getV() {
        return this.v;
    }

    public final void setV(ViewBinding v) {
        this.v = v;
    }

}
