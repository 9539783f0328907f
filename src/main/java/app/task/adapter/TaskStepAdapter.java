/*
 * Binds a list of task steps into RecyclerView rows, each step shown as an image row (type 0) or a
 * text row, with viewMode, fixed at construction, deciding which controls appear and what taps do.
 * Bind-time tap handlers are small Function0 action objects that capture the adapter, holder or
 * step and read listeners and URLs only when tapped. In mode 1 the adapter is also the write path:
 * a StepTextWatcher copies typed text back into the step, and clearedSteps makes each step's
 * stored text empty on its first bind. The two public listeners are null until the owner assigns
 * them.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.taskplatform.model.StepDataBase;

import app.ui.binding.TaskStepAdapterBinding;

import app.helpers.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * viewMode : 0-只读，1-可插入图片、可编辑文字，2-展示收单图片、只读
 */
public final class TaskStepAdapter extends RecyclerView.Adapter<TaskStepAdapter.StepViewHolder> {
    /**
     * Fixed per adapter, so every row takes the same branch of each switch in onBindViewHolder;
     * values other than 0, 1 and 2 match no case.
     */
    public final int viewMode;
    public final Activity activity;
    /**
     * Both listeners are public and null until assigned; the actions read them only when tapped,
     * so they may be set after binding.
     */
    public Function1<? super String, Unit> onImageUrlListener;
    public Function2<? super Integer, ? super StepViewHolder, Unit> onStepActionListener;


    /**
     * Not final, so the list can be swapped; binding and the item count read the current
     * reference.
     */
    public ArrayList<StepDataBase> steps;
    /** The steps that mode 1 has already cleared once. */
    public final Set<StepDataBase> clearedSteps = new HashSet<>();

    public TaskStepAdapter(Activity context, ArrayList<StepDataBase> listData, int viewMode) {
        super();
        this.activity = context;
        this.steps = listData;
        this.viewMode = viewMode;
    }

