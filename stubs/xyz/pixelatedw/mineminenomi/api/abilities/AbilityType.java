// Stand-in for Mine Mine no Mi's AbilityType: whether an ability is used actively or is passive.
package xyz.pixelatedw.mineminenomi.api.abilities;

public enum AbilityType {
   ACTION, PASSIVE
}
