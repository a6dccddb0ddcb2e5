/*
 * Defines a Nomi-only ability that works on the server. It uses up one held zoan fruit to infuse
 * the item in the other hand, or it damages that item when a random roll fails. The registered
 * core uses isNomiUser to gate unlocking, and each instance uses hasMaterials to gate use. onUse
 * runs the hand search again before acting. findItem calls findFruit itself, so the item hand it
 * returns is always the hand opposite the fruit.
 */
package net.lanbetec.infusion.compat.blitzutility.abilities.nominomi;

import net.lanbetec.infusion.compat.blitzutility.BlitzFruits;
import net.lanbetec.infusion.infusion.InfusionData;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.lanbetec.infusion.init.InfusionWeapons;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.api.util.Result;
import xyz.pixelatedw.mineminenomi.data.entity.devilfruit.DevilFruitCapability;
import xyz.pixelatedw.mineminenomi.data.entity.devilfruit.IDevilFruit;

/**
 * Devil Forged Item Infusion ability for Nomi users. The user holds a zoan devil fruit in one hand
 * and an infusable item in the other. With a 3/4 chance the zoan is infused into the item and the
 * fruit is consumed. On failure the item loses half its durability instead.
 */
public class DevilForgedItemInfusionAbility extends Ability {

    private static final float COOLDOWN = 24000f; // 20 minutes
    /**
     * Compared against a random float drawn in onUse: draws below 0.75 succeed, so about three
     * uses in four infuse.
     */
    private static final float SUCCESS_CHANCE = 0.75f;

