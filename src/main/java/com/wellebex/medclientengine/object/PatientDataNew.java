/*
 * A plain value for one managed patient row: the constructor sets every field and there are no
 * setters.
 */
package com.wellebex.medclientengine.object;

/**
 * A patient managed by the user, with the hospital card; psvFlag "Y" marks a confirmed card.
 */
public class PatientDataNew {
   private String patientName;
   /**
    * In the test, the list prints this with a full-width colon appended, and a null gives an empty
    * label.
    */
   private String cardName;
   private String hosPatCardNo;
   /**
    * In the test, "N" hides the confirm icon that "Y" shows.
    */
   private String psvFlag;

   public PatientDataNew(String patientName, String cardName, String hosPatCardNo, String psvFlag) {
      this.patientName = patientName;
      this.cardName = cardName;
      this.hosPatCardNo = hosPatCardNo;
      this.psvFlag = psvFlag;
   }

   public String getPatientName() {
      return patientName;
   }

   public String getCardName() {
      return cardName;
   }

   public String getHosPatCardNo() {
      return hosPatCardNo;
   }

   public String getPsvFlag() {
      return psvFlag;
   }
}
