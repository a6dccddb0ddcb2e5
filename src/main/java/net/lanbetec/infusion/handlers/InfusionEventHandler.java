package net.lanbetec.infusion.handlers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.lanbetec.infusion.abilities.HeavyPointWeaponAbility;
import net.lanbetec.infusion.commands.InfusionAffinityCommand;
import net.lanbetec.infusion.commands.InfusionRemoveCommand;
import net.lanbetec.infusion.entities.AbstractInfusedSummonEntity;
import net.lanbetec.infusion.infusion.InfusedFruitsData;
import net.lanbetec.infusion.infusion.InfusionData;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.infusion.SummonedWeaponStorage;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.lanbetec.infusion.init.i18n.InfusionI18n;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.ItemAttributeModifierEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.EntityLeaveLevelEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.event.entity.player.PlayerDestroyItemEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

import xyz.pixelatedw.mineminenomi.api.OneFruitEntry;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.events.onefruit.LostDevilFruitEvent;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.config.ServerConfig;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityCapability;
import xyz.pixelatedw.mineminenomi.data.world.OneFruitWorldData;
import xyz.pixelatedw.mineminenomi.init.ModNetwork;
import xyz.pixelatedw.mineminenomi.items.AkumaNoMiBoxItem;
import xyz.pixelatedw.mineminenomi.items.AkumaNoMiItem;
import xyz.pixelatedw.mineminenomi.packets.server.SSyncAbilityDataPacket;

/**
 * Forge event handlers for the weapon infusion lifecycle: affinity rolls,
 * fusing affinity weapons with nearby Devil Fruit items, holding and pickup
 * rules, and releasing fruits when infused weapons break or disappear.
 */
@Mod.EventBusSubscriber(modid = "infusion")
public class InfusionEventHandler {

    /** Fixed id of the reach modifier added to infused weapons. */
    private static final UUID INFUSION_REACH_UUID = UUID.fromString("a4b8a7d2-3c55-4f0e-b1c9-7e2d6f9a3b33");

    /** Distance at which affinity weapons check for nearby devil fruit items to fuse with. */
    private static final double FUSION_RANGE = 0.75;

    /**
     * Real-time grace window, under realistic chunk unloading logic, before
     * the fruit of an unloaded infused weapon is released.
     */
    private static final long UNLOADED_WEAPON_LIFETIME_MS = 5L * 60L * 1000L;

    /**
     * Affinity weapon entities being watched for fusion - added when they join
     * a level, pruned once a weapon is dead, infused, or loses its affinity.
     * Weak refs so forgotten entries can't keep item entities alive.
     */
    private static final Set<ItemEntity> AFFINITY_WEAPONS =
            Collections.newSetFromMap(new WeakHashMap<>());

    public static void init() {
    }

    @SubscribeEvent
    public static void onEntityJoin(EntityJoinLevelEvent event) {
        if (event.getLevel().m_5776_()) return;
        if (!(event.getEntity() instanceof ItemEntity itemEntity)) return;

        ItemStack stack = itemEntity.m_32055_();
        // Items appearing in the world get their affinity roll here.
        if (InfusionData.rollIfNeeded(stack, event.getLevel().m_213780_())) {
            // The copy is set back so the entity stores the rolled stack. The stack is then
            // re-read so later checks see the stored one.
            itemEntity.m_32045_(stack.m_41777_());
            stack = itemEntity.m_32055_();
        }
        // After validation, the stack is written back the same way, so the entity holds the stack
        // as validation left it.
        if (InfusionData.isInfused(stack) && !InfusionRules.validateInfusion(stack)) {
            itemEntity.m_32045_(stack.m_41777_());
            stack = itemEntity.m_32055_();
        }

        if (InfusionData.isInfused(stack)) {
            protectInfusedEntity(itemEntity);
            // A returning weapon cancels its pending unload deadline.
            InfusedFruitsData data = InfusedFruitsData.get();
            // A returning weapon cancels its unload deadline, set in onEntityLeave under realistic
            // chunk unloading.
            if (data != null) data.clearUnloadTime(InfusionData.getFruit(stack));
        } else if (InfusionData.hasAffinity(stack)) {
            // Only uninfused affinity weapons are watched. An infused one can never fuse again.
            AFFINITY_WEAPONS.add(itemEntity);
        }
    }

