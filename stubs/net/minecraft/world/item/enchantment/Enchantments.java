// Stand-in for Minecraft's Enchantments: the enchantments the code names, registered in the "minecraft:enchantment" registry.
package net.minecraft.world.item.enchantment;

import javax.annotation.Nullable;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryManager;

public class Enchantments {
    private static final IForgeRegistry<Enchantment> REGISTRY = RegistryManager.ACTIVE.getRegistry(new ResourceLocation("minecraft", "enchantment"));
    public static final Enchantment f_44985_ = register("silk_touch", 1);
    public static final Enchantment f_44986_ = register("unbreaking", 3);
    public static final Enchantment f_44987_ = register("fortune", 3);

    private static Enchantment register(String name, int maxLevel) {
        Enchantment e = new Enchantment(maxLevel);
        REGISTRY.register(new ResourceLocation("minecraft", name), e);
        return e;
    }
    /**
     * getKey is a helper of this stub only; Minecraft's Enchantments class has no such method, and
     * keys come from the enchantment registry.
     */
    @Nullable public static ResourceLocation getKey(Enchantment enchantment) { return REGISTRY.getKey(enchantment); }
}
