package language

/** What hears the member pick a language in the language list (the language screen's view model). */
interface LanguageSelectionListener
