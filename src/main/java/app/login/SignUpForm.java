package app.login;

/** The sign-up form's data as {@link SignUpState} holds it: compared, hashed and printed, and nothing more is called on it. */
public interface SignUpForm {
}
