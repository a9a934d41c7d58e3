/*
 * A plain value for one doctor row: the constructor sets every field, the getters only read them,
 * and nothing changes them afterwards.
 */
package com.wellebex.medclientengine.object;

/**
 * A doctor as the doctor list shows it; expert is 0 for a doctor who is not an expert.
 */
public class DoctorData {
   private String name;
   private String title;
   /**
    * In the test, an empty googAt is shown by the doctor list as the none string.
    */
   private String googAt;
   private String depName;
   private String image;
   /**
    * The test shows 2 getting the expert badge and 0 getting none.
    */
   private int expert;

   public DoctorData(String name, String title, String googAt, String depName,
         String image, int expert) {
      this.name = name;
      this.title = title;
      this.googAt = googAt;
      this.depName = depName;
      this.image = image;
      this.expert = expert;
   }

   public String getName() {
      return name;
   }

   public String getTitle() {
      return title;
   }

   public String getGoogAt() {
      return googAt;
   }

   public String getDepName() {
      return depName;
   }

   public String getImage() {
      return image;
   }

   public int getExpert() {
      return expert;
   }
}
