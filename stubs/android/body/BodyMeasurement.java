package body;

/**
 * Stand-in for the body-fat scale SDK's stored measurement (a record from the scale's history):
 * what the app's frame parser reads and computes for one weighing.
 */
public class BodyMeasurement {
    public String userName;
    public String measureTime;
    public String percentUnit;
    public String weightUnit;
    public String deviceId;
    public String model;
    public int sex;
    public int height;
    public int userType;
    public int age;
    public int impedance;
    public boolean valid;
    public float weight;
    public float bodyFat;
    public float bodyWater;
    public float bmr;
    public float visceralFat;
    public float softLeanMass;
    public float skeletalMuscle;
    public float boneMass;
    public float bodyAge;
    public float score;
    public float protein;
    public float bmi;
    public float heartRate;
}
