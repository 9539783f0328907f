/*
 * Supplies the RecyclerView logic that list adapters share. The item count comes from listDatas,
 * each row is created by reflection on the binding class, and taps are dispatched to the click
 * callbacks, so a subclass only fills views in convert. The list is read directly, so callers must
 * notify the adapter after changing it.
 */
package com.example.taskplatform.base

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Base of every list adapter. Subclasses must extend it directly with the row binding as the first
 * type argument: its static inflate(LayoutInflater, ViewGroup, boolean) makes each row.
 * A row tap reports the position to itemClick and the item to itemClickData.
 */
abstract class BaseAdapter<VB : ViewBinding, T>(val mContext: Activity, val listDatas: ArrayList<T>) :
    RecyclerView.Adapter<BaseViewHolder>() {

    private var onItemClick: ((Int) -> Unit)? = null
    private var onItemClickData: ((T) -> Unit)? = null

    abstract fun convert(v: VB, t: T, position: Int)

    fun itemClick(listener: (Int) -> Unit) {
        onItemClick = listener
    }

    fun itemClickData(listener: (T) -> Unit) {
        onItemClickData = listener
    }

    override fun getItemCount(): Int = listDatas.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Example: for class A : BaseAdapter<StepAdapterBinding, X>, this yields
        // StepAdapterBinding.class, and getMethod finds its three-argument static inflate. An
        // intermediate subclass, or a type variable as the argument, makes this cast throw
        // ClassCastException.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        val inflate = type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        // invoke with null calls the static method; attach is false because RecyclerView adds the
        // row itself.
        val binding = inflate.invoke(null, LayoutInflater.from(mContext), parent, false) as ViewBinding
        return BaseViewHolder(binding, binding.root)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        convert(holder.binding as VB, listDatas[position], position)
        // The listener is replaced on every bind and reads adapterPosition at tap time, so a row
        // that has moved since it was bound reports its current position. NO_POSITION means the
        // row no longer maps to an item.
        holder.itemView.setOnClickListener {
            val pos = holder.adapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            onItemClick?.invoke(pos)
            onItemClickData?.invoke(listDatas[pos])
        }
    }
}
