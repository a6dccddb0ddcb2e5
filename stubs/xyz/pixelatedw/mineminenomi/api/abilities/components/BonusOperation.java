// Stand-in for Mine Mine no Mi's BonusOperation: how a bonus changes a value.
package xyz.pixelatedw.mineminenomi.api.abilities.components;

public enum BonusOperation {
   ADD, MUL, SET;

   public float apply(float value, float amount) {
      return switch (this) { case ADD -> value + amount; case MUL -> value * amount; case SET -> amount; };
   }
}
