/*
 * Exercises the withdrawal screen against the test backend with three seeded logins: one with
 * Alipay bound, one without, and one that binds it from the profile. open logs in and waits for
 * the daily count text from the server, which shows the screen's data has arrived. submit types an
 * amount and taps the button. The tests follow a withdrawal into the records screen, walk the
 * amount checks in order, and bind Alipay through the popup or the profile. Each then reopens the
 * screen so the server's state is read afresh.
 */
package com.example.taskplatform.money;

import static org.junit.Assert.assertEquals;

import com.example.taskplatform.Backend;
import com.example.taskplatform.R;
import com.example.taskplatform.model.CashLogList;
import com.example.taskplatform.view.activity.DetailedActivity;
import com.example.taskplatform.view.activity.PersonalInformationActivity;
import com.example.taskplatform.view.activity.WithdrawalActivity;
import com.example.taskplatform.view.popupwindow.InformationPW;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WithdrawalTest {
    @Before
    public void setUp() {
        Backend.start();
        Robolectric.setupContentProvider(razerdp.basepopup.BasePopupInitializer.class);
    }

    private static WithdrawalActivity open(String phone) {
        Screens.logIn(phone);
        WithdrawalActivity w = Robolectric.buildActivity(WithdrawalActivity.class).setup().get();
        // Waiting for the server's count text makes sure the screen has loaded before any submit.
        Backend.waitUntil(() -> w.binding.numberWithdrawals.getText().toString().equals("今日可用提现3次"));
        return w;
    }

    private static void submit(WithdrawalActivity w, String amount) {
        w.binding.rechargeAmountEt.setText(amount);
        Backend.click(w.binding.openNow);
    }

    /** J39: with Alipay bound, an amount within the limits is recorded; the popup's OK opens the records on the withdrawal tab. */
    @Test
    public void withdrawalIsRecordedAndShownInRecords() {
        WithdrawalActivity w = open("13800000000");
        submit(w, "10");
        Backend.waitUntil(() -> Screens.popupView(R.id.ok_but) != null);
        // Tapping OK in the result popup is what starts the records screen.
        Backend.click(Screens.popupView(R.id.ok_but));

        DetailedActivity detailed = Screens.next(w, DetailedActivity.class);
        // Tab 2 is the withdrawal tab, and rows(detailed, 2) reads the page tagged f2.
        assertEquals(2, detailed.binding.tablayout.getSelectedTabPosition());
        Backend.waitUntil(() -> Screens.rows(detailed, 2) != null && !Screens.rows(detailed, 2).isEmpty());
        List<CashLogList> rows = Screens.rows(detailed, 2);
        assertEquals("余额提现", rows.get(0).getCash_type_name());
        // The record stores the withdrawal as a negative amount with two decimals, so 10 becomes
        // -10.00.
        assertEquals("-10.00", rows.get(0).getAmount());
        assertEquals("待打款", rows.get(0).getStatus_name());
    }

    /** The withdrawal limits, in the code's order: empty, no number, above the balance, below the lower and above the upper limit; none is sent. */
    @Test
    public void amountOutsideLimitsIsRefused() {
        WithdrawalActivity w = open("13800000000");
        submit(w, "");
        assertEquals("提现金额不能为空", ShadowToast.getTextOfLatestToast());
        submit(w, ".");
        assertEquals("提现金额格式不正确!", ShadowToast.getTextOfLatestToast());
        // Each amount is chosen to reach the next check in order: 100000 fails the balance check
        // first, while 600 passes it and fails only the upper limit.
        submit(w, "100000");
        assertEquals("提现金额不能大于用户余额!", ShadowToast.getTextOfLatestToast());
        submit(w, "0.5");
        assertEquals("提现金额不能小于最低可提现金额!", ShadowToast.getTextOfLatestToast());
        submit(w, "600");
        assertEquals("提现金额不能大于最高可提现金额!", ShadowToast.getTextOfLatestToast());
        // A fresh screen still showing three withdrawals left proves none of the refused amounts
        // reached the server.
        WithdrawalActivity again = Robolectric.buildActivity(WithdrawalActivity.class).setup().get();
        Backend.waitUntil(() -> again.binding.numberWithdrawals.getText().toString().equals("今日可用提现3次"));
    }

    /** J40 from the withdrawal screen: unbound, submit asks for the Alipay name and number; once saved the next submit withdraws. */
    @Test
    public void unboundSubmitLinksAlipayThenWithdraws() {
        WithdrawalActivity w = open("13800000001");
        submit(w, "10");
        // With no account bound, the submit opened the screen's information popup instead of
        // sending the withdrawal.
        InformationPW form = w.informationPopup;
        Backend.click(form.getContentView().findViewById(R.id.ok_information));
        assertEquals("姓名和账号不能为空！", ShadowToast.getTextOfLatestToast());

        form.nameEt.setText("张三");
        form.accountEt.setText("zhangsan@example.com");
        Backend.click(form.getContentView().findViewById(R.id.ok_information));
        // alipayBound turns true once the server has answered the binding.
        Backend.waitUntil(() -> w.alipayBound);
        assertEquals("支付宝绑定成功！", ShadowToast.getTextOfLatestToast());

        // The 10 is still in the field, so this tap now sends the withdrawal.
        Backend.click(w.binding.openNow);
        Backend.waitUntil(() -> Screens.popupView(R.id.ok_but) != null);
        WithdrawalActivity again = Robolectric.buildActivity(WithdrawalActivity.class).setup().get();
        // The count falling from 3 to 2 on a new screen confirms the server recorded the
        // withdrawal along with the binding.
        Backend.waitUntil(() -> again.alipayBound && again.binding.numberWithdrawals.getText().toString().equals("今日可用提现2次"));
    }

    /** J40 from the profile: the Alipay row saves name and number with the profile and closes the screen. */
    @Test
    public void profileAlipayRowLinksAccount() {
        Screens.logIn("13800000002");
        PersonalInformationActivity info = Robolectric.buildActivity(PersonalInformationActivity.class).setup().get();
        // The id key in formData marks that the profile has loaded into the data the save sends.
        Backend.waitUntil(() -> info.formData.containsKey("id"));
        Backend.click(info.binding.accountManagement.nestView);
        Backend.waitUntil(() -> Screens.popupView(R.id.ok_information) != null);
        ((android.widget.EditText) Screens.popupView(R.id.name_information_ed)).setText("李四");
        ((android.widget.EditText) Screens.popupView(R.id.account_information_ed)).setText("13800000002");
        Backend.click(Screens.popupView(R.id.ok_information));
        // The screen finishing shows the save went through, since saving closes it.
        Backend.waitUntil(info::isFinishing);

        WithdrawalActivity w = Robolectric.buildActivity(WithdrawalActivity.class).setup().get();
        // A new withdrawal screen reading the bound state shows the profile save reached the
        // server.
        Backend.waitUntil(() -> w.alipayBound);
    }
}
