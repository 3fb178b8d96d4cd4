/*
 * Immutable value for the terms screen that carries two flags, loading and errorLopd, with
 * value-based equals, hashCode and toString. It is created through a constructor whose int mask
 * can force either flag to false.
 */
package app.auth.viewmodel;

/**
 * State of the terms and conditions activity.
 *
 * @property loading Boolean to show or hide the progress bar.
 * @property errorLOPD Boolean to handle error event.
 */
public final class TermsConditionEvent {
    public final boolean loading;
    public final boolean errorLopd;

    /**
     * A set bit in the mask replaces the passed flag with false. Bit 1 controls loading and bit 2
     * controls errorLopd. So (true, true, 3) gives both false, and (true, false, 0) keeps loading
     * true.
     */
    public TermsConditionEvent(boolean loading, boolean errorLopd, int i) {
        loading  = (i & 1) != 0 ? false : loading;
        errorLopd = (i & 2) != 0 ? false : errorLopd;
        this.loading = loading;
        this.errorLopd = errorLopd;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TermsConditionEvent)) {
                return false;
            }
            TermsConditionEvent termsConditionEvent = (TermsConditionEvent) obj;
            if (this.loading != termsConditionEvent.loading) {
                return false;
            }
            if (this.errorLopd != termsConditionEvent.errorLopd) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This computes 31 times the loading hash plus the errorLopd hash. Equal events compare
        // the same two fields, so they always hash equally.
        return Boolean.hashCode(this.errorLopd) + (Boolean.hashCode(this.loading) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder xxx = new StringBuilder("TermsAnsConditionEvent(loading=");
        xxx.append(this.loading);
        xxx.append(", errorLOPD=");
        xxx.append(this.errorLopd);
        xxx.append(")");
        return xxx.toString();
    }
}
