/*
 * Holds a date, a time and a step count as Strings and defines value equality over all three, with
 * hashCode built from the same fields so that equal entities hash alike.
 */
package com.obvelix.exercise.model;

public class StepEntity {
  private String curDate;
  private String curTime;
  private String steps;

  public StepEntity() {
  }

  public StepEntity(String curDate, String curTime,
                    String steps) {
    this.curDate = curDate;
    this.curTime = curTime;
    this.steps = steps;
  }

  public boolean equals(Object other) {
    if (this == other)
      return true;
    if (other == null)
      return false;
    // Compares exact classes rather than using instanceof, so a subclass instance never equals a
    // StepEntity, even with the same fields.
    if (StepEntity.class != other.getClass())
      return false;
    StepEntity entity = (StepEntity) other;
    // Each field comparison is null-safe: two nulls match, and a null against a value does not.
    if (this.curDate != null ? !this.curDate.equals(entity.curDate) : entity.curDate != null)
      return false;
    if (this.curTime != null ? !this.curTime.equals(entity.curTime) : entity.curTime != null)
      return false;
    if (this.steps != null)
      return this.steps.equals(entity.steps);
    return entity.steps == null;
  }

  public String getCurDate() {
    return this.curDate;
  }

  public String getCurTime() {
    return this.curTime;
  }

  public String getSteps() {
    return this.steps;
  }

  public int hashCode() {
    // Uses the usual 31-multiplier combination with 0 for a null field, so an entity with all
    // three fields null hashes to 0; any field added to equals must be added here too.
    int result = this.curDate != null ? this.curDate.hashCode() : 0;
    result = 31 * result + (this.curTime != null ? this.curTime.hashCode() : 0);
    return 31 * result + (this.steps != null ? this.steps.hashCode() : 0);
  }

  public void setCurDate(String curDate) {
    this.curDate = curDate;
  }

  public void setCurTime(String curTime) {
    this.curTime = curTime;
  }

  public void setSteps(String steps) {
    this.steps = steps;
  }

  public String toString() {
    return "StepEntity{curDate='" + this.curDate + '\'' + "curTime='"
        + this.curTime + '\'' + ", steps=" + this.steps + '}';
  }
}
