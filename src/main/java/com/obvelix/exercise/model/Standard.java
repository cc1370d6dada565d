/*
 * Holds fifteen String values, several of them paired with a matching Status field, each with a
 * getter and setter that store and return the value unchanged.
 */
package com.obvelix.exercise.model;

public class Standard {

  /**
   * Under JavaBeans naming, getBone maps to the property bone while getBMI keeps BMI, because
   * decapitalizing leaves a name that starts with two capitals unchanged.
   */
  private String BMI;
  private String BMIStatus;
  private String BodyTypeStatus;
  private String Bone;
  private String BoneStatus;
  private String Fat;
  private String FatStatus;
  /**
   * Muscle, Protein, Water and Weight have no Status partner, unlike BMI, Bone, Fat, PBF and WHR.
   */
  private String Muscle;
  private String PBF;
  private String PBFStatus;
  private String Protein;
  private String WHR;
  private String WHRStatus;
  private String Water;
  private String Weight;

  public String getBMI() {
    return this.BMI;
  }

  public String getBMIStatus() {
    return this.BMIStatus;
  }

  public String getBodyTypeStatus() {
    return this.BodyTypeStatus;
  }

  public String getBone() {
    return this.Bone;
  }

  public String getBoneStatus() {
    return this.BoneStatus;
  }

  public String getFat() {
    return this.Fat;
  }

  public String getFatStatus() {
    return this.FatStatus;
  }

  public String getMuscle() {
    return this.Muscle;
  }

  public String getPBF() {
    return this.PBF;
  }

  public String getPBFStatus() {
    return this.PBFStatus;
  }

  public String getProtein() {
    return this.Protein;
  }

  public String getWHR() {
    return this.WHR;
  }

  public String getWHRStatus() {
    return this.WHRStatus;
  }

  public String getWater() {
    return this.Water;
  }

  public String getWeight() {
    return this.Weight;
  }

  /**
   * Setters accept any String, including null or an empty value, with no format check. Each Status
   * field is independent of its value, so setting BMI does not update BMIStatus.
   */
  public void setBMI(String value) {
    this.BMI = value;
  }

  public void setBMIStatus(String value) {
    this.BMIStatus = value;
  }

  public void setBodyTypeStatus(String value) {
    this.BodyTypeStatus = value;
  }

  public void setBone(String value) {
    this.Bone = value;
  }

  public void setBoneStatus(String value) {
    this.BoneStatus = value;
  }

  public void setFat(String value) {
    this.Fat = value;
  }

  public void setFatStatus(String value) {
    this.FatStatus = value;
  }

  public void setMuscle(String value) {
    this.Muscle = value;
  }

  public void setPBF(String value) {
    this.PBF = value;
  }

  public void setPBFStatus(String value) {
    this.PBFStatus = value;
  }

  public void setProtein(String value) {
    this.Protein = value;
  }

  public void setWHR(String value) {
    this.WHR = value;
  }

  public void setWHRStatus(String value) {
    this.WHRStatus = value;
  }

  public void setWater(String value) {
    this.Water = value;
  }

  public void setWeight(String value) {
    this.Weight = value;
  }
}
