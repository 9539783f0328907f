/*
 * Keeps a step's edit_content equal to its text field: after each change the whole current text is
 * written back, and the other two callbacks do nothing.
 */
package app.task.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.example.taskplatform.model.StepDataBase;

/**
 * @see TaskStepAdapter#onBindViewHolder
 */
public final class StepTextWatcher implements TextWatcher {
    public final StepDataBase stepData;

    public StepTextWatcher(StepDataBase stepData) {
        this.stepData = stepData;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // String.valueOf turns the Editable into a plain String snapshot.
        stepData.setEdit_content(String.valueOf(s));
    }
}
