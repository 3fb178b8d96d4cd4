package ui.selectors

/** The screen of a country-code list, which the chosen row updates. */
interface CountryCodeSelectListener