    @SubscribeEvent
    public static void onItemCrafted(PlayerEvent.ItemCraftedEvent event) {
        if (event.getEntity().m_9236_().f_46443_) return;
        InfusionData.rollIfNeeded(event.getCrafting(), event.getEntity().m_217043_());
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        if (!(event.player instanceof ServerPlayer serverPlayer)) return;

        // Inventory work runs every 20 ticks instead of every tick.
        if (serverPlayer.f_19797_ % 20 != 0) return;

        // Roll affinity for inventory items and validate infused ones.
        for (ItemStack itemStack : InfusionRules.getInventory(serverPlayer)) {
            InfusionData.rollIfNeeded(itemStack, serverPlayer.m_217043_());
            if (InfusionData.isInfused(itemStack) && !InfusionRules.validateInfusion(itemStack)) {
                serverPlayer.m_213846_(InfusionI18n.INFUSION_LOST);
            }
        }

        enforceHoldingRules(serverPlayer);

        // Re-assert One Fruit ownership for infused fruits once every 6000 ticks.
        if (serverPlayer.f_19797_ % 6000 == 0 && ServerConfig.hasOneFruitPerWorldSimpleLogic()) {
            // 6000 is a multiple of 20, so this block is reached on ticks that passed the 20-tick
            // gate above.
            OneFruitWorldData worldData = OneFruitWorldData.get();
            for (ItemStack itemStack : InfusionRules.getInventoryAndSummoned(serverPlayer)) {
                ResourceLocation fruit = InfusionData.getFruit(itemStack);
                if (fruit == null) continue;
                worldData.forceUpdateOneFruit(fruit);
                keepInUse(worldData, fruit, serverPlayer);
            }
        }

        // Unlock any Zoan infusion ability the player is missing and sync if anything changed.
        boolean abilitiesChanged = false;
        for (ZoanInfusions.ZoanInfusion zoan : ZoanInfusions.all()) {
            for (Supplier<AbilityCore<?>> ability : zoan.abilities()) {
                // The |= makes every ability get checked, with no short-circuit. A single unlock
                // is enough to send the sync packet.
                abilitiesChanged |= AbilityHelper.checkAndUnlockAbility(serverPlayer, ability.get());
            }
        }
        if (abilitiesChanged) {
            ModNetwork.sendTo(new SSyncAbilityDataPacket(serverPlayer), serverPlayer);
        }
    }

    /**
     * Releases the fruits of unloaded infused weapons whose real-time deadline
     * (see {@link #UNLOADED_WEAPON_LIFETIME_MS}) has passed. Sweeps every 100 ticks.
     */
    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        // Runs every 100 ticks. Deadlines are compared against wall-clock milliseconds, not ticks,
        // so the grace window holds even when the server lags or sleeps.
        if (event.getServer().m_129921_() % 100 != 0) return;

