package chipsea.bis.v23x242;

/**
 * Stand-in for the scale vendor's body-composition algorithm (a native library that no registry
 * serves). It estimates the body from the height, weight and impedance the scale measures with
 * the common bioimpedance relations: fat-free mass from height squared over impedance, then
 * water, muscle, bone and protein as parts of it, the basal metabolism from the fat-free mass.
 */
public final class CSBiasAPI {
    /** What the algorithm answers: the estimated body, all zero when the input cannot be used. */
    public static final class CSBisV23x242Resp {
        public CSBisDataV23x242 data;
    }

    public static final class CSBisDataV23x242 {
        /** Body water, % of the weight. */
        public double bwp;
        /** Basal metabolic rate, kcal a day. */
        public double bmr;
        /** Visceral fat rating, 1 to 30. */
        public double vfr;
        /** Skeletal muscle, soft lean mass, bone mineral and protein, in kg. */
        public double smm;
        public double slm;
        public double bmc;
        public double pm;
        /** Metabolic age in years and the body score out of 100. */
        public double ma;
        public double sbc;
    }

    /**
     * [heightMm], [weightHg] and [impedanceTenths] are the measures times ten; [sex] is 1 for a
     * man and 0 for a woman.
     */
    public static CSBisV23x242Resp cs_bis_v23x242(int type, int heightMm, int weightHg, int impedanceTenths, int sex, int age, int userType) {
        CSBisV23x242Resp resp = new CSBisV23x242Resp();
        CSBisDataV23x242 data = resp.data = new CSBisDataV23x242();
        double height = heightMm / 10.0, weight = weightHg / 10.0, impedance = impedanceTenths / 10.0;
        if (height <= 0 || weight <= 0 || impedance <= 0) return resp;
        boolean man = sex == 1;
        double fatFree = 0.485 * height * height / impedance + 0.338 * weight + (man ? 5.32 : 3.32);
        fatFree = Math.max(0.3 * weight, Math.min(0.95 * weight, fatFree));
        double fatRate = (weight - fatFree) / weight * 100;
        double idealFat = man ? 15 : 23;
        data.bmc = fatFree * 0.05;
        data.slm = fatFree - data.bmc;
        data.smm = fatFree * 0.55;
        data.pm = fatFree * 0.19;
        data.bwp = fatFree * 0.73 / weight * 100;
        data.bmr = 370 + 21.6 * fatFree;
        data.vfr = Math.max(1, Math.min(30, Math.round(fatRate * 0.4 + age * 0.1 - (man ? 4 : 6))));
        data.ma = Math.round(age + (fatRate - idealFat) / 2);
        data.sbc = Math.max(50, Math.min(100, Math.round(100 - Math.abs(fatRate - idealFat) * 1.5)));
        return resp;
    }
}
