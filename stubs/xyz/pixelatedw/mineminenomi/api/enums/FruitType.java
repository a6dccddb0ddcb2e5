// Stand-in for Mine Mine no Mi's FruitType: the kind of a devil fruit.
package xyz.pixelatedw.mineminenomi.api.enums;

public enum FruitType {
   PARAMECIA, ZOAN, ANCIENT_ZOAN, MYTHICAL_ZOAN
}