    @NonNull
    @Override
    public StepViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StepViewHolder(
                TaskStepAdapterBinding.inflate(LayoutInflater.from(activity), parent, false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull StepViewHolder viewHolder, int position) {
        final StepDataBase base = steps.get(position);
        // Numbering is 1-based, so position 0 shows "1".
        viewHolder.stepCountView.setText(String.valueOf(position + 1));
        // Type 0 is an image step; any other type value takes the text branch.
        if (base.getType() == 0) {//图片为主
            viewHolder.imageLayout.setVisibility(View.VISIBLE);

            viewHolder.textLayout.setVisibility(View.GONE);
            viewHolder.stepTitleView.setText(base.getImage_content());
            AppUtils.loadImage(viewHolder.demonstrateImageView, base.getImageURL());

            AppUtils.click(viewHolder.demonstrateImageView, new StepImageClickAction(this, base));
            // There is no default case, so an unknown viewMode leaves the add-image views as they
            // were.
            switch (viewMode) {
                case 0://不展示收单图片
                    // INVISIBLE keeps the layout's space, unlike GONE.
                    viewHolder.addImageLayout.setVisibility(View.INVISIBLE);
                    break;
                case 1://展示插入图片按钮
                    viewHolder.addImageLayout.setVisibility(View.VISIBLE);

                    // Each bind starts from the add button, even when the step already has a
                    // collected image URL.
                    viewHolder.stepImageView.setVisibility(View.GONE);
                    viewHolder.addImageView.setVisibility(View.VISIBLE);

                    // The action keeps this bind's position and holder.
                    AppUtils.click(viewHolder.addImageView,new StepImageAddAction(this,position,viewHolder));
                    AppUtils.click(viewHolder.stepImageView, new ShowCollectPhotoAction(this, base));
                    // Deleting clears the step's collect URL and reverts these views.
                    AppUtils.click(viewHolder.deleteImageView, new ResetStepImageAction(viewHolder, base));
                    break;
                case 2://展示收单图片
                    viewHolder.addImageLayout.setVisibility(View.VISIBLE);

                    viewHolder.stepImageView.setVisibility(View.VISIBLE);
                    viewHolder.addImageView.setVisibility(View.GONE);
                    AppUtils.loadImage(viewHolder.stepImageView, base.getCollectImageURL());

                    AppUtils.click(viewHolder.stepImageView, new ShowCollectPhotoPreviewAction(this, base));
                    // Registered after StepImageClickAction on the same view at the top of this
                    // branch.
                    AppUtils.click(viewHolder.demonstrateImageView, new ShowStepPhotoAction(this, base));
                    break;
            }
        } else {//文字为主
            // The watcher of the step this holder showed before must not take the new step's text.
            viewHolder.stepEditText.removeTextChangedListener(viewHolder.textWatcher);
            viewHolder.stepTitleView.setText(base.getEditDescription());
            viewHolder.imageLayout.setVisibility(View.GONE);
            viewHolder.textLayout.setVisibility(View.VISIBLE);
            // Set after the old watcher is removed, so loading this text does not write into
            // another step.
            viewHolder.stepEditText.setText(Editable.Factory.getInstance().newEditable(base.getEdit_content()));

            switch (viewMode) {
                case 0://不可编辑，可打开链接、复制
                    // Not focusable, so the field cannot be edited and the keyboard does not open.
                    viewHolder.stepEditText.setFocusable(false);
                    // Objects.equals makes a null title count as a non-match.
                    if (Objects.equals(base.getTitle(), "复制链接")) {
                        viewHolder.openLinkView.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.openLinkView.setVisibility(View.GONE);
                    }

                    // Bound whether or not openLinkView is visible.
                    AppUtils.click(viewHolder.openLinkView, new OpenUrlInBrowserAction(this, viewHolder));

                    viewHolder.copyView.setVisibility(View.VISIBLE);
                    AppUtils.click(viewHolder.copyView, new CopyUrlAction(this, viewHolder));
                    AppUtils.click(viewHolder.stepEditText, new CopyMessageAction(this, viewHolder));
                    break;
                case 1://可编辑
                    viewHolder.stepEditText.setEnabled(true);
                    viewHolder.openLinkView.setVisibility(View.GONE);
                    // A step's first bind clears it, so mode 1 starts with an empty field whatever
                    // content the step arrived with; later binds keep what the user typed.
                    if (clearedSteps.add(base)) {
                        base.setEdit_content("");
                    }
                    viewHolder.stepEditText.setHint("请按要求输入内容");
                    // Reloads the field because the step's content may have just been cleared.
                    viewHolder.stepEditText.setText(Editable.Factory.getInstance().newEditable(base.getEdit_content()));
                    //文本变化时同步到StepDataBase：
                    viewHolder.textWatcher = new StepTextWatcher(base);
                    // Added after setText so the initial load does not trigger the watcher; the
                    // holder keeps it so the next bind can remove it.
                    viewHolder.stepEditText.addTextChangedListener(viewHolder.textWatcher);
                    break;
                case 2://不可编辑，可复制
                    // As in mode 0 the field is not focusable; here the copy actions stand in for
                    // the link button.
                    viewHolder.stepEditText.setFocusable(false);

                    viewHolder.openLinkView.setVisibility(View.GONE);

                    viewHolder.copyView.setVisibility(View.VISIBLE);
                    AppUtils.click(viewHolder.copyView, new CopyStepTextAction(this, viewHolder));
                    AppUtils.click(viewHolder.stepEditText, new CopyEditTextAction(this, viewHolder));
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return steps.size();
    }

    /**
     * Holds one row's views from the binding; textWatcher is its only mutable field.
     */
    public final static class StepViewHolder extends RecyclerView.ViewHolder {
        public final TextView stepCountView;
        public final TextView stepTitleView;
        public final LinearLayout imageLayout;
        public final ImageView demonstrateImageView;
        public final LinearLayout addImageLayout;
        public final TextView addImageView;
        public final ImageView stepImageView;
        public final LinearLayout textLayout;
        public final EditText stepEditText;
        public final TextView openLinkView;
        public final TextView deleteImageView;
        public final TextView copyView;
        /** The watcher that mode 1 last added to stepEditText, if any. */
        public StepTextWatcher textWatcher;

        public StepViewHolder(@NonNull TaskStepAdapterBinding v) {
            super(v.getRoot());
            this.stepCountView = v.stepCountTv;
            this.stepTitleView = v.stepTitleTv;
            this.imageLayout = v.stepImageLayout;
            this.demonstrateImageView = v.demonstrateIamge;
            this.addImageLayout = v.addIamgeLayout;
            this.addImageView = v.addImage;
            this.stepImageView = v.iamge;
            this.textLayout = v.stepTextLayout;
            this.stepEditText = v.stepEt;
            this.openLinkView = v.openLinkTv;
            this.deleteImageView = v.deleteImage;
            this.copyView = v.copyTv;
        }
    }
}
