/*
 * RecyclerView adapter for editing a list of task steps: each row shows a title, an optional image
 * with a description field, two labelled text fields, and add-image, delete and move controls.
 * onBindViewHolder fills the row from the StepDataBase at that position and attaches focus
 * listeners that copy typed text back into that same step object. Adding an image and deleting are
 * reported out through addListener and removeListener, while moves reorder the shared steps list
 * in place and redraw every row. Every listener and action keeps the position it was bound with.
 */
package app.task.adapter;

import android.app.Activity;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.helpers.AppUtils;
import app.ui.binding.StepAdapterBinding;

import com.example.taskplatform.model.StepDataBase;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StepAdapter extends RecyclerView.Adapter<StepAdapter.StepViewHolder> {

    /**
     * Context for inflating rows and for the toasts the move actions show.
     */
    public final Activity activity;

    @Override
    public final int getItemCount() {
        return steps.size();
    }

    /**
     * The view type is the step's type field, so rows of type 0 and type 1 draw holders from
     * separate pools.
     */
    @Override
    public final int getItemViewType(int position) {
        return steps.get(position).getType();
    }

    @Override
    public final void onBindViewHolder(final StepAdapter.StepViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.titleText.setText(steps.get(position).getTitle());
        // Marks the holder as not recyclable, so RecyclerView does not put it back in its pool for
        // reuse.
        holder.setIsRecyclable(false);

        // type 0 shows the image area, type 1 shows the text-only area
        switch (steps.get(position).getType()) {
            case 0:
                holder.addImage.setVisibility(View.VISIBLE);
                holder.haveImageLayout.setVisibility(View.VISIBLE);
                holder.noImageLayout.setVisibility(View.GONE);
                break;
            case 1:
                holder.addImage.setVisibility(View.GONE);
                holder.haveImageLayout.setVisibility(View.GONE);
                holder.noImageLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        // An empty URL skips loading and leaves the image view as it was; getImageURL is expected
        // to return a non-null string.
        if (steps.get(position).getImageURL().length() != 0) {
            AppUtils.loadImage(holder.addImage, steps.get(position).getImageURL());
        }
        holder.descriptionEdit.setHint(steps.get(position).getHint());
        // Setting the text here does not write back into the step, because the watchers are
        // attached only once the field gains focus.
        holder.descriptionEdit.setText(Editable.Factory.getInstance().newEditable(this.steps.get(position).getImage_content()));
        holder.descriptionEdit.setOnFocusChangeListener(new ContentFocusListener(this,position, holder));
        // In mode 1 the first label and field are hidden; other modes leave them as the layout
        // shows them.
        if (mode == 1) {
            holder.step1Label.setVisibility(View.GONE);
            holder.step1Edit.setVisibility(View.GONE);
        }
        holder.step2Label.setText(steps.get(position).getStep2());
        holder.step2Edit.setHint(steps.get(position).getHint2());
        holder.step1Label.setText(steps.get(position).getStep1());
        holder.step1Edit.setHint(steps.get(position).getHint1());

        // Both field values come from the step, so text typed earlier reappears after a rebind.
        holder.step1Edit.setText(Editable.Factory.getInstance().newEditable(this.steps.get(position).getEdit_content()));
        holder.step2Edit.setText(Editable.Factory.getInstance().newEditable(this.steps.get(position).getEditDescription()));

        // Each field gets its own listener writing to a different property: step1Edit to
        // edit_content and step2Edit to editDescription.
        holder.step1Edit.setOnFocusChangeListener(new EditContentFocusListener(this,holder, position));
        holder.step2Edit.setOnFocusChangeListener(new EditDescriptionFocusListener(this,holder, position));

        // All four actions capture this position; moves rebind every row through
        // notifyDataSetChanged, so the positions they hold are refreshed afterwards.
        AppUtils.click(holder.addImage, new AddStepAction(this,position));
        AppUtils.click(holder.deleteText, new DeleteStepAction(this,position));
        AppUtils.click(holder.moveUpText, new MoveUpAction(this,position));
        AppUtils.click(holder.moveDownText, new MoveDownAction(this,position));

    }

    @Override
    public final StepAdapter.StepViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        StepAdapterBinding binding = StepAdapterBinding.inflate(LayoutInflater.from(activity), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "StepAdapterBinding.infla…(context), parent, false)");
        return new StepViewHolder(binding);
    }

    /**
     * mode is fixed for the adapter's life, and only the value 1 changes how a row is bound.
     */
    public StepAdapter(Activity context, ArrayList<StepDataBase> listData, int mode) {
        super();
        Intrinsics.checkNotNullParameter(context,"context");
        Intrinsics.checkNotNullParameter(listData,"listData");
        this.activity = context;
        this.steps = listData;
        this.mode = mode;
    }

    /**
     * The caller's list, held by reference: the focus watchers write into its items and the move
     * actions reorder it in place.
     */
    public final ArrayList<StepDataBase> steps;
    public final int mode;

    /**
     * Called with a row's position when its add-image view is clicked; null disables that click.
     */
    public Function1<? super Integer, Unit> addListener;

    /**
     * Called with a row's position when its delete text is clicked; the adapter does not remove
     * the step itself.
     */
    public Function1<? super Integer, Unit> removeListener;

    /**
     * Scratch slot for the move actions: holds the step being moved during a swap and keeps the
     * last moved step afterwards.
     */
    public StepDataBase selectedItem;

    /**
     * Keeps the row's views from StepAdapterBinding, so each bind needs no view lookups.
     */
    public static final class StepViewHolder extends RecyclerView.ViewHolder {
        public StepViewHolder(StepAdapterBinding v) {
            super(v.getRoot());
            Intrinsics.checkNotNullParameter(v, "v");
            this.noImageLayout = v.noImageLayout;
            Intrinsics.checkNotNullExpressionValue(this.noImageLayout, "v.noImageLayout");
            this.haveImageLayout = v.haveImageLayout;
            Intrinsics.checkNotNullExpressionValue(this.haveImageLayout, "v.haveImageLayout");
            this.descriptionEdit = v.descriptionEt;
            Intrinsics.checkNotNullExpressionValue(this.descriptionEdit, "v.descriptionEt");
            this.descriptionWords = v.descriptionWordsTv;
            Intrinsics.checkNotNullExpressionValue(this.descriptionWords, "v.descriptionWordsTv");
            this.titleText = v.titleTv;
            Intrinsics.checkNotNullExpressionValue(this.titleText, "v.titleTv");
            this.step1Label = v.step1Tv;
            Intrinsics.checkNotNullExpressionValue(this.step1Label, "v.step1Tv");
            this.step2Label = v.step2Tv;
            Intrinsics.checkNotNullExpressionValue(this.step2Label, "v.step2Tv");
            this.step1Edit = v.step1Et;
            Intrinsics.checkNotNullExpressionValue(this.step1Edit, "v.step1Et");
            this.step2Edit = v.step2Et;
            Intrinsics.checkNotNullExpressionValue(this.step2Edit, "v.step2Et");
            this.addImage = v.addImage;
            Intrinsics.checkNotNullExpressionValue(this.addImage, "v.addImage");
            this.deleteText = v.deleteTv;
            Intrinsics.checkNotNullExpressionValue(this.deleteText, "v.deleteTv");
            this.moveUpText = v.moveUpTv;
            Intrinsics.checkNotNullExpressionValue(this.moveUpText, "v.moveUpTv");
            this.moveDownText = v.moveDownTv;
            Intrinsics.checkNotNullExpressionValue(this.moveDownText, "v.moveDownTv");
        }

        public final LinearLayout noImageLayout;

        public final LinearLayout haveImageLayout;

        public final EditText descriptionEdit;

        /**
         * Shows the description's character count, updated by ContentFocusListener's watcher while
         * the field has focus.
         */
        public final TextView descriptionWords;

        public final TextView titleText;

        public final TextView step1Label;

        public final TextView step2Label;

        public final EditText step1Edit;

        public final EditText step2Edit;

        public final ImageView addImage;

        public final TextView deleteText;

        public final TextView moveUpText;

        public final TextView moveDownText;
    }
}
