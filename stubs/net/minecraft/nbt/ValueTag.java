// Stand-in helper for Minecraft's value tags (byte, short, int, long, float, double, string, int array).
package net.minecraft.nbt;

import java.util.Arrays;
import java.util.Objects;

/**
 * One class stands in for Minecraft's separate value tag classes, told apart only by id.
 */
final class ValueTag implements Tag {
    final byte id;
    final Object value;
    ValueTag(int id, Object value) { this.id = (byte) id; this.value = value; }
    public byte m_7060_() { return id; }
    public Tag m_6426_() { return value instanceof int[] a ? new ValueTag(id, a.clone()) : this; }
    Number number() { return value instanceof Number n ? n : 0; }
    public boolean equals(Object o) {
        return o instanceof ValueTag t && t.id == id && (value instanceof int[] a ? Arrays.equals(a, (int[]) t.value) : Objects.equals(value, t.value));
    }
    public int hashCode() { return value instanceof int[] a ? Arrays.hashCode(a) : Objects.hashCode(value); }
    public String toString() { return value instanceof int[] a ? Arrays.toString(a) : value instanceof String s ? '"' + s + '"' : String.valueOf(value); }
}
