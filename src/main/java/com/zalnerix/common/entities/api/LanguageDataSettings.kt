package com.zalnerix.common.entities.api

/** A language the member may choose on the language screen, by its code, and whether it is the one chosen. */
class LanguageDataSettings(val codeLanguage: String, var selected: Boolean)
