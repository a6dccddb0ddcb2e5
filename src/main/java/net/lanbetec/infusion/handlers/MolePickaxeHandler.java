package net.lanbetec.infusion.handlers;

import net.lanbetec.infusion.infusion.InfusionData;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Lets a weapon infused with the Mole fruit mine like a netherite pickaxe.
 * {@link #isMoleWeapon} is the gate; {@link #createFortunePickaxe} builds the pickaxe the weapon
 * stands in for; {@link #onBreakSpeed} and {@link #onHarvestCheck} measure break speed and
 * harvestability against a netherite pickaxe.
 */
@Mod.EventBusSubscriber(modid = "infusion")
public class MolePickaxeHandler {
    /**
     * One shared stack used only for speed and harvest queries; it is never handed out or changed.
     */
    private static final ItemStack NETHERITE_PICKAXE = new ItemStack(Items.f_42395_);

    public static boolean isMoleWeapon(ItemStack stack) {
        return InfusionData.isInfusedWith(stack, ZoanInfusions.MOGU);
    }

    /** A netherite pickaxe with Fortune III, carrying over the weapon's Silk Touch level. */
    public static ItemStack createFortunePickaxe(ItemStack weapon) {
        ItemStack pickaxe = new ItemStack(Items.f_42395_);
        // Fortune is always level 3, whatever the weapon carries.
        pickaxe.m_41663_(Enchantments.f_44987_, 3);
        int silkTouch = weapon.getEnchantmentLevel(Enchantments.f_44985_);
        if (silkTouch > 0) pickaxe.m_41663_(Enchantments.f_44985_, silkTouch);
        return pickaxe;
    }

    /**
     * Only ever RAISES the speed: the weapon's own speed factor is swapped for the pickaxe's
     * when the pickaxe would be faster.
     */
    @SubscribeEvent
    public static void onBreakSpeed(PlayerEvent.BreakSpeed event) {
        if (!isMoleWeapon(event.getEntity().m_21205_())) return;

        BlockState state = event.getState();
        float pickaxeSpeed = NETHERITE_PICKAXE.m_41691_(state);
        float weaponSpeed = event.getEntity().m_21205_().m_41691_(state);

        if (pickaxeSpeed > weaponSpeed) {
            // Dividing out the weapon's own factor and multiplying by the pickaxe's keeps every
            // other modifier already applied to the speed. The floor of 0.001 stops a zero weapon
            // speed from dividing by zero; e.g. new speed 2, weapon 1, pickaxe 9 gives 18.
            event.setNewSpeed(event.getNewSpeed() / Math.max(weaponSpeed, 0.001F) * pickaxeSpeed);
        }
    }

    @SubscribeEvent
    public static void onHarvestCheck(PlayerEvent.HarvestCheck event) {
        // A block the weapon can already harvest is left alone, so this only ever grants
        // harvesting, never takes it away.
        if (event.canHarvest()) return;
        if (!isMoleWeapon(event.getEntity().m_21205_())) return;
        // Harvestability is judged as if a netherite pickaxe were held.
        if (NETHERITE_PICKAXE.m_41735_(event.getTargetBlock())) {
            event.setCanHarvest(true);
        }
    }
}
