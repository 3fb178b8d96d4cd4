/*
 * Immutable description of a dialog screen: its texts, up to three labelled buttons with their
 * actions, and close and back settings. The constructor takes a defaults bitmask that swaps chosen
 * arguments for fixed values before any null check runs. Equality, hashing and text then cover all
 * fourteen fields, including the action objects.
 */
package app.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.nav.args.NavArgsHelpers;

import util.BuilderUtil;

public final class DialogScreenConfig {
    public final String title;
    public final String subtitle;
    public final String descriptionText;
    public final String additionalMsg;
    public final String textButton1;
    public final String textButton2;
    public final String textButton3;
    public final Function0 onClickButton1;
    public final Function0 onClickButton2;
    public final Function0 onClickButton3;
    public final boolean isClosable;
    public final Function0 onClickClose;
    public final boolean isBackable;
    public final Function0 onClickBack;

    // Each set bit in defaults replaces the matching argument with its default value.
    public DialogScreenConfig(String title, String subtitle, String descriptionText, String additionalMsg,
            String textButton1, String textButton2, String textButton3, Function0 onClickButton1,
            Function0 onClickButton2, Function0 onClickButton3, boolean isClosable, Function0 onClickClose, int defaults) {
        // Handled bits are 8 for additionalMsg, 0x20 and 0x40 for textButton2 and textButton3,
        // 0x100 and 0x200 for their actions, 0x400 for isClosable and 0x800 for onClickClose. No
        // bit covers title, subtitle, descriptionText, textButton1 or onClickButton1, so those are
        // always used as passed. Example: defaults 0x60 sets both textButton2 and textButton3 to
        // null.
        if ((defaults & 8) != 0) {
            additionalMsg = null;
        }
        if ((defaults & 0x20) != 0) {
            textButton2 = null;
        }
        if ((defaults & 0x40) != 0) {
            textButton3 = null;
        }
        if ((defaults & 0x100) != 0) {
            // Because defaults are applied before the checks below, a null onClickButton2 passes
            // when bit 0x100 is set.
            onClickButton2 = EmptyAction.THREE;
        }
        if ((defaults & 0x200) != 0) {
            onClickButton3 = EmptyAction.FOUR;
        }
        if ((defaults & 0x400) != 0) {
            isClosable = false;
        }
        if ((defaults & 0x800) != 0) {
            onClickClose = EmptyAction.FIVE;
        }
        // The back action never comes from the caller; every instance gets this one.
        EmptyAction back = EmptyAction.SIX;
        // Title, subtitle, descriptionText and all four caller actions must be non-null.
        // additionalMsg and the three button labels may be null.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(descriptionText, "descriptionText");
        Intrinsics.checkNotNullParameter(onClickButton1, "onClickButton1");
        Intrinsics.checkNotNullParameter(onClickButton2, "onClickButton2");
        Intrinsics.checkNotNullParameter(onClickButton3, "onClickButton3");
        Intrinsics.checkNotNullParameter(onClickClose, "onClickClose");
        this.title = title;
        this.subtitle = subtitle;
        this.descriptionText = descriptionText;
        this.additionalMsg = additionalMsg;
        this.textButton1 = textButton1;
        this.textButton2 = textButton2;
        this.textButton3 = textButton3;
        this.onClickButton1 = onClickButton1;
        this.onClickButton2 = onClickButton2;
        this.onClickButton3 = onClickButton3;
        this.isClosable = isClosable;
        this.onClickClose = onClickClose;
        // isBackable is always false, whatever the arguments.
        this.isBackable = false;
        this.onClickBack = back;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DialogScreenConfig)) return false;

        DialogScreenConfig that = (DialogScreenConfig) other;

        if (!Intrinsics.areEqual(title, that.title)) return false;
        if (!Intrinsics.areEqual(subtitle, that.subtitle)) return false;
        if (!Intrinsics.areEqual(descriptionText, that.descriptionText)) return false;
        if (!Intrinsics.areEqual(additionalMsg, that.additionalMsg)) return false;
        if (!Intrinsics.areEqual(textButton1, that.textButton1)) return false;
        if (!Intrinsics.areEqual(textButton2, that.textButton2)) return false;
        if (!Intrinsics.areEqual(textButton3, that.textButton3)) return false;
        // Actions are compared with their own equals, so configs built with different action
        // objects are unequal unless those objects define equality between them.
        if (!Intrinsics.areEqual(onClickButton1, that.onClickButton1)) return false;
        if (!Intrinsics.areEqual(onClickButton2, that.onClickButton2)) return false;
        if (!Intrinsics.areEqual(onClickButton3, that.onClickButton3)) return false;
        if (isClosable != that.isClosable) return false;
        if (!Intrinsics.areEqual(onClickClose, that.onClickClose)) return false;
        if (isBackable != that.isBackable) return false;
        if (!Intrinsics.areEqual(onClickBack, that.onClickBack)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = title.hashCode() * 31;
        result = BuilderUtil.addHashCode(subtitle, result, 31);
        result = BuilderUtil.addHashCode(descriptionText, result, 31);
        // A null text adds 0 before the multiply by 31, so nullable fields never throw here; the
        // required fields are dereferenced directly.
        result = (result + (additionalMsg == null ? 0 : additionalMsg.hashCode())) * 31;
        result = (result + (textButton1 == null ? 0 : textButton1.hashCode())) * 31;
        result = (result + (textButton2 == null ? 0 : textButton2.hashCode())) * 31;
        result = (result + (textButton3 == null ? 0 : textButton3.hashCode())) * 31;
        result = (onClickButton1.hashCode() + result) * 31;
        result = (onClickButton2.hashCode() + result) * 31;
        result = (onClickButton3.hashCode() + result) * 31;
        result = NavArgsHelpers.hashBoolean(isClosable, result, 31);
        result = (onClickClose.hashCode() + result) * 31;
        result = NavArgsHelpers.hashBoolean(isBackable, result, 31);
        return onClickBack.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "DialogScreenConfig(title=" + title + ", subtitle=" + subtitle + ", descriptionText=" + descriptionText
                + ", additionalMsg=" + additionalMsg + ", textButton1=" + textButton1 + ", textButton2=" + textButton2
                + ", textButton3=" + textButton3 + ", onClickButton1=" + onClickButton1 + ", onClickButton2="
                + onClickButton2 + ", onClickButton3=" + onClickButton3 + ", isClosable=" + isClosable
                + ", onClickClose=" + onClickClose + ", isBackable=" + isBackable + ", onClickBack=" + onClickBack
                + ")";
    }
}
