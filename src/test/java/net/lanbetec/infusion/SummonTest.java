/*
 * Tests summon point abilities. Each takes an infused weapon from the player's hand, spawns a
 * matching creature owned by the player and later gives the same weapon back. summon equips and
 * uses an ability and asserts it is running, and TestHost.only finds the one spawned entity of a
 * class. The tests check the creature and the player's hand after ending the ability, killing the
 * summon, player death, logout and login, attacks, riding and unequipping. The weapon's infusion
 * id, compared before and after, shows that the same weapon returns.
 */
package net.lanbetec.infusion;

import static org.junit.jupiter.api.Assertions.*;


import net.lanbetec.infusion.abilities.giraffe.GiraffeWalkPointWeaponAbility;
import net.lanbetec.infusion.abilities.mammoth.MammothGuardPointWeaponAbility;
import net.lanbetec.infusion.abilities.ptera.BeakGrabSummonAbility;
import net.lanbetec.infusion.abilities.ptera.PteranodonFlyPointWeaponAbility;
import net.lanbetec.infusion.entities.InfusedGiraffeEntity;
import net.lanbetec.infusion.entities.InfusedMammothEntity;
import net.lanbetec.infusion.entities.InfusedPteranodonEntity;
import net.lanbetec.infusion.infusion.InfusionData;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;
import xyz.pixelatedw.mineminenomi.abilities.haki.BusoshokuHakiHardeningAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityCapability;
import xyz.pixelatedw.mineminenomi.data.entity.haki.HakiCapability;
import xyz.pixelatedw.mineminenomi.init.ModAbilityComponents;

/** Jobs 13 and 14: summoned weapons (SummonWeaponAbility, SummonedWeaponStorage) and the summons themselves. */
class SummonTest {

    /** Job 13: Walk Point takes the weapon, spawns the giraffe 2 blocks ahead, and gives the weapon back when it ends. */
    @Test
    void summonTakesTheWeaponAndGivesItBackWhenTheAbilityEnds() {
        MinecraftServer server = TestHost.server();
        ServerPlayer owner = TestHost.player(server, "Owner");
        // m_7678_ places the owner at 10, 64, 10 with 90 and 0 as the angles; the summon is then
        // expected two blocks away at x 12, z 10.
        owner.m_7678_(10.0, 64.0, 10.0, 90.0F, 0.0F);
        ItemStack weapon = TestHost.infused(ZoanInfusions.GIRAFFE);
        owner.m_21008_(InteractionHand.MAIN_HAND, weapon);
        // 20 ticks of holding the weapon unlock the ability.
        TestHost.tick(server, 20);
        AbilityCore<?> core = GiraffeWalkPointWeaponAbility.INSTANCE.get();
        assertTrue(AbilityCapability.hasUnlockedAbility(owner, core));

        Ability ability = summon(server, owner, core);
        assertTrue(owner.m_21205_().m_41619_(), "weapon taken from the hand");
        InfusedGiraffeEntity giraffe = TestHost.only(server, InfusedGiraffeEntity.class);
        assertEquals(12.0, giraffe.m_20185_(), 1e-4, "2 blocks along yaw 90");
        assertEquals(10.0, giraffe.m_20189_(), 1e-4);
        assertSame(owner, giraffe.m_269323_());

        // A second use ends the running ability, dismissing the giraffe and returning the weapon
        // with the same id; a normal end sets a cooldown of 200.
        ability.use(owner);
        assertTrue(giraffe.m_213877_(), "summon dismissed");
        assertEquals(InfusionData.getId(weapon), InfusionData.getId(owner.m_21205_()), "weapon back in hand");
        assertEquals(200.0F, cooldown(ability));
    }

