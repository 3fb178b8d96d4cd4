package metrics;

import chipsea.bis.v23x242.CSBiasAPI;

/**
 * Stand-in for the body-fat scale SDK's arithmetic helpers: two-byte fields, padded dates, BMI,
 * protein rate and the rounding of shown values. It keeps the last answer of the body
 * composition algorithm.
 */
public final class BodyMetricsUtil {
    public static final BodyMetricsUtil instance = new BodyMetricsUtil();

    public CSBiasAPI.CSBisV23x242Resp lastResponse;

    /** The unsigned 16-bit value whose high byte is [high], as the scale sends them low byte first. */
    public static int combineBytes(byte high, byte low) {
        return (high & 255) << 8 | (low & 255);
    }

    public static String padTwoDigits(String value) {
        return value.length() < 2 ? "0" + value : value;
    }

    /** The weight the scale reports, in kilograms; these models report it as it is. */
    public static float convertWeight(float weight, String model) {
        return weight;
    }

    public static float calcBmi(float weightKg, int heightCm) {
        if (heightCm <= 0) return 0f;
        float metres = heightCm / 100f;
        return weightKg / (metres * metres);
    }

    /** Protein as a percentage of the body weight. */
    public static float calcProteinRate(float proteinKg, float weightKg) {
        return weightKg <= 0f ? 0f : proteinKg / weightKg * 100f;
    }

    /** A value as it is shown, rounded to one decimal. */
    public static float toDisplayValue(float value) {
        return Math.round(value * 10f) / 10f;
    }
}
