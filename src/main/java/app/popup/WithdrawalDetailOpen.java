package app.popup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.example.taskplatform.view.activity.DetailedActivity;
import com.example.taskplatform.view.popupwindow.WithdrawalPW;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WithdrawalDetailOpen extends Lambda<Unit> implements Function0<Unit> {
    public final WithdrawalPW this$0;

    public WithdrawalDetailOpen(WithdrawalPW receiver$0) {
        super(0);
        this.this$0 = receiver$0;
    }

    @Override
    public Unit invoke() {
        Activity context = this.this$0.getContext();
        Intent intent = new Intent(this.this$0.getContext(), DetailedActivity.class);
        Bundle bundle = new Bundle();
        // The receiving activity must read this int from the bundle stored under the "bundle"
        // extra key, so both keys have to match.
        bundle.putInt("WITHDRAWAL_PW_POSITION", 2);
        context.startActivity(intent.putExtra("bundle", bundle));
        // The popup closes once the activity launch has been requested.
        this.this$0.dismiss();
        return Unit.INSTANCE;
    }
}