    /** Job 13: the weapon also comes back when the summon dies (longer cooldown), the player dies, logs out or logs in. */
    @Test
    void weaponComesBackOnSummonDeathPlayerDeathLogoutAndLogin() {
        MinecraftServer server = TestHost.server();
        ServerLevel level = server.m_129783_();
        ServerPlayer owner = holding(server, "Owner", ZoanInfusions.GIRAFFE);
        Ability ability = summon(server, owner, GiraffeWalkPointWeaponAbility.INSTANCE.get());
        // Killing the summon ends the ability within 10 ticks and sets a cooldown of 600, three
        // times a normal end.
        TestHost.only(server, InfusedGiraffeEntity.class).m_6074_();
        TestHost.tick(server, 10);
        assertFalse(ability.isContinuous());
        assertTrue(InfusionData.isInfused(owner.m_21205_()));
        assertEquals(600.0F, cooldown(ability), "death cooldown");

        ServerPlayer dying = holding(server, "Dying", ZoanInfusions.GIRAFFE);
        summon(server, dying, GiraffeWalkPointWeaponAbility.INSTANCE.get());
        // 1000 damage kills the player; an infused item entity inside the box from -5 to 5 shows
        // the weapon was returned before the death drops.
        dying.m_6469_(dying.m_269291_().m_269425_(), 1000.0F);
        assertTrue(level.m_45976_(ItemEntity.class, new AABB(-5, -5, -5, 5, 5, 5)).stream()
                .anyMatch(e -> InfusionData.isInfused(e.m_32055_())), "returned before the drops");

        ServerPlayer leaving = holding(server, "Leaving", ZoanInfusions.GIRAFFE);
        summon(server, leaving, GiraffeWalkPointWeaponAbility.INSTANCE.get());
        // saved holds the persistent data as it was while the summon was out; a new player
        // receives it below.
        CompoundTag saved = leaving.getPersistentData().m_6426_();
        // Removing the player from the list returns the weapon to the hand.
        server.m_6846_().m_11286_(leaving);
        assertTrue(InfusionData.isInfused(leaving.m_21205_()), "returned on logout");

        ServerPlayer back = new ServerPlayer(server, level, "Back");
        // The saved data is merged in before joining, so the login check finds the stash and
        // returns the weapon.
        back.getPersistentData().m_128391_(saved);
        server.m_6846_().placeNewPlayer(back);
        assertTrue(InfusionData.isInfused(back.m_21205_()), "a stash saved while summoning comes back at login");
    }

    /** Job 14: a summon is tamed to its owner, copies its Haki, defends it, uses its species' abilities and can be ridden. */
    @Test
    void summonServesItsOwner() {
        MinecraftServer server = TestHost.server();
        ServerPlayer owner = holding(server, "Owner", ZoanInfusions.PTERANODON);
        ServerPlayer enemy = TestHost.player(server, "Enemy");
        // The owner's Haki exp of 42 and the unlocked hardening ability are what the summon is
        // expected to copy.
        HakiCapability.get(owner).orElseThrow().setBusoshokuHakiExp(42.0F);
        AbilityCapability.get(owner).orElseThrow().addUnlockedAbility(BusoshokuHakiHardeningAbility.INSTANCE.get());
        summon(server, owner, PteranodonFlyPointWeaponAbility.INSTANCE.get());
        InfusedPteranodonEntity ptera = TestHost.only(server, InfusedPteranodonEntity.class);
        assertTrue(ptera.m_21824_());
        assertEquals(42.0F, HakiCapability.get(ptera).orElseThrow().getBusoshokuHakiExp());
        assertNotNull(AbilityCapability.getEquippedAbility(ptera, BusoshokuHakiHardeningAbility.INSTANCE.get()), "Haki goal");

        // The enemy stands one block from the summon along x, close enough for Beak Grab, and then
        // hurts the owner.
        enemy.m_6034_(ptera.m_20185_() + 1.0, ptera.m_20186_(), ptera.m_20189_());
        owner.m_6469_(owner.m_269291_().m_269075_(enemy), 1.0F);
        TestHost.tick(server, 2);
        assertSame(enemy, ptera.m_5448_(), "defends its owner");
        Ability beakGrab = AbilityCapability.getEquippedAbility(ptera, BeakGrabSummonAbility.INSTANCE.get());
        // Within 2 ticks Beak Grab is either running or already cooling down; both mean it was
        // used.
        assertTrue(beakGrab.isContinuous() || beakGrab.isOnCooldown(), "used Beak Grab on the close target");
        // The same ability used by a player fails.
        assertTrue(beakGrab.use(owner).isFail(), "summon-only ability");

        // The target picked up while defending is cleared before the riding checks.
        ptera.m_6710_(null);
        ptera.m_6096_(enemy, InteractionHand.MAIN_HAND);
        // This mount has one seat, kept for its owner.
        assertFalse(enemy.m_20159_(), "a one-seat mount takes only its owner");
        ptera.m_6096_(owner, InteractionHand.MAIN_HAND);
        assertSame(ptera, owner.m_20202_(), "owner rides");
        double y = ptera.m_20186_();
        // With pitch -60 and forward input 1.0, 10 ticks must lift the pteranodon more than one
        // block.
        owner.m_146926_(-60.0F);
        owner.f_20902_ = 1.0F;
        TestHost.tick(server, 10);
        assertTrue(ptera.m_20186_() > y + 1.0, "flies where the rider looks");
    }

