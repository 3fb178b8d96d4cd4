package app.nav

/** Where the login flow goes next; the login and account screens route on the ordinal. */
enum class ActionNav { NONE, SELECTOR_ACCOUNT, CHANGE_PASSWORD, TERMS_CONDITION, VERIFY_EMAIL, CONFIG_2FA, INDUCTION, HOME }
