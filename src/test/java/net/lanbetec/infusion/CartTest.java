/*
 * Exercises the Cart addon compat on a test server: Leaf of Many Forms turning the held bake
 * danuki weapon into leaf tools and back, the weapon's leaf escaping the leaf tools' ageing and
 * despawning, the weapon pouch saved through a summoned danuki, and the orochi summon's Eight
 * Heads. The fields are per test instance; holdDanukiWeapon fills all three and must run before
 * useLeaf or assertHeld, while the orochi test sets server and player itself. The weapon's
 * identity across forms is tracked by the UUID that InfusionData reads from it.
 */
package net.lanbetec.infusion;

import static org.junit.jupiter.api.Assertions.*;

import java.util.UUID;

import net.brachiobombastudios.cartaddon.init.CartWeapons;
import net.lanbetec.infusion.compat.cart.CartFruits;
import net.brachiobombastudios.cartaddon.abilities.hebiorochi.EightHeadsPassiveAbility;
import net.lanbetec.infusion.compat.cart.abilities.hebiorochi.CartOrochiSlitherPointWeaponAbility;
import net.lanbetec.infusion.compat.cart.abilities.hebiorochi.EightHeadsSummonAbility;
import net.lanbetec.infusion.compat.cart.abilities.inubakedanuki.BakeDanukiWalkPointWeaponAbility;
import net.lanbetec.infusion.compat.cart.abilities.inubakedanuki.LeafOfManyFormsWeaponAbility;
import net.lanbetec.infusion.compat.cart.entities.InfusedBakeDanukiEntity;
import net.lanbetec.infusion.compat.cart.entities.InfusedCartOrochiEntity;
import net.lanbetec.infusion.infusion.InfusionData;
import net.lanbetec.infusion.infusion.WeaponPouch;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AltModeComponent;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityCapability;
import xyz.pixelatedw.mineminenomi.init.ModAbilityComponents;

/** Jobs 63-64: the bake danuki's leaf weapons (Leaf of Many Forms, CartLeafToolMixin) and weapon pouch (WeaponPouch, SummonedWeaponStorage.editStored); the orochi's Eight Heads. */
class CartTest {

    private MinecraftServer server;
    private ServerPlayer player;
    private Ability leaf;

    /**
     * The leaf ability is equipped in slot 1 so slot 0 stays free for the walk point ability that
     * the pouch tests equip there.
     */
    private void holdDanukiWeapon() {
        server = TestHost.server();
        player = TestHost.player(server, "Danuki");
        player.m_21008_(InteractionHand.MAIN_HAND, TestHost.infused(CartFruits.BAKE_DANUKI));
        TestHost.tick(server, 20);
        leaf = (Ability) LeafOfManyFormsWeaponAbility.INSTANCE.get().createAbility();
        AbilityCapability.get(player).orElseThrow().setEquippedAbility(1, leaf);
    }

    private void useLeaf(LeafOfManyFormsWeaponAbility.Mode mode) {
        @SuppressWarnings("unchecked")
        AltModeComponent<LeafOfManyFormsWeaponAbility.Mode> modes = (AltModeComponent<LeafOfManyFormsWeaponAbility.Mode>)
                leaf.getComponent(ModAbilityComponents.ALT_MODE.get()).orElseThrow();
        modes.setMode(player, mode);
        TestHost.tick(server, 11);
        assertTrue(leaf.use(player).isSuccess());
    }

    private void assertHeld(Item item, UUID id) {
        // The held item, its infusion id and its bake danuki infusion must all match, so the
        // wrapped weapon keeps the original stack's identity under each form.
        assertSame(item, player.m_21205_().m_41720_());
        assertEquals(id, InfusionData.getId(player.m_21205_()));
        assertTrue(InfusionData.isInfusedWith(player.m_21205_(), CartFruits.BAKE_DANUKI));
    }

    /** Leaf of Many Forms wraps the held weapon in a leaf tool, changes its form and unwraps it. */
    @Test
    void leafOfManyFormsWrapsSwitchesAndUnwrapsTheWeapon() {
        holdDanukiWeapon();
        ItemStack weapon = player.m_21205_();
        UUID id = InfusionData.getId(weapon);
        useLeaf(LeafOfManyFormsWeaponAbility.Mode.LEAF_SWORD);
        assertHeld(CartWeapons.LEAF_SWORD.get(), id);
        useLeaf(LeafOfManyFormsWeaponAbility.Mode.LEAF_SHOVEL);
        assertHeld(CartWeapons.LEAF_SHOVEL.get(), id);
        // Choosing the mode that is already active unwraps: the held item goes back to the
        // original weapon's item, still with the same id.
        useLeaf(LeafOfManyFormsWeaponAbility.Mode.LEAF_SHOVEL);
        assertHeld(weapon.m_41720_(), id);
    }

