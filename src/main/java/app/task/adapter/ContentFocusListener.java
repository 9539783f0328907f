/*
 * Focus listener for a step's description field that attaches its own TextWatcher only while the
 * field has focus. While attached, each edit writes the full text into the image_content of the
 * step at the bound position and refreshes the character counter.
 */
package app.task.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ContentFocusListener implements View.OnFocusChangeListener {
    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus adds the watcher and losing focus removes the same final instance, so adds
        // and removes pair up.
        if (hasFocus) {
            String message = "1111=" + this.position;
            Intrinsics.checkNotNullParameter(message, "message");
            this.holder.descriptionEdit.addTextChangedListener(this.watcher);
        } else {
            String message = "2222222=" + this.position;
            Intrinsics.checkNotNullParameter(message, "message");
            this.holder.descriptionEdit.removeTextChangedListener(this.watcher);
        }

    }

    public ContentFocusListener(StepAdapter stepAdapter,int position, StepAdapter.StepViewHolder holder) {
        super();
        this.adapter = stepAdapter;
        this.position = position;
        this.holder = holder;
    }

    public final StepAdapter adapter;
    public final int position;
    public final StepAdapter.StepViewHolder holder;
    /**
     * Added while the field has focus and removed when it loses it, so watchers do not pile up
     * and none outlives the position it was bound to.
     */
    public final TextWatcher watcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            Intrinsics.checkNotNullParameter("1111=" + position + "s=" + String.valueOf(s), "message");
            // Writes to the step at the position captured at bind time, so the adapter's list must
            // not shrink or reorder without a rebind.
            adapter.steps.get(position).setImage_content(String.valueOf(s));
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        // shows the current character count
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Produces text such as "37/200" from the current length; a null sequence would give
            // "null/200".
            holder.descriptionWords.setText(new StringBuilder()
                    .append(s != null ? Integer.valueOf(s.length()) : null).append("/200").toString());
        }
    };
}
