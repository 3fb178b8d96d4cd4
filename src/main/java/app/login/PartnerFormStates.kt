package app.login

/**
 * The corporate sign-up's e-mail state as its coroutines build it, with named arguments:
 * the first commit's [CheckEmailToSignUpState].
 */
fun CheckEmailState(
    email: String = "",
    isValidEmail: Boolean = false,
    errorTooManyRequest: Boolean = false,
    errorGeneric: Boolean = false,
    loading: Boolean = false,
) = CheckEmailToSignUpState(0, email, isValidEmail, errorTooManyRequest, errorGeneric, loading)

/** The code form's state as its coroutines build it, with named arguments: the first commit's [VerifyCodeState]. */
fun VerifyCodeState(
    digits: List<String> = emptyList(),
    codeValid: Boolean = false,
    errorVerification: Boolean = false,
    loading: Boolean = false,
) = VerifyCodeState(0, ArrayList(digits), codeValid, errorVerification, loading)

/** The tokens the partner answers a verified code with; no file reads a member of them. */
class PublicToken
