/*
 * Coroutine body that sends a new password through the ChangePasswordViewModel's change-password
 * repository and reports the outcome as an ApiResult. It builds the endpoint URL from two string
 * resources and the configured API version, sends the access token and center id as headers with
 * the password body, and returns Success when updatePassword returns and Failure when it throws.
 */
package app.auth.viewmodel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import android.content.Context;

import com.zalnerix.common.entities.api.Password;

import kotlin.Pair;

import kotlin.Unit;

import app.common.ApiResult;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.localization.LocalizedStrings;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.preferences.ConfigStore;

import kotlin.collections.MapsKt;

import kotlinx.coroutines.CoroutineScope;

import app.session2.ChangePasswordRepository;

import java.util.Map;

public final class PasswordChangeTask extends SuspendLambda implements Function2<Object, Object, Object>
{
	public final ChangePasswordViewModel viewModel;
	public final String password;

	public PasswordChangeTask(ChangePasswordViewModel changePasswordViewModel, String password, Continuation continuation) {
		super(2, continuation);
		this.viewModel = changePasswordViewModel;
		this.password = password;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		return new PasswordChangeTask(this.viewModel, this.password, continuation);
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		return ((PasswordChangeTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(obj);
		ChangePasswordRepository repository = this.viewModel.changePasswordRepository;
		ConfigStore configStore = repository.configStore;
		Context context = repository.context;
		String password = this.password;
		// This check sits outside the try, so a null password throws instead of becoming a
		// Failure.
		Intrinsics.checkNotNullParameter(password, "password");
		ApiResult apiResult;
		try {
			// The URL is the localized string for one resource followed by a second resource used
			// as a format string with the API version passed as an Integer.
			String url = LocalizedStrings.getLocalizedString(context, 2131953693) + context.getString(2131951965, Integer.valueOf(configStore.getApiVersion()));
			String accessToken = configStore.getAccessToken();
			String centerId = repository.centerStore.getCenterId();
			// The header names are fixed strings, and their values are read from the config and
			// center stores on every run.
			Map headers = MapsKt.mapOf(new Pair("accessToken", accessToken), new Pair("idCentro", centerId));
			Password body = new Password(password);
			// The call's return value is ignored. Success carries only Unit, meaning the call did
			// not throw.
			repository.api.updatePassword(url, headers, body);
			apiResult = new ApiResult.Success(Unit.INSTANCE);
		} catch (Exception e) {
			// Only Exception is caught, so an Error thrown by the request escapes this coroutine.
			apiResult = new ApiResult.Failure(e);
		}
		return apiResult;
	}
}
