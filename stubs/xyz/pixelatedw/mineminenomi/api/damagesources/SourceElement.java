// Stand-in for Mine Mine no Mi's SourceElement: the elements a damage source carries.
package xyz.pixelatedw.mineminenomi.api.damagesources;

public enum SourceElement {
   NONE, FIRE, ICE, LIGHTNING, AIR, SHOCKWAVE, POISON
}
