// Stand-in for Mine Mine no Mi's SourceType: the physical kinds a damage source has.
package xyz.pixelatedw.mineminenomi.api.damagesources;

public enum SourceType {
   UNKNOWN, PHYSICAL, FIST, SLASH, BLUNT, PROJECTILE, INDIRECT, INTERNAL, FRIENDLY
}
