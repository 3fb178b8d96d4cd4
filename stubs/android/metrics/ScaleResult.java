package metrics;

/**
 * Stand-in for the body-fat scale SDK's measurement result: what the app's frame parser reads
 * from the scale and computes from the member's profile.
 */
public class ScaleResult {
    public boolean enabled;
    public boolean invalid;
    public int sex;
    public int height;
    public int userId;
    public int age;
    public int rawImpedance;
    public int bodyAge;
    public String measureTime;
    public String percentUnit;
    public String unit;
    public String deviceId;
    public String model;
    public float weight;
    public float fat;
    public float boneWeight;
    public float bmr;
    public float visceralFat;
    public float skeletalMuscleRate;
    public float skeletalMuscleMass;
    public float muscleContent;
    public float proteinRate;
    public float bmi;
    public float bodyScore;
    public float metabolicAge;

    @Override
    public String toString() {
        return "ScaleResult(" + measureTime + ", weight=" + weight + " " + unit + ", fat=" + fat + ", bmi=" + bmi + ")";
    }
}