    /** CartLeafToolMixin: a leaf holding the weapon skips the leaf tools' withering tick, and dropped turns back into the weapon. */
    @Test
    void aLeafHoldingTheWeaponNeitherWithersNorVanishes() {
        holdDanukiWeapon();
        UUID id = InfusionData.getId(player.m_21205_());
        useLeaf(LeafOfManyFormsWeaponAbility.Mode.LEAF_SWORD);
        ItemStack plainSword = new ItemStack(CartWeapons.LEAF_SWORD.get());
        ItemStack plainShovel = new ItemStack(CartWeapons.LEAF_SHOVEL.get());
        // Plain leaf tools with no weapon inside go to inventory indices 2 and 3 and the selected
        // index moves to 1, off the wrapped sword at 0; one tick later the plain sword is gone,
        // the plain shovel's LeafAge is 1 and index 0 still holds a leaf sword.
        player.m_150109_().f_35974_.set(2, plainSword);
        player.m_150109_().f_35974_.set(3, plainShovel);
        player.m_150109_().f_35977_ = 1;
        TestHost.tick(server, 1);
        assertTrue(plainSword.m_41619_(), "a plain leaf sword withers out of hand");
        assertEquals(1, plainShovel.m_41783_().m_128451_("LeafAge"));
        assertSame(CartWeapons.LEAF_SWORD.get(), player.m_150109_().f_35974_.get(0).m_41720_());

        // Index 0 is selected again so the leaf ability acts on the wrapped sword and turns it
        // into a shovel; after one tick with the index moved off it, the shovel still has no
        // LeafAge tag.
        player.m_150109_().f_35977_ = 0;
        useLeaf(LeafOfManyFormsWeaponAbility.Mode.LEAF_SHOVEL);
        player.m_150109_().f_35977_ = 1;
        TestHost.tick(server, 1);
        ItemStack leafShovel = player.m_150109_().f_35974_.get(0);
        assertFalse(leafShovel.m_41783_().m_128441_("LeafAge"), "the weapon's leaf does not age");

        // Both the wrapped shovel and a plain one are dropped with m_36176_; after one tick only
        // the plain drop is gone, and the kept drop carries the same id and the item of a fresh
        // yoru stack, the weapon's own item.
        ItemEntity dropped = player.m_36176_(leafShovel, false);
        ItemEntity plainDropped = player.m_36176_(new ItemStack(CartWeapons.LEAF_SHOVEL.get()), false);
        TestHost.tick(server, 1);
        assertFalse(plainDropped.m_6084_());
        assertTrue(dropped.m_6084_());
        assertEquals(id, InfusionData.getId(dropped.m_32055_()));
        assertSame(TestHost.stack("mineminenomi:yoru").m_41720_(), dropped.m_32055_().m_41720_());
    }

    /** The pouch opened from the summoned danuki is saved into the stored weapon and travels with it, into a leaf too. */
    @Test
    void pouchItemsAreSavedIntoTheSummonedWeapon() {
        holdDanukiWeapon();
        Ability walk = (Ability) BakeDanukiWalkPointWeaponAbility.INSTANCE.get().createAbility();
        AbilityCapability.get(player).orElseThrow().setEquippedAbility(0, walk);
        assertTrue(walk.use(player).isSuccess());
        InfusedBakeDanukiEntity danuki = TestHost.only(server, InfusedBakeDanukiEntity.class);
        danuki.m_6096_(player, InteractionHand.MAIN_HAND);
        // The first interaction, without sneaking, leaves the open-menu field null; after
        // m_20260_(true) the second interaction opens the pouch.
        assertNull(player.f_36096_, "only a sneaking owner opens the pouch");
        player.m_20260_(true);
        danuki.m_6096_(player, InteractionHand.MAIN_HAND);
        ((ChestMenu) player.f_36096_).m_39261_().m_6836_(4, new ItemStack(Items.f_42415_, 3));
        // Three diamonds were put in pouch slot 4 and the menu is closed with m_6915_, which is
        // where the pouch is written into the stored weapon; using walk point again then hands the
        // weapon back for reading.
        player.m_6915_();
        walk.use(player);

        ItemStack weapon = player.m_21205_();
        assertSame(Items.f_42415_, WeaponPouch.load(weapon).m_8020_(4).m_41720_());
        assertEquals(3, WeaponPouch.load(weapon).m_8020_(4).m_41613_());
        // Wrapping and unwrapping with the same mode must carry the pouch along: it is present on
        // the leaf sword and still holds 3 in slot 4 once the weapon is back.
        useLeaf(LeafOfManyFormsWeaponAbility.Mode.LEAF_SWORD);
        assertTrue(WeaponPouch.hasPouch(player.m_21205_()));
        useLeaf(LeafOfManyFormsWeaponAbility.Mode.LEAF_SWORD);
        assertEquals(3, WeaponPouch.load(player.m_21205_()).m_8020_(4).m_41613_());
    }

