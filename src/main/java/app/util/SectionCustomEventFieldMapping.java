/*
 * Immutable pair of a Section and a FeatureChecker, treated as a value: equal when both parts are
 * the same objects by reference, and hashed as sectionHash * 31 + field hash.
 */
package app.util;

public final class SectionCustomEventFieldMapping {

   public final Section section;
   public final FeatureChecker field;


   public SectionCustomEventFieldMapping(Section section, FeatureChecker field) {
      this.section = section;
      this.field = field;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof SectionCustomEventFieldMapping)) {
         return false;
      } else {
         SectionCustomEventFieldMapping mapping = (SectionCustomEventFieldMapping)other;
         if(this.section != mapping.section) {
            return false;
         } else {
            return this.field == mapping.field;
         }
      }
   }

   @Override
   public int hashCode() {
      // A null section hashes as 0, but field is dereferenced, so hashing needs a non-null field.
      int sectionHash = this.section == null ? 0 : this.section.hashCode();
      return sectionHash * 31 + this.field.hashCode();
   }

   @Override
   public String toString() {
      return "SectionCustomEventFieldMapping(section=" + this.section + ", field=" + this.field + ")";
   }
}
