/*
 * Holds one set of measurement results as a mutable bean: every field is a String with no default,
 * so each reads null until its setter runs. Each field has exactly one getter and one setter, and
 * both pass the value through unchanged. No conversion, validation or parsing happens here, so
 * numeric readings such as height or Weight stay text and any arithmetic belongs to callers. The
 * class declares no constructor and no annotations, so any reflective mapper that binds by field
 * name sees the names exactly as declared, capitals and underscores included.
 */
package com.obvelix.exercise.model;

public class TestResult {

    /**
     * deviceID, UUID, testID and memberId are all kept as plain strings; no format is checked, so
     * an empty or malformed value is stored as given.
     */
    private String deviceID;
    /**
     * The field named UUID is a String, not java.util.UUID, and the name does not clash with that
     * class because it is not imported here.
     */
    private String UUID;
    private String testID;
    private String testDate;
    private String name;
    private String sex;
    private String birthYear;
    private String height;
    /**
     * From Weight onward several fields start with a capital letter while earlier ones do not;
     * since Java names are case-sensitive, renaming one changes the property any name-based mapper
     * matches.
     */
    private String Weight;
    private String Score;
    private String BMI;
    private String Fat;
    private String Muscle;
    private String PBF;
    private String LBM;
    private String BodyType;
    private String WHR;
    private String VFI;
    private String Protein;
    private String Water;
    private String BMR;
    private String Standard_weight;
    private String Weight_control;
    private String Fat_control;
    private String message;
    private String memberId;

    private String BodyAge;
    private String Bone;
    private String ICW;
    private String ECW;
    private String LiverRisk;
    private String Edema;

    public String getBMI() {
        return BMI;
    }

    public String getBMR() {
        return BMR;
    }

    public String getBirthYear() {
        return birthYear;
    }

    public String getBodyAge() {
        return BodyAge;
    }

    public String getBodyType() {
        return BodyType;
    }

    public String getBone() {
        return Bone;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public String getECW() {
        return ECW;
    }

    public String getEdema() {
        return Edema;
    }

    public String getFat() {
        return Fat;
    }

    public String getFat_control() {
        return Fat_control;
    }

    public String getHeight() {
        return height;
    }

    public String getICW() {
        return ICW;
    }

    public String getLBM() {
        return LBM;
    }

    public String getLiverRisk() {
        return LiverRisk;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMessage() {
        return message;
    }

    public String getMuscle() {
        return Muscle;
    }

    public String getName() {
        return name;
    }

    public String getPBF() {
        return PBF;
    }

    public String getProtein() {
        return Protein;
    }

    public String getScore() {
        return Score;
    }

    public String getSex() {
        return sex;
    }

    public String getStandard_weight() {
        return Standard_weight;
    }

    public String getTestDate() {
        return testDate;
    }

    public String getTestID() {
        return testID;
    }

    public String getUUID() {
        return UUID;
    }

    public String getVFI() {
        return VFI;
    }

    public String getWHR() {
        return WHR;
    }

    public String getWater() {
        return Water;
    }

    public String getWeight() {
        return Weight;
    }

    public String getWeight_control() {
        return Weight_control;
    }

    /**
     * The parameter has the field's exact name, so this.BMI is what reaches the field; a bare BMI
     * = BMI would assign the parameter to itself and leave the field untouched.
     */
    public void setBMI(String BMI) {
        this.BMI = BMI;
    }

    public void setBMR(String BMR) {
        this.BMR = BMR;
    }

    public void setBirthYear(String birthYear) {
        this.birthYear = birthYear;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, and Java names
     * are case-sensitive, so the bare field name BodyAge is unambiguous without this.
     */
    public void setBodyAge(String bodyAge) {
        BodyAge = bodyAge;
    }

    public void setBodyType(String bodyType) {
        BodyType = bodyType;
    }

    public void setBone(String bone) {
        Bone = bone;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setECW(String ECW) {
        this.ECW = ECW;
    }

    public void setEdema(String edema) {
        Edema = edema;
    }

    public void setFat(String fat) {
        Fat = fat;
    }

    public void setFat_control(String fat_control) {
        Fat_control = fat_control;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setICW(String ICW) {
        this.ICW = ICW;
    }

    public void setLBM(String LBM) {
        this.LBM = LBM;
    }

    public void setLiverRisk(String liverRisk) {
        LiverRisk = liverRisk;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMuscle(String muscle) {
        Muscle = muscle;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPBF(String PBF) {
        this.PBF = PBF;
    }

    public void setProtein(String protein) {
        Protein = protein;
    }

    public void setScore(String score) {
        Score = score;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setStandard_weight(String standard_weight) {
        Standard_weight = standard_weight;
    }

    public void setTestDate(String testDate) {
        this.testDate = testDate;
    }

    public void setTestID(String testID) {
        this.testID = testID;
    }

    public void setUUID(String UUID) {
        this.UUID = UUID;
    }

    public void setVFI(String VFI) {
        this.VFI = VFI;
    }

    public void setWHR(String WHR) {
        this.WHR = WHR;
    }

    public void setWater(String water) {
        Water = water;
    }

    public void setWeight(String weight) {
        Weight = weight;
    }

    public void setWeight_control(String weight_control) {
        Weight_control = weight_control;
    }
}
