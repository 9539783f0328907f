package app.task.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * When step1Edit gains focus, this adds a watcher that stores its text as edit_content of the step
 * at the bound position.
 */
public final class EditContentFocusListener implements View.OnFocusChangeListener {
    public EditContentFocusListener(StepAdapter stepAdapter, StepAdapter.StepViewHolder holder, int position){
        super();
        this.adapter = stepAdapter;
        this.holder = holder;
        this.position = position;
    }
    public final StepAdapter adapter;
    public final StepAdapter.StepViewHolder holder;
    public final int position;

    /**
     * Added while the field has focus and removed when it loses it, so watchers do not pile up
     * and none outlives the position it was bound to.
     */
    public final TextWatcher watcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            // The full text replaces the stored value, so a cleared field stores "".
            adapter.steps.get(position).setEdit_content(String.valueOf(s));
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    };

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            holder.step1Edit.addTextChangedListener(watcher);
        } else {
            holder.step1Edit.removeTextChangedListener(watcher);
        }
    }
}
