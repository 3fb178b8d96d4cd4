/*
 * Coroutine body that decides what to do with the accounts returned for a login. No accounts shows
 * an error message. One account either raises the two-factor event or logs straight in, and
 * several accounts are saved before the account selector is requested through navigation. Any
 * exception on these paths becomes the same error message instead of escaping the coroutine.
 */
package app.login;

import com.zalnerix.common.entities.api.login.Account;

import kotlin.Unit;
import app.common.SingleLiveEvent;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.nav.ActionNav;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

public final class HandleAccountsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<Account> $accounts;
    public final PostLoginViewModel viewModel;

    public HandleAccountsJob(List<Account> list, PostLoginViewModel postLoginViewModel, Continuation continuation) {
        super(2, continuation);
        this.$accounts = list;
        this.viewModel = postLoginViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HandleAccountsJob(this.$accounts, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HandleAccountsJob job = (HandleAccountsJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PostLoginViewModel postLoginViewModel = this.viewModel;
        List list = this.$accounts;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            // An empty list is reported through errorEvent with a string resource, the same text
            // the catch block uses.
            if (list.isEmpty()) {
                SingleLiveEvent singleLiveEvent = postLoginViewModel.errorEvent;
                singleLiveEvent.setValue(postLoginViewModel.context.getString(2131952885));
            } else if (list.size() == 1) {
                Account account = (Account) list.get(0);
                // An account with TOTP two-factor enabled goes to twoFactorEvent for the code step
                // instead of being logged in here.
                if (account.isEnabledTOTP2FA()) {
                    postLoginViewModel.twoFactorEvent.setValue(account);
                } else {
                    postLoginViewModel.loginWithAccount(account);
                }
            } else if (list.size() > 1) {
                // Saving happens before navigation is set. If saving throws, no navigation is sent
                // and the error message is shown instead.
                postLoginViewModel.loginRepository.saveAccounts(list);
                postLoginViewModel.navigation.setValue(ActionNav.SELECTOR_ACCOUNT);
            }
        } catch (Exception unused) {
            SingleLiveEvent singleLiveEvent2 = postLoginViewModel.errorEvent;
            singleLiveEvent2.setValue(postLoginViewModel.context.getString(2131952885));
        }
        return Unit.INSTANCE;
    }
}