    /** While the pouch is open its items are off the weapon, so a weapon that leaves before the menu closes carries no second copy. */
    @Test
    void pouchItemsAreNotDuplicatedWhenTheWeaponLeavesWhileTheMenuIsOpen() {
        holdDanukiWeapon();
        Ability walk = (Ability) BakeDanukiWalkPointWeaponAbility.INSTANCE.get().createAbility();
        AbilityCapability.get(player).orElseThrow().setEquippedAbility(0, walk);
        assertTrue(walk.use(player).isSuccess());
        InfusedBakeDanukiEntity danuki = TestHost.only(server, InfusedBakeDanukiEntity.class);
        player.m_20260_(true);
        danuki.m_6096_(player, InteractionHand.MAIN_HAND);
        ((ChestMenu) player.f_36096_).m_39261_().m_6836_(4, new ItemStack(Items.f_42415_, 3));
        player.m_6915_();
        // The second interaction, with the player still sneaking, reopens the pouch, so the
        // diamonds sit in the menu and not on the weapon when the danuki is killed below.
        danuki.m_6096_(player, InteractionHand.MAIN_HAND);

        danuki.m_6074_();
        TestHost.tick(server, 10);
        ItemStack weapon = player.m_21205_();
        assertTrue(InfusionData.isInfusedWith(weapon, CartFruits.BAKE_DANUKI), "the dead danuki gives the weapon back");
        player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        // The weapon is taken out of the hand and dropped before the menu closes, so closing must
        // not write the open items into it a second time.
        player.m_36176_(weapon, false);
        player.m_6915_();

        // Diamonds are summed over every item entity in a wide box, both loose and inside any
        // pouch; exactly 3 means the items exist once, wherever they ended up.
        int diamonds = 0;
        for (ItemEntity item : server.m_129783_().m_45976_(ItemEntity.class, new AABB(-1e4, -1e4, -1e4, 1e4, 1e4, 1e4))) {
            if (item.m_32055_().m_41720_() == Items.f_42415_) diamonds += item.m_32055_().m_41613_();
            if (WeaponPouch.hasPouch(item.m_32055_())) diamonds += WeaponPouch.load(item.m_32055_()).m_8020_(4).m_41613_();
        }
        assertEquals(3, diamonds);
    }

    /** Eight Heads saves the summoned orochi from a killing blow, and the lost head grows back after 2400 calm ticks. */
    @Test
    void orochiSummonLosesAHeadInsteadOfDyingAndRegrowsIt() {
        server = TestHost.server();
        player = TestHost.player(server, "Orochi");
        player.m_21008_(InteractionHand.MAIN_HAND, TestHost.infused(CartFruits.OROCHI));
        TestHost.tick(server, 20);
        Ability slither = (Ability) CartOrochiSlitherPointWeaponAbility.INSTANCE.get().createAbility();
        AbilityCapability.get(player).orElseThrow().setEquippedAbility(0, slither);
        assertTrue(slither.use(player).isSuccess());
        InfusedCartOrochiEntity orochi = TestHost.only(server, InfusedCartOrochiEntity.class);
        EightHeadsPassiveAbility heads = (EightHeadsPassiveAbility) AbilityCapability.get(orochi).orElseThrow()
                .getPassiveAbility(EightHeadsSummonAbility.INSTANCE.get());

        // A 5000 damage hit would kill; instead the orochi stays alive at full health and is down
        // to 7 heads.
        orochi.m_6469_(orochi.m_269291_().m_269425_(), 5000.0F);
        assertTrue(orochi.m_6084_());
        assertEquals(orochi.m_21233_(), orochi.m_21223_());
        assertEquals(7, heads.getHeads());
        // 2399 ticks still leave 7 heads and the next tick restores the eighth, pinning the
        // regrowth to exactly 2400 ticks; the owner's latest message must then be the regrowth
        // text.
        TestHost.tick(server, 2399);
        assertEquals(7, heads.getHeads());
        TestHost.tick(server, 1);
        assertEquals(8, heads.getHeads());
        assertEquals("Your Yamata no Orochi grew back all eight heads.", player.getReceivedMessages()
                .get(player.getReceivedMessages().size() - 1).getString());
    }
}
