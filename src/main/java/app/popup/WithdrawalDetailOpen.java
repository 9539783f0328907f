/*
 * Callback that starts DetailedActivity from the WithdrawalPW popup's activity and then closes the
 * popup.
 */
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
    public final WithdrawalPW host;

    public WithdrawalDetailOpen(WithdrawalPW host) {
        super(0);
        this.host = host;
    }

    @Override
    public Unit invoke() {
        Activity context = this.host.getContext();
        Intent intent = new Intent(this.host.getContext(), DetailedActivity.class);
        Bundle bundle = new Bundle();
        // The extras are nested: a Bundle carrying WITHDRAWAL_PW_POSITION = 2 is stored under the
        // key bundle, so a reader gets that Bundle first and then the position inside it.
        bundle.putInt("WITHDRAWAL_PW_POSITION", 2);
        context.startActivity(intent.putExtra("bundle", bundle));
        this.host.dismiss();
        return Unit.INSTANCE;
    }
}
