package app.dialog;

import zf.e_2;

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
    public final Rf.a_2 onClickButton1;
    public final Rf.a_2 onClickButton2;
    public final Rf.a_2 onClickButton3;
    public final boolean isClosable;
    public final Rf.a_2 onClickClose;
    public final boolean isBackable;
    public final Rf.a_2 onClickBack;

    // Each set bit in defaults replaces the matching argument with its default value.
    public DialogScreenConfig(String title, String subtitle, String descriptionText, String additionalMsg,
            String textButton1, String textButton2, String textButton3, Rf.a_2 onClickButton1,
            Rf.a_2 onClickButton2, Rf.a_2 onClickButton3, boolean isClosable, Rf.a_2 onClickClose, int defaults) {
        // 8 clears additionalMsg, 0x20 clears textButton2 and 0x40 clears textButton3. All three
        // may be null.
        if ((defaults & 8) != 0) {
            additionalMsg = null;
        }
        if ((defaults & 0x20) != 0) {
            textButton2 = null;
        }
        if ((defaults & 0x40) != 0) {
            textButton3 = null;
        }
        // Defaults are applied before the null checks below. So a handler passed as null with its
        // bit set still passes, for example onClickButton2 with 0x100.
        if ((defaults & 0x100) != 0) {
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
        // Back navigation cannot be configured here. isBackable is always false and onClickBack is
        // always EmptyAction.SIX.
        EmptyAction back = EmptyAction.SIX;
        // Only these seven values are checked. The optional strings and textButton1 stay nullable.
        e_2.X(title, "title");
        e_2.X(subtitle, "subtitle");
        e_2.X(descriptionText, "descriptionText");
        e_2.X(onClickButton1, "onClickButton1");
        e_2.X(onClickButton2, "onClickButton2");
        e_2.X(onClickButton3, "onClickButton3");
        e_2.X(onClickClose, "onClickClose");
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
        this.isBackable = false;
        this.onClickBack = back;
    }

    /**
     * Compares all fourteen fields, in the same order that hashCode mixes them.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DialogScreenConfig)) return false;

        DialogScreenConfig that = (DialogScreenConfig) other;

        if (!e_2.M(title, that.title)) return false;
        if (!e_2.M(subtitle, that.subtitle)) return false;
        if (!e_2.M(descriptionText, that.descriptionText)) return false;
        if (!e_2.M(additionalMsg, that.additionalMsg)) return false;
        if (!e_2.M(textButton1, that.textButton1)) return false;
        if (!e_2.M(textButton2, that.textButton2)) return false;
        if (!e_2.M(textButton3, that.textButton3)) return false;
        if (!e_2.M(onClickButton1, that.onClickButton1)) return false;
        if (!e_2.M(onClickButton2, that.onClickButton2)) return false;
        if (!e_2.M(onClickButton3, that.onClickButton3)) return false;
        if (isClosable != that.isClosable) return false;
        if (!e_2.M(onClickClose, that.onClickClose)) return false;
        if (isBackable != that.isBackable) return false;
        if (!e_2.M(onClickBack, that.onClickBack)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // title, subtitle, descriptionText and the click handlers are hashed directly because the
        // constructor has already checked them. The nullable strings count as 0 when null.
        int result = title.hashCode() * 31;
        result = BuilderUtil.hashString(subtitle, result, 31);
        result = BuilderUtil.hashString(descriptionText, result, 31);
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
        // The last term is added without a final multiply by 31.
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
