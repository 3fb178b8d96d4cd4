/*
 * Immutable status of the configure-later action: whether it is loading, has succeeded or has
 * failed, with value equality over the three flags. A bit mask in the constructor resets chosen
 * flags to false.
 */
package app.icebreaker;



public final class ConfigLaterEvent {
    public final boolean loading;

    public final boolean configLaterSuccess;

    public final boolean configLaterError;

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public ConfigLaterEvent(boolean loading, boolean configLaterSuccess, boolean configLaterError, int defaultsMask) {
        // Bits: 1 loading, 2 configLaterSuccess, 4 configLaterError; mask 7 makes all three false.
        this.loading = (defaultsMask & 1) != 0 ? false : loading;
        this.configLaterSuccess = (defaultsMask & 2) != 0 ? false : configLaterSuccess;
        this.configLaterError = (defaultsMask & 4) != 0 ? false : configLaterError;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConfigLaterEvent)) return false;
        ConfigLaterEvent that = (ConfigLaterEvent) other;
        if (this.loading != that.loading) return false;
        if (configLaterSuccess != that.configLaterSuccess) return false;
        return configLaterError == that.configLaterError;
    }

    @Override
    public final int hashCode() {
        // Example for all false: Boolean.hashCode(false) is 1237. 1237 times 31 is 38347, plus
        // 1237 is 39584, times 31 is 1227104, and plus 1237 gives 1228341.
        int result = Boolean.hashCode(loading) * 31;
        result = (Boolean.hashCode(configLaterSuccess) + result) * 31;
        return Boolean.hashCode(configLaterError) + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ConfigLaterEvent(loading=").append(loading).append(", configLaterSuccess=").append(configLaterSuccess).append(", configLaterError=").append(configLaterError).append(")").toString();
    }
}
