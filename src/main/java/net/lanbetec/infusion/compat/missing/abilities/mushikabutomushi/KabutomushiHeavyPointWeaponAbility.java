/*
 * Gives an infused weapon the Kabuto Heavy Point effect. The shared HeavyPointWeaponAbility base
 * is handed the fruit key, two fixed modifier identifiers and the reach and damage bonuses. This
 * subclass adds a chance on each hit to knock the target upward. The launch is rolled inside
 * onWeaponHit but applied by a task queued on the server for a later tick, which re-tests the
 * target before changing its motion. Since the roll also requires a ServerLevel, no launch is
 * scheduled from a client-side level.
 */
package net.lanbetec.infusion.compat.missing.abilities.mushikabutomushi;

import java.util.UUID;

import net.lanbetec.infusion.abilities.HeavyPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.TickTask;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class KabutomushiHeavyPointWeaponAbility extends HeavyPointWeaponAbility {
    /**
     * These are constant identifiers passed to the base class for the reach and damage modifiers.
     * Editing either one changes the identity that modifier carries.
     */
    private static final UUID REACH_UUID = UUID.fromString("5b3e8d16-2f74-4a91-9c0d-7e1a4b6f2d83");
    private static final UUID DAMAGE_UUID = UUID.fromString("c92f4a07-6e1b-4d38-a5f9-0b7d3e8c1a52");

    /**
     * Compared with a strict less-than against a random float. For example, a roll of 0.15
     * launches, while 0.2 or anything above does not, which gives the 1 in 5 chance in the
     * description.
     */
    private static final float LAUNCH_CHANCE = 0.2F;
    /**
     * Becomes the target's vertical motion outright, replacing its current vertical value rather
     * than adding to it.
     */
    private static final double LAUNCH_POWER = 0.9;

    public static final RegistryObject<AbilityCore<KabutomushiHeavyPointWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility(
            "kabutomushi_heavy_point_weapon", "Heavy Point", (id, name) ->
                    new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, KabutomushiHeavyPointWeaponAbility::new)
                            .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", id, ImmutablePair.of("The weapon grows a rhinoceros beetle horn, dealing +2 damage and +1 reach while held. Its hits have a 1 in 5 chance to knock the target into the air.", null)))
                            .setIcon(MissingFruits.icon("kabutomushi_heavy_point"))
                            .setUnlockCheck((entity) -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.KABUTO))
                            .build("infusion"));

    public KabutomushiHeavyPointWeaponAbility(AbilityCore<KabutomushiHeavyPointWeaponAbility> core) {
        // The reach amount 1.0 and damage amount 2.0 are in the same order as REACH_UUID and
        // DAMAGE_UUID, matching the description's +1 reach and +2 damage.
        super(core, MissingFruits.KABUTO, REACH_UUID, DAMAGE_UUID, 1.0, 2.0, "Kabutomushi Heavy Point");
    }

    @Override
    public void onWeaponHit(LivingEntity holder, LivingEntity target, float damage) {
        // Base hit handling runs first, so a hit that fails the launch roll behaves exactly like
        // the plain Heavy Point weapon.
        super.onWeaponHit(holder, target, damage);

        // The instanceof pattern limits the launch to server levels and binds level, which is
        // needed to reach the server's task queue.
        if (holder.m_217043_().m_188501_() < LAUNCH_CHANCE && holder.m_9236_() instanceof ServerLevel level) {
            MinecraftServer server = level.m_7654_();

            // Launch on the next server tick, after the hit itself has been applied
            server.m_6937_(new TickTask(server.m_129921_() + 1, () -> {
                // The target is re-tested inside the task because its state can change between the
                // hit and the tick the task runs on.
                if (target.m_6084_()) {
                    // Passes the current horizontal components through unchanged and sets only the
                    // vertical one. For example, motion of (0.3, -0.1, 0) becomes (0.3, 0.9, 0).
                    AbilityHelper.setDeltaMovement(target, target.m_20184_().f_82479_, LAUNCH_POWER, target.m_20184_().f_82481_);
                    target.f_19864_ = true;
                }
            }));
        }
    }
}
