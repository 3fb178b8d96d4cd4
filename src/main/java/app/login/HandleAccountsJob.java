package app.login;

import com.zalnerix.common.entities.api.login.Account;

import app.base.UnitValue;
import app.common.SingleLiveEvent;
import app.concurrency.TaskScope;
import app.continuation.Resumable;
import app.functions.TwoArgFunction;
import app.lambdas.SuspendBlock;
import app.nav.ActionNav;
import app.runtime.RuntimeSupport;
import app.suspension.SuspendMarker;

import java.util.List;

/**
 * Routes the login result by account count: none, one, or many.
 */
public final class HandleAccountsJob extends SuspendBlock implements TwoArgFunction {
    public final List<Account> $accounts;
    public final PostLoginViewModel viewModel;

    public HandleAccountsJob(List<Account> list, PostLoginViewModel postLoginViewModel, Resumable continuation) {
        super(2, continuation);
        this.$accounts = list;
        this.viewModel = postLoginViewModel;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        return new HandleAccountsJob(this.$accounts, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HandleAccountsJob job = (HandleAccountsJob) create((TaskScope) obj, (Resumable) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PostLoginViewModel postLoginViewModel = this.viewModel;
        List list = this.$accounts;
        SuspendMarker coroutineSingletons = SuspendMarker.COROUTINE_SUSPENDED;
        RuntimeSupport.throwOnFailure(obj);
        try {
            // An empty list shows the same error string as a failure.
            if (list.isEmpty()) {
                SingleLiveEvent singleLiveEvent = postLoginViewModel.errorEvent;
                singleLiveEvent.i(postLoginViewModel.context.getString(2131952885));
            } else if (list.size() == 1) {
                Account account = (Account) list.get(0);
                // A single account with 2FA enabled goes to the two-factor flow and is not logged
                // in yet.
                if (account.isEnabled2FA()) {
                    postLoginViewModel.twoFactorEvent.i(account);
                } else {
                    postLoginViewModel.loginWithAccount(account);
                }
            } else if (list.size() > 1) {
                // Several accounts are stored first so the selector screen can read them.
                postLoginViewModel.loginRepository.saveAccounts(list);
                postLoginViewModel.navigation.i(ActionNav.SELECTOR_ACCOUNT);
            }
        } catch (Exception unused) {
            SingleLiveEvent singleLiveEvent2 = postLoginViewModel.errorEvent;
            singleLiveEvent2.i(postLoginViewModel.context.getString(2131952885));
        }
        return UnitValue.INSTANCE;
    }
}
