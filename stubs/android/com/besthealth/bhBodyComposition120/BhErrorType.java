package com.besthealth.bhBodyComposition120;

/** Stand-in for the 8-electrode scale vendor's answer to a body-composition computation. */
public enum BhErrorType {
    NONE,
    AGE,
    HEIGHT,
    WEIGHT,
    IMPEDANCE
}
