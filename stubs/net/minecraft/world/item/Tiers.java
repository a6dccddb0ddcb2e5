// Stand-in for Minecraft's Tiers: the vanilla tool materials (mining level, durability, speed, damage bonus).
package net.minecraft.world.item;

public enum Tiers implements Tier {
    /**
     * Only three of Minecraft's six tiers.
     */
    WOOD(0, 59, 2.0F, 0.0F), IRON(2, 250, 6.0F, 2.0F), NETHERITE(4, 2031, 9.0F, 4.0F);

    private final int level, uses;
    private final float speed, damage;

    Tiers(int level, int uses, float speed, float damage) {
        this.level = level;
        this.uses = uses;
        this.speed = speed;
        this.damage = damage;
    }
    public int m_6609_() { return uses; }
    public float m_6624_() { return speed; }
    public float m_6631_() { return damage; }
    public int m_6604_() { return level; }
}
