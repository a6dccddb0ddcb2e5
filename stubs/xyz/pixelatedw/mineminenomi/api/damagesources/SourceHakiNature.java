// Stand-in for Mine Mine no Mi's SourceHakiNature: which kind of haki a damage source counts as.
package xyz.pixelatedw.mineminenomi.api.damagesources;

public enum SourceHakiNature {
   UNKNOWN, HARDENING, IMBUING, SPECIAL
}
