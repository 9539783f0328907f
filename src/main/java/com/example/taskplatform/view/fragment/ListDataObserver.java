/*
 * Observes a list LiveData for MyFragment, mirrors each new list into one of the fragment's
 * backing lists, then redraws the matching adapter; type selects which list and adapter.
 */
package com.example.taskplatform.view.fragment;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

// type 0 刷新菜单列表，type 1 刷新工具列表
public final class ListDataObserver implements Observer {
    @Override
    public final void onChanged(Object value) {
        switch (this.type){
            case 0:
                ArrayList menuData = (ArrayList) value;
                // The list is cleared and refilled in place rather than replaced, because the
                // adapters built in MyFragment.initView hold these same list objects.
                this.fragment.myMenuData.clear();
                this.fragment.myMenuData.addAll(menuData);
                RecyclerView.Adapter menuAdapter = this.fragment.mMenuAdapter;
                if (menuAdapter != null) {
                    menuAdapter.notifyDataSetChanged();
                }
                break;
            case 1:
                ArrayList toolData = (ArrayList) value;
                this.fragment.myToolData.clear();
                this.fragment.myToolData.addAll(toolData);
                RecyclerView.Adapter toolAdapter = this.fragment.mToolAdapter;
                if (toolAdapter != null) {
                    toolAdapter.notifyDataSetChanged();
                }
                break;
            default:
                // Any type other than 0 or 1 throws a NullPointerException on the first update.
                throw null;
        }
    }
    public final MyFragment fragment;

    public final int type;
    public ListDataObserver(int type,MyFragment fragment) {
        super();
        this.type = type;
        this.fragment = fragment;
    }
}