    /**
     * Registers the core as devil_forged_item_infusion in the devil fruit category. isNomiUser is
     * its unlock check, so only users of the Nomi fruit can unlock it, and the description text is
     * registered under the infusion namespace.
     */
    @SuppressWarnings("unchecked")
    public static final RegistryObject<AbilityCore<DevilForgedItemInfusionAbility>> INSTANCE =
            InfusionModRegistry.registerAbility("devil_forged_item_infusion", "Devil Forged: Item Infusion",
                    (id, name) -> new AbilityCore.Builder<>(id, name, AbilityCategory.DEVIL_FRUITS, DevilForgedItemInfusionAbility::new)
                            .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", id,
                                    new Pair[] { ImmutablePair.of(
                                            "Hold a zoan devil fruit in one hand and an item that can be infused in the other, "
                                                    + "then forge them together. The zoan has a 3 in 4 chance to be infused into the item. "
                                                    + "If the forging fails the item loses half of its durability.", (Object[]) null) }))
                            .setIcon(ResourceLocation.fromNamespaceAndPath("infusion", "textures/abilities/devil_forged_item_infusion.png"))
                            .setUnlockCheck(DevilForgedItemInfusionAbility::isNomiUser)
                            .build("infusion"));

    /**
     * hasMaterials is the check that can refuse use with a message; onUse is the action itself,
     * bound to this instance.
     */
    public DevilForgedItemInfusionAbility(AbilityCore<DevilForgedItemInfusionAbility> core) {
        super(core);
        this.addCanUseCheck(DevilForgedItemInfusionAbility::hasMaterials);
        this.addUseEvent(this::onUse);
    }

    /** True if the living entity is a user of the Nomi-Nomi no Mi. */
    public static boolean isNomiUser(LivingEntity entity) {
        // Returns false when the entity has no devil fruit capability or has eaten no fruit,
        // because either empty Optional falls through to orElse(false).
        return DevilFruitCapability.get(entity).flatMap(IDevilFruit::getDevilFruit).map(BlitzFruits.NOMI::equals).orElse(false);
    }

    private static Result hasMaterials(LivingEntity entity, IAbility ability) {
        // Only the server checks the held items.
        if (entity.m_9236_().f_46443_) return Result.success();
        // findItem repeats findFruit, so this test covers a missing fruit and also a fruit with no
        // infusable, uninfused item in the opposite hand.
        if (findFruit(entity) == null || findItem(entity) == null) {
            return Result.fail(Component.m_237113_("Hold a supported zoan devil fruit in one hand and an item that can be infused in the other."));
        }
        return Result.success();
    }

    /** Hand holding a zoan devil fruit (one that has a {@link ZoanInfusions.ZoanInfusion}), or null. */
    private static InteractionHand findFruit(LivingEntity entity) {
        // Hands are tried in enum order, main hand first, so if both hands hold supported zoan
        // fruits the main hand is taken as the fruit hand.
        for (InteractionHand hand : InteractionHand.values()) {
            ItemStack stack = entity.m_21120_(hand);
            if (!ZoanInfusions.isZoanFruit(stack)) continue;
            // A zoan fruit counts only when its resolved fruit key has a registered infusion; a
            // zoan with no entry is skipped and the next hand is tried.
            if (ZoanInfusions.get(ZoanInfusions.getRealFruitKey(stack)) != null) return hand;
        }
        return null;
    }

    /** The other hand holding a weapon/item that can be infused, or null. */
    private static InteractionHand findItem(LivingEntity entity) {
        InteractionHand fruitHand = findFruit(entity);
        if (fruitHand == null) return null;
        InteractionHand other = fruitHand == InteractionHand.MAIN_HAND ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND;
        ItemStack stack = entity.m_21120_(other);
        // An item that is already infused is rejected, so this ability never adds a second
        // infusion to one item.
        if (InfusionWeapons.isSupported(stack) && !InfusionData.isInfused(stack)) return other;
        return null;
    }

    private void onUse(LivingEntity entity, IAbility ability) {
        // Acts only on a server level; the pattern match also supplies serverWorld for the
        // particle and sound calls below.
        if (!(entity.m_9236_() instanceof ServerLevel serverWorld)) return;
        InteractionHand fruitHand = findFruit(entity);
        InteractionHand itemHand = findItem(entity);
        // The hands are found again here. If the held items no longer match, the method returns
        // before the cooldown starts, so nothing is spent.
        if (fruitHand == null || itemHand == null) return;

        ItemStack fruit = entity.m_21120_(fruitHand);
        ItemStack item = entity.m_21120_(itemHand);
        // The key is read before the fruit stack is shrunk below, so it comes from the fruit being
        // used up.
        ResourceLocation fruitKey = ZoanInfusions.getRealFruitKey(fruit);

        // The cooldown starts before the roll, so success and failure both cost the full cooldown.
        this.cooldownComponent.startCooldown(entity, COOLDOWN);

        boolean success = entity.m_217043_().m_188501_() < SUCCESS_CHANCE;
        if (success) {
            // Infuse the zoan into the item and consume the fruit.
            InfusionRules.infuseStack(serverWorld, item, fruitKey, entity.m_20148_(), entity.m_20183_());
            // Takes one fruit off the held stack; any remaining fruits stay in the hand.
            fruit.m_41774_(1);

            // Rising spiral of particles around the user.
            for (int i = 0; i < 40; i++) {
                // Each step turns 0.5 radians further, the radius shrinks evenly from 1.5 toward
                // 0.0375, and the height rises 0.04. For example, at i = 20 the point is 0.75
                // blocks out, at 10 radians, and 1.3 above the entity's y.
                double ang = i * 0.5;
                double rad = (40 - i) / 40.0 * 1.5;
                double x = entity.m_20185_() + Math.cos(ang) * rad;
                double z = entity.m_20189_() + Math.sin(ang) * rad;
                double y = entity.m_20186_() + 0.5 + i * 0.04;
                serverWorld.m_8767_(ParticleTypes.f_123809_, x, y, z, 2, 0.1, 0.1, 0.1, 0.1);
            }
            serverWorld.m_8767_(ParticleTypes.f_123747_, entity.m_20185_(), entity.m_20186_() + 1.0, entity.m_20189_(), 1, 0.0, 0.0, 0.0, 0.0);
            serverWorld.m_5594_(null, entity.m_20183_(), SoundEvents.f_11671_, SoundSource.PLAYERS, 1.0F, 0.8F);
            serverWorld.m_5594_(null, entity.m_20183_(), SoundEvents.f_12644_, SoundSource.PLAYERS, 1.0F, 0.8F);

            if (entity instanceof Player player) {
                player.m_5661_(Component.m_237113_("The devil fruit was forged into " + item.m_41786_().getString() + "."), true);
            }
        } else {
            // Forging failed: the fruit survives, the item takes half its max durability as damage.
            if (item.m_41763_()) {
                // Half the maximum durability, with a floor of 1. An item with a maximum of 250
                // takes 125, and an item with a maximum of 1 still takes 1 instead of 0.
                int dmg = Math.max(1, item.m_41776_() / 2);
                // The callback receives itemHand, so if the damage breaks the item, the break is
                // reported for the hand that held it.
                item.m_41622_(dmg, entity, p -> p.m_21190_(itemHand));
            }
            // The failure effects play whether or not the item could be damaged; an item without
            // durability loses nothing.
            serverWorld.m_8767_(ParticleTypes.f_123755_, entity.m_20185_(), entity.m_20186_() + 1.0, entity.m_20189_(), 20, 0.3, 0.3, 0.3, 0.02);
            serverWorld.m_5594_(null, entity.m_20183_(), SoundEvents.f_11664_, SoundSource.PLAYERS, 1.0F, 0.7F);

            if (entity instanceof Player player) {
                player.m_5661_(Component.m_237113_("The forging failed and the item was damaged."), true);
            }
        }
    }
}
