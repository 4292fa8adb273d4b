/*
 * Immutable pair of a Section and a ToggleItem that compares both parts by reference and prints
 * them in toString.
 */
package app.util;

public final class SectionFieldMapping {

   public final Section section;
   public final ToggleItem field;

   @Override
   public String toString() {
      return "SectionFieldMapping(section=" + this.section + ", field=" + this.field + ")";
   }


   public SectionFieldMapping(Section section, ToggleItem field) {
      this.section = section;
      this.field = field;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof SectionFieldMapping)) {
         return false;
      } else {
         SectionFieldMapping mapping = (SectionFieldMapping)other;
         if(this.section != mapping.section) {
            return false;
         } else {
            return this.field == mapping.field;
         }
      }
   }

   @Override
   public int hashCode() {
      // Here section must be non-null for hashing, while a null field counts as 0; for example, a
      // section hash of 2 and a null field give 62.
      int sectionHash = this.section.hashCode() * 31;
      ToggleItem field = this.field;
      return sectionHash + (field == null ? 0 : field.hashCode());
   }
}
