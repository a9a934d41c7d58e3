/*
 * A plain value for one user row, set only by the constructor; the user list picks the head icon
 * from sex.
 */
package com.wellebex.scdjysylzx.activity.healthdoctor;

/**
 * A health-doctor user; sex is "0" for female and "1" for male.
 */
public class UserMode {
   private String patientName;
   private String sex;

   public UserMode(String patientName, String sex) {
      this.patientName = patientName;
      this.sex = sex;
   }

   public String getPatientName() {
      return patientName;
   }

   public String getSex() {
      return sex;
   }
}
