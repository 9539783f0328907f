/*
 * Kotlin zero-argument function object that binds a fragment and a user record at construction, so
 * the login can be started later by whoever holds the action.
 */
package app.factory;

import com.example.taskplatform.model.UserInfoDase;
import com.example.taskplatform.view.fragment.MyFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs the fragment's wechatLogin for the user captured at construction.
 */
public final class WechatLoginAction extends Lambda<Unit> implements Function0<Unit> {
    public final MyFragment owner;
    public final UserInfoDase user;

    public WechatLoginAction(MyFragment owner, UserInfoDase userInfoDase) {
        // The 0 given to Lambda is the function's arity and matches Function0.
        super(0);
        this.owner = owner;
        this.user = userInfoDase;
    }

    @Override
    public Unit invoke() {
        // The user id is read at call time and turned into a string with String.valueOf before it
        // reaches wechatLogin.
        this.owner.wechatLogin(String.valueOf(this.user.getUser_id()));
        return Unit.INSTANCE;
    }
}
