/*
 * Immutable value that pairs a navigation command with an int icon and a title; equality, hashing
 * and text are built from all three fields.
 */
package app.home.navigation;

import app.template.RegisterTemplate;

import kotlin.jvm.internal.Intrinsics;

public final class HomeNavigationItem {

    public final RegisterTemplate command;

    public final int icon;

    public final String title;

    public HomeNavigationItem(RegisterTemplate registertemplate, int icon, String title) {
        super();
        this.command = registertemplate;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public final boolean equals(Object object) {
        // The same reference is equal at once. Otherwise the other object must be a
        // HomeNavigationItem whose command and title match by null-safe equals and whose icon is
        // identical.
        if (this != object) {
            if (!(object instanceof HomeNavigationItem)) {
                return false;
            } else {
                final HomeNavigationItem other = (HomeNavigationItem) object;

                if (!Intrinsics.areEqual(command, other.command)) {
                    return false;
                }
                if (icon != other.icon) {
                    return false;
                }
                if (!Intrinsics.areEqual(title, other.title)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combine, and a null title contributes 0. Example: command
        // hash 1, icon 2 and a null title give (1*31+2)*31+0 = 1023.
        int l = command.hashCode() * 31;
        l = (l + Integer.hashCode(icon)) * 31;

        int l2;
        if (title == null){
            l2 = 0;
        }else {
            l2 = title.hashCode();
        }
        return l + l2;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("HomeNavigationItem(");
        sb.append("command=").append(command);
        sb.append(", icon=").append(icon);
        sb.append(", title=");

        return sb.append(title).append(")").toString();
    }

}
