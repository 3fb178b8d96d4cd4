package com.besthealth.bhBodyComposition120;

/** Stand-in for the 8-electrode scale vendor's sex of the person measured. */
public enum BhSex {
    MALE,
    FEMALE
}