    /** Job 14: a summon never harms friendly targets and vanishes when its owner walks 64+ blocks away or unequips it. */
    @Test
    void summonSparesFriendsAndVanishesWhenNoLongerSummoned() {
        MinecraftServer server = TestHost.server();
        ServerPlayer owner = holding(server, "Owner", ZoanInfusions.GIRAFFE);
        ServerPlayer guest = TestHost.player(server, "Guest");
        ServerPlayer enemy = TestHost.player(server, "Enemy");
        summon(server, owner, GiraffeWalkPointWeaponAbility.INSTANCE.get());
        owner.m_21008_(InteractionHand.MAIN_HAND, TestHost.infused(ZoanInfusions.MAMMOTH));
        // The Mammoth ability goes in slot 1, so the Giraffe ability in slot 0 keeps running and
        // both summons exist together.
        Ability mammothAbility = summon(server, owner, MammothGuardPointWeaponAbility.INSTANCE.get(), 1);
        InfusedGiraffeEntity giraffe = TestHost.only(server, InfusedGiraffeEntity.class);
        InfusedMammothEntity mammoth = TestHost.only(server, InfusedMammothEntity.class);
        mammoth.m_6096_(guest, InteractionHand.MAIN_HAND);
        assertSame(mammoth, guest.m_20202_(), "guests may ride a mount with more seats");

        // Damage from a summon fails against its owner, the owner's other summon and a rider of
        // that summon, but lands on anyone else.
        assertFalse(owner.m_6469_(giraffe.m_269291_().m_269333_(giraffe), 5.0F), "owner");
        assertFalse(mammoth.m_6469_(giraffe.m_269291_().m_269333_(giraffe), 5.0F), "owner's other summon");
        assertFalse(guest.m_6469_(mammoth.m_269291_().m_269333_(mammoth), 5.0F), "its rider");
        assertTrue(enemy.m_6469_(giraffe.m_269291_().m_269333_(giraffe), 5.0F), "anyone else");

        // Clearing slot 0 unequips the Giraffe ability; within 10 ticks its summon is gone while
        // the mammoth stays.
        AbilityCapability.get(owner).orElseThrow().setEquippedAbility(0, null);
        TestHost.tick(server, 10);
        assertTrue(giraffe.m_213877_(), "unequipped");
        assertFalse(mammoth.m_213877_());
        // Moving the owner 65 blocks along x, past the 64-block limit, removes the mammoth and
        // lets its rider off.
        owner.m_6034_(mammoth.m_20185_() + 65.0, mammoth.m_20186_(), mammoth.m_20189_());
        TestHost.tick(server, 10);
        assertTrue(mammoth.m_213877_(), "owner 65 blocks away");
        assertFalse(guest.m_20159_(), "rider let off");
        // After another 10 ticks the Mammoth ability has ended and the Mammoth weapon is back in
        // the main hand.
        TestHost.tick(server, 10);
        assertFalse(mammothAbility.isContinuous(), "the ability ends with it");
        assertTrue(InfusionData.isInfusedWith(owner.m_21205_(), ZoanInfusions.MAMMOTH));
    }

    private static ServerPlayer holding(MinecraftServer server, String name, ResourceLocation fruit) {
        ServerPlayer player = TestHost.player(server, name);
        // A newly infused stack for the given fruit goes in the main hand.
        player.m_21008_(InteractionHand.MAIN_HAND, TestHost.infused(fruit));
        return player;
    }

    private static Ability summon(MinecraftServer server, Player player, AbilityCore<?> core) {
        return summon(server, player, core, 0);
    }

    private static Ability summon(MinecraftServer server, Player player, AbilityCore<?> core, int slot) {
        Ability ability = (Ability) core.createAbility();
        AbilityCapability.get(player).orElseThrow().setEquippedAbility(slot, ability);
        ability.use(player);
        TestHost.tick(server, 1);
        // Every caller fails here at once if the summon did not start.
        assertTrue(ability.isContinuous());
        return ability;
    }

    private static float cooldown(Ability ability) {
        // orElseThrow fails the test if the ability has no cooldown component.
        return ability.getComponent(ModAbilityComponents.COOLDOWN.get()).orElseThrow().getCooldown();
    }
}
