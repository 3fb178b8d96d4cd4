/*
 * Value object of four int fields, with equality, hashing and a readable form over all four.
 */
package rewards.viewmodel;

public final class RewardsTutorialPage {
    public final int title;
    public final int subtitle;
    public final int icon;
    public final int message;

    public RewardsTutorialPage(int title, int subtitle, int icon, int message) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.message = message;
    }

    /**
     * Two pages are equal only when title, subtitle, icon and message all match, compared in that
     * order.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RewardsTutorialPage)) {
            return false;
        }
        RewardsTutorialPage other = (RewardsTutorialPage) o;
        int title = other.title;
        if (this.title != title) {
            return false;
        }
        if (subtitle != other.subtitle) {
            return false;
        }
        if (icon != other.icon) {
            return false;
        }
        return message == other.message;
    }

    @Override
    public final int hashCode() {
        // Starts from title * 31 and folds in subtitle and then icon through
        // BuilderUtil.hashWithInt with 31. It adds message's hash last, so every field takes part
        // in the result.
        int hash = Integer.hashCode(title) * 31;
        int withSubtitle = builders.BuilderUtil.hashWithInt(subtitle, hash, 31);
        int withIcon = builders.BuilderUtil.hashWithInt(this.icon, withSubtitle, 31);
        return Integer.hashCode(message) + withIcon;
    }

    @Override
    public final String toString() {
        return builders.BuilderUtil.appendAndBuild(new StringBuilder("RewardsTutorialPage(title=").append(title).append(", subtitle=").append(subtitle)
                .append(", icon=").append(icon).append(", message="), message, ")");
    }
}