        InfusedFruitsData data = InfusedFruitsData.get();
        if (data == null) return;
        for (ResourceLocation expired : data.getExpiredUnloads(System.currentTimeMillis())) {
            // The null player means no player is credited with the release.
            InfusionRules.releaseFruit(expired, null, "Infused weapon unloaded by chunk");
        }
    }

    /**
     * Affinity weapon scan: every 4 ticks each watched weapon in this level
     * looks for nearby devil fruit items to fuse with.
     */
    @SubscribeEvent
    public static void onLevelTick(TickEvent.LevelTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        if (!(event.level instanceof ServerLevel level)) return;
        // Scans every 4 ticks and skips the copy when nothing is watched.
        if (level.m_46467_() % 4 != 0 || AFFINITY_WEAPONS.isEmpty()) return;

        // Iterate a snapshot - infusing removes from the set.
        for (ItemEntity weaponEntity : new ArrayList<>(AFFINITY_WEAPONS)) {
            // The set is shared by all levels, so each level's pass only touches its own entities.
            if (weaponEntity.m_9236_() != level) continue; // their own level's pass handles them
            ItemStack weapon = weaponEntity.m_32055_();
            // Dead, infused or affinity-less weapons leave the watch set for good.
            if (!weaponEntity.m_6084_() || !InfusionData.hasAffinity(weapon)
                    || InfusionData.isInfused(weapon)) {
                AFFINITY_WEAPONS.remove(weaponEntity);
                continue;
            }
            tryInfuse(level, weaponEntity);
        }
    }

    /**
     * Zoan fruits with an infusion fuse on contact; Zoan fruits without one
     * warn the thrower once per weapon.
     */
    private static void tryInfuse(ServerLevel level, ItemEntity weaponEntity) {
        // The weapon's box is grown by 0.75 on every side. The weapon itself and non-Zoan items
        // are excluded.
        List<ItemEntity> fruits = level.m_6443_(ItemEntity.class, weaponEntity.m_20191_().m_82400_(FUSION_RANGE),
                e -> e != weaponEntity && e.m_6084_() && ZoanInfusions.isZoanFruit(e.m_32055_()));
        for (ItemEntity fruitEntity : fruits) {
            ResourceLocation fruitKey = ZoanInfusions.getRealFruitKey(fruitEntity.m_32055_());
            if (ZoanInfusions.get(fruitKey) == null) {
                // The flag lives in the entity's persistent data, so the warning is given once per
                // weapon entity, not once per scan.
                if (!weaponEntity.getPersistentData().m_128471_("infusion_warned")) {
                    weaponEntity.getPersistentData().m_128379_("infusion_warned", true);
                    if (weaponEntity.m_19749_() instanceof Player thrower) {
                        thrower.m_5661_(InfusionI18n.INFUSION_NOT_SUPPORTED_YET, true);
                    }
                }
                continue;
            }
            infuse(level, weaponEntity, fruitEntity, fruitKey);
            // At most one fruit fuses per weapon per scan. The weapon is infused now and is no
            // longer watched.
            return;
        }
    }

    /**
     * The fusion itself: the weapon becomes an infused copy holding the fruit
     * id and a fresh instance uuid, the devil fruit item is consumed, the
     * fruit is marked IN_USE, and particles and a sound play between the two
     * entities.
     */
    private static void infuse(ServerLevel level, ItemEntity weaponEntity, ItemEntity fruitEntity, ResourceLocation fruitKey) {
        Entity thrower = weaponEntity.m_19749_();
        UUID infusionId = UUID.randomUUID();

        // The stack is copied before setFruit and then set on the entity, so the entity's stored
        // stack is replaced, not edited.
        ItemStack weapon = weaponEntity.m_32055_().m_41777_();
        InfusionData.setFruit(weapon, fruitKey, infusionId);
        weaponEntity.m_32045_(weapon);
        protectInfusedEntity(weaponEntity);
        // Removed at once so later scans don't try to fuse this weapon again.
        AFFINITY_WEAPONS.remove(weaponEntity);

        // Register with the persistent infused fruit store.
        InfusedFruitsData infusedFruits = InfusedFruitsData.get();
        if (infusedFruits != null) {
            // With no thrower, the record's owner is null.
            infusedFruits.register(fruitKey, infusionId, thrower == null ? null : thrower.m_20148_());
        }

        // Consume one devil fruit item.
        fruitEntity.m_32055_().m_41774_(1);
        // The fruit entity is discarded only when its stack is used up. Extra fruits in the stack
        // stay on the ground.
        if (fruitEntity.m_32055_().m_41619_()) fruitEntity.m_146870_();

        OneFruitWorldData.get().updateOneFruit(
                fruitKey,
                thrower == null ? null : thrower.m_20148_(),
                OneFruitEntry.Status.IN_USE,
                level.m_46472_().m_135782_(),
                weaponEntity.m_20183_(),
                "Infused into " + weapon.m_41786_().getString(),
                true
        );

        // The effects are centred on the midpoint between the weapon and the fruit.
        double cx = (weaponEntity.m_20185_() + fruitEntity.m_20185_()) / 2.0;
        double cy = (weaponEntity.m_20186_() + fruitEntity.m_20186_()) / 2.0;
        double cz = (weaponEntity.m_20189_() + fruitEntity.m_20189_()) / 2.0;
        for (int i = 0; i < 50; i++) {
            double angle = i * 0.5;
            // Spiral: the radius shrinks from 2.0 at i=0 to 0.04 at i=49. The height rises 0.05
            // per step, up to 2.45. The angle advances 0.5 rad per step, about 3.9 turns in all.
            double radius = (50 - i) / 50.0 * 2.0;
            level.m_8767_(ParticleTypes.f_123809_, cx + Math.cos(angle) * radius, cy + i * 0.05, cz + Math.sin(angle) * radius, 2, 0.1, 0.1, 0.1, 0.1);
        }
        level.m_8767_(ParticleTypes.f_123747_, cx, cy, cz, 1, 0, 0, 0, 0);
        level.m_6263_(null, cx, cy, cz, SoundEvents.f_12644_, SoundSource.PLAYERS, 1.0F, 0.8F);

        // Every player within 16 blocks of the weapon's box sees the success message.
        for (Player nearby : level.m_45976_(Player.class, weaponEntity.m_20191_().m_82400_(16.0))) {
            nearby.m_5661_(InfusionI18n.INFUSION_SUCCESS, true);
        }
    }

    /**
     * Protects a dropped or thrown infused weapon entity and makes it invulnerable.
     */
    private static void protectInfusedEntity(ItemEntity itemEntity) {
        itemEntity.m_149678_();
        itemEntity.m_20331_(true);
    }

    /**
     * Players who may not use infused weapons, or who are over the fruit
     * inventory limit, drop infused weapons from their inventory, last slot
     * first; when only over the limit, the selected slot is kept.
     */
    private static void enforceHoldingRules(ServerPlayer player) {
        // The first condition exempts the player outright. Players with no infused weapon skip
        // everything below.
        if (player.m_7500_() || !InfusionRules.hasInfusedWeapon(player)) return;
        boolean fruitUser = !InfusionRules.canUseInfusedWeapons(player);
        boolean overBudget = InfusionRules.followsFruitInventoryRules()
                && InfusionRules.countFruitsAndInfusedWeapons(player) > ServerConfig.getInventoryLimitForFruits();
        if (!fruitUser && !overBudget) return;

        Inventory inventory = player.m_150109_();
        // Walks the slots from last to first, so the selected and front slots are dropped last.
        for (int i = inventory.m_6643_() - 1; i >= 0; i--) {
            ItemStack stack = inventory.m_8020_(i);
            // When the player is only over the limit, the selected slot is kept. Players who may
            // not use infused weapons lose all of them.
            if (!InfusionData.isInfused(stack) || (!fruitUser && i == inventory.f_35977_)) continue;
            inventory.m_6836_(i, ItemStack.f_41583_);
            player.m_36176_(stack, false);
            // For the over-limit case, dropping stops as soon as the count is back within the
            // configured limit.
            if (!fruitUser && InfusionRules.countFruitsAndInfusedWeapons(player) <= ServerConfig.getInventoryLimitForFruits()) {
                break;
            }
        }
        player.m_5661_(fruitUser ? InfusionI18n.PICKUP_FRUIT_USER : InfusionI18n.PICKUP_LIMIT_REACHED, true);
    }

    /**
     * Blocks fruit boxes for players at the fruit limit who hold an infused weapon.
     */
    @SubscribeEvent
    public static void onUseFruitBox(PlayerInteractEvent.RightClickItem event) {
        Player player = event.getEntity();
        if (player.m_9236_().f_46443_) return;
        if (!(event.getItemStack().m_41720_() instanceof AkumaNoMiBoxItem)) return;
        // Box use is blocked only for players at the limit who also hold an infused weapon.
        if (InfusionRules.isAtFruitLimit(player) && InfusionRules.hasInfusedWeapon(player)) {
            event.setCanceled(true);
            player.m_5661_(InfusionI18n.PICKUP_LIMIT_REACHED, true);
        }
    }

    /**
     * Refuses pickups of infused weapons by players who may not use them, and
     * of fruits or infused weapons that would go over the fruit limit.
     */
    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void onItemPickup(EntityItemPickupEvent event) {
        Player player = event.getEntity();
        ItemStack stack = event.getItem().m_32055_();
        boolean infusedWeapon = InfusionData.isInfused(stack);

        // Runs at HIGH priority so the cancel happens before normal-priority pickup handlers.
        if (infusedWeapon && !InfusionRules.canUseInfusedWeapons(player)) {
            event.setCanceled(true);
            warn(player, InfusionI18n.PICKUP_FRUIT_USER.m_6881_());
            return;
        }

        boolean gainsFruit = infusedWeapon || stack.m_41720_() instanceof AkumaNoMiItem;
        // A plain fruit pickup at the limit is refused only if the player already holds an infused
        // weapon. An infused weapon is refused at the limit in any case.
        if (gainsFruit && InfusionRules.isAtFruitLimit(player) && (infusedWeapon || InfusionRules.hasInfusedWeapon(player))) {
            event.setCanceled(true);
            warn(player, InfusionI18n.PICKUP_LIMIT_REACHED.m_6881_());
        }
    }

    private static void warn(Player player, Component message) {
        // Rate-limited so repeated pickup attempts don't spam the action bar.
        if (player.f_19797_ % 40 == 0) {
            player.m_5661_(message, true);
        }
    }

    @SubscribeEvent
    public static void onItemDestroyed(PlayerDestroyItemEvent event) {
        ResourceLocation fruit = InfusionData.getFruit(event.getOriginal());
        // The fruit check comes first, so most items leave without touching the level.
        if (fruit == null || event.getEntity().m_9236_().f_46443_) return;
        InfusionRules.releaseFruit(fruit, event.getEntity(), "Infused weapon broke");
    }

    /**
     * When MineMineNoMi reports an infused fruit as lost, its One Fruit entry
     * is restored to IN_USE; losses for inactivity release the infusion record instead.
     */
    @SubscribeEvent
    public static void onFruitLost(LostDevilFruitEvent event) {
        ResourceLocation fruit = ForgeRegistries.ITEMS.getKey(event.getItem());
        InfusedFruitsData data = InfusedFruitsData.get();
        InfusedFruitsData.Entry record = fruit == null || data == null ? null : data.get(fruit);
        if (record == null) return;

        // Losses whose reason starts with "Inactivity" end the infusion record. Any other loss is
        // overridden back to IN_USE.
        if (event.getReason() != null && event.getReason().startsWith("Inactivity")) {
            data.release(fruit);
            return;
        }
        OneFruitWorldData.get().updateOneFruit(fruit, record.owner(), OneFruitEntry.Status.IN_USE, null, null,
                "Infused into a weapon", true);
    }

    /**
     * Infused weapon entities leaving the level:
     * - killed: the fruit is released at once;
     * - unloaded with a chunk under One Fruit simple logic while the server is
     *   running: released at once under instant chunk unloading logic, or
     *   given a real-time deadline (swept by {@link #onServerTick}) under
     *   realistic chunk unloading logic.
     */
    @SubscribeEvent
    public static void onEntityLeave(EntityLeaveLevelEvent event) {
        if (event.getLevel().m_5776_()) return;
        if (!(event.getEntity() instanceof ItemEntity itemEntity)) return;
        ResourceLocation fruit = InfusionData.getFruit(itemEntity.m_32055_());
        if (fruit == null) return;

        // A killed entity whose stack is already empty holds nothing to release, so only killed
        // entities with a non-empty stack free the fruit.
        if (!itemEntity.m_32055_().m_41619_() && itemEntity.m_146911_() == Entity.RemovalReason.KILLED) {
            InfusionRules.releaseFruit(fruit, null, "Infused weapon got destroyed");
        } else if (itemEntity.m_146911_() == Entity.RemovalReason.UNLOADED_TO_CHUNK
                && ServerConfig.hasOneFruitPerWorldSimpleLogic()
                && itemEntity.m_20194_() != null && itemEntity.m_20194_().m_130010_()) {
            if (ServerConfig.hasChunkUnloadingInstantLogic()) {
                InfusionRules.releaseFruit(fruit, null, "Infused weapon unloaded by chunk");
            } else if (ServerConfig.hasChunkUnloadingRealisticLogic()) {
                InfusedFruitsData data = InfusedFruitsData.get();
                if (data != null) {
                    // Deadline is now plus 5 * 60 * 1000 = 300000 ms. onServerTick releases the
                    // fruit after that unless onEntityJoin clears it first.
                    data.setUnloadTime(fruit, System.currentTimeMillis() + UNLOADED_WEAPON_LIFETIME_MS);
                }
            }
        }
    }

    /*
     * Summoned weapons are given back to a dying player at HIGHEST priority,
     * before other death handlers run.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onPlayerDeath(LivingDeathEvent event) {
        if (event.getEntity() instanceof ServerPlayer serverPlayer) {
            SummonedWeaponStorage.giveBackAll(serverPlayer);
        }
    }

    /**
     * Summoned weapons are given back on logout at HIGHEST priority, before
     * other logout handlers run.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onPlayerLogoutReturnWeapons(PlayerEvent.PlayerLoggedOutEvent event) {
        SummonedWeaponStorage.giveBackAll(event.getEntity());
    }

    /**
     * Passes direct melee hits by a player to the empowering heavy-point abilities.
     */
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        DamageSource source = event.getSource();
        // Only direct hits count: the causing entity must also be the direct one, which leaves out
        // the player's projectiles.
        if (!(source.m_7639_() instanceof Player player) || source.m_7640_() != player) return;
        if (player.m_9236_().f_46443_) return;
        LivingEntity target = event.getEntity();
        forEachEmpoweringHeavyPoint(player, heavyPoint -> heavyPoint.onWeaponHit(player, target, event.getAmount()));
    }

    /**
     * Applies the crit multipliers of empowering heavy-point abilities to
     * vanilla or allowed critical hits.
     */
    @SubscribeEvent
    public static void onCriticalHit(CriticalHitEvent event) {
        // Only vanilla crits, or hits another handler forced to ALLOW, are multiplied.
        if (!event.isVanillaCritical() && event.getResult() != Event.Result.ALLOW) return;
        Player player = event.getEntity();
        forEachEmpoweringHeavyPoint(player, heavyPoint -> {
            float mult = heavyPoint.getCritMultiplier();
            // A 1.0 multiplier is skipped, since it would change nothing.
            if (mult != 1.0F) {
                event.setDamageModifier(event.getDamageModifier() * mult);
            }
        });
    }

    /**
     * Cancels attacks a player is immune to through a heavy-point ability and
     * attacks by summons on friendly targets, and passes direct melee attacks
     * by a player to the empowering heavy-point abilities.
     */
    @SubscribeEvent
    public static void onLivingAttack(LivingAttackEvent event) {
        DamageSource source = event.getSource();
        // An immune victim cancels the attack before any summon or attacker logic runs.
        if (event.getEntity() instanceof Player victim && !victim.m_9236_().f_46443_
                && isImmuneThroughWeapon(victim, source)) {
            event.setCanceled(true);
            return;
        }

        // Summons never hurt targets they consider friendly.
        if (source.m_7639_() instanceof AbstractInfusedSummonEntity summon
                && !summon.m_9236_().f_46443_ && summon.isFriendlyTarget(event.getEntity())) {
            event.setCanceled(true);
            return;
        }

        // Same direct-melee rule as onLivingHurt.
        if (!(source.m_7639_() instanceof Player player) || source.m_7640_() != player) return;
        if (player.m_9236_().f_46443_) return;

        LivingEntity target = event.getEntity();
        forEachEmpoweringHeavyPoint(player, heavyPoint -> heavyPoint.onWeaponAttack(player, target, source));
    }

    /**
     * True if any equipped heavy-point ability of any Zoan infusion makes the
     * player immune to the source.
     */
    private static boolean isImmuneThroughWeapon(Player player, DamageSource source) {
        for (ZoanInfusions.ZoanInfusion zoan : ZoanInfusions.all()) {
            for (Supplier<AbilityCore<?>> ability : zoan.abilities()) {
                // Any Zoan infusion's equipped ability counts here, not only the one on the held
                // weapon.
                if (AbilityCapability.getEquippedAbility(player, ability.get()) instanceof HeavyPointWeaponAbility heavyPoint
                        && heavyPoint.isImmuneTo(source)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Runs the action for each heavy-point ability of the main hand weapon's
     * Zoan infusion that is equipped and currently empowering the player.
     */
    private static void forEachEmpoweringHeavyPoint(Player player,
                                                    Consumer<HeavyPointWeaponAbility> action) {
        // Only the main hand weapon's infusion is used. With no infused weapon in hand, nothing
        // runs.
        ZoanInfusions.ZoanInfusion zoan = ZoanInfusions.get(player.m_21205_());
        if (zoan == null) return;
        for (Supplier<AbilityCore<?>> ability : zoan.abilities()) {
            if (AbilityCapability.getEquippedAbility(player, ability.get()) instanceof HeavyPointWeaponAbility heavyPoint
                    && heavyPoint.isEmpowering(player)) {
                action.accept(heavyPoint);
            }
        }
    }

    /**
     * Force-updates the One Fruit entries of infused fruits in the
     * inventory when a player logs out.
     */
    @SubscribeEvent
    public static void onPlayerLogout(PlayerEvent.PlayerLoggedOutEvent event) {
        if (!ServerConfig.hasOneFruitPerWorldSimpleLogic()) return;
        OneFruitWorldData worldData = OneFruitWorldData.get();
        for (ItemStack itemStack : InfusionRules.getInventory(event.getEntity())) {
            ResourceLocation fruit = InfusionData.getFruit(itemStack);
            if (fruit != null) worldData.forceUpdateOneFruit(fruit);
        }
    }

    /**
     * On login, stored summoned weapons are given back, infused weapons are
     * validated, and the fruits of valid ones are kept IN_USE.
     */
    @SubscribeEvent(priority = EventPriority.LOW)
    public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        Player player = event.getEntity();

        // Stored summoned weapons are returned before the inventory is validated, so they are
        // checked too.
        SummonedWeaponStorage.giveBackAll(player);

        for (ItemStack itemStack : InfusionRules.getInventory(player)) {
            if (!InfusionData.isInfused(itemStack)) continue;
            if (!InfusionRules.validateInfusion(itemStack)) {
                player.m_213846_(InfusionI18n.INFUSION_LOST);
            }
        }

        if (!ServerConfig.hasOneFruitPerWorldSimpleLogic()) return;

        OneFruitWorldData worldData = OneFruitWorldData.get();
        for (ItemStack itemStack : InfusionRules.getInventoryAndSummoned(player)) {
            ResourceLocation fruit = InfusionData.getFruit(itemStack);
            // Validation runs again here, so only infusions still valid keep their fruit IN_USE.
            if (fruit != null && InfusionRules.validateInfusion(itemStack)) {
                keepInUse(worldData, fruit, player);
            }
        }
    }

    /**
     * Adds the bonus reach of a weapon's Zoan infusion while it's in the main hand.
     */
    @SubscribeEvent
    public static void onItemAttributes(ItemAttributeModifierEvent event) {
        // The reach bonus applies only in the main hand slot.
        if (event.getSlotType() != EquipmentSlot.MAINHAND) return;
        ZoanInfusions.ZoanInfusion zoan =
                ZoanInfusions.get(event.getItemStack());
        if (zoan != null && zoan.bonusReach() > 0) {
            // The fixed UUID makes the modifier replace itself instead of stacking across items.
            event.addModifier(ForgeMod.ENTITY_REACH.get(),
                    new AttributeModifier(INFUSION_REACH_UUID, "Infusion reach", zoan.bonusReach(),
                            AttributeModifier.Operation.ADDITION));
        }
    }

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        InfusionAffinityCommand.register(event.getDispatcher());
        InfusionRemoveCommand.register(event.getDispatcher());
    }

    /**
     * Marks the fruit IN_USE for the player unless its entry already is IN_USE.
     */
    private static void keepInUse(OneFruitWorldData worldData, ResourceLocation fruit, Player player) {
        OneFruitEntry entry = worldData.getOneFruitEntry(fruit);
        // A missing entry is also marked IN_USE. Entries already IN_USE are left alone, keeping
        // their recorded owner.
        if (entry == null || entry.getStatus() != OneFruitEntry.Status.IN_USE) {
            worldData.updateOneFruit(fruit, player.m_20148_(), OneFruitEntry.Status.IN_USE, null, null,
                    "Infused into a weapon", true);
        }
    }
}
