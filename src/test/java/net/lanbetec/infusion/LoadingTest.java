/*
 * Boots the mod as a client through TestHost.boot, then checks that loading registered the server
 * config spec and entries in the ability, entity, creative tab and loot modifier serializer
 * registries. It also checks that the infusions of every compat module were added and that
 * renderers reached Host.RENDERERS.
 */
package net.lanbetec.infusion;

import static org.junit.jupiter.api.Assertions.*;

import net.lanbetec.infusion.compat.blitzutility.BlitzFruits;
import net.lanbetec.infusion.compat.cart.CartFruits;
import net.lanbetec.infusion.compat.missing.MissingEntities;
import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.config.InfusionServerConfig;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.lanbetec.infusion.init.InfusionEntities;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.config.ConfigTracker;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryManager;
import org.junit.jupiter.api.Test;
import standin.Host;
import xyz.pixelatedw.mineminenomi.init.ModRegistries;

/** Job 1: mod loading, as a client with every compat mod present. */
class LoadingTest {

    @Test
    void loadingRegistersEverythingAndSetsUpEachCompatModule() {
        // The renderer checks at the end depend on booting with the CLIENT dist.
        TestHost.boot(Dist.CLIENT);

        // The spec is compared by identity, so only InfusionServerConfig.SPEC itself counts, not
        // an equal copy.
        assertTrue(ConfigTracker.INSTANCE.configs(ModConfig.Type.SERVER).stream()
                .anyMatch(c -> c.getSpec() == InfusionServerConfig.SPEC), "server config registered");
        assertTrue(ModRegistries.ABILITIES.containsKey(new ResourceLocation("infusion", "giraffe_bigan_weapon")));
        assertTrue(ForgeRegistries.ENTITY_TYPES.containsKey(new ResourceLocation("infusion", "infused_giraffe")));
        // Creative tabs and loot modifier serializers are looked up by registry name through
        // RegistryManager.ACTIVE rather than through a ForgeRegistries field.
        assertTrue(RegistryManager.ACTIVE.getRegistry(new ResourceLocation("minecraft", "creative_mode_tab"))
                .containsKey(new ResourceLocation("infusion", "infusion_no_mi")));
        assertTrue(RegistryManager.ACTIVE.getRegistry(new ResourceLocation("forge", "global_loot_modifier_serializers"))
                .containsKey(new ResourceLocation("infusion", "mole_fortune")));

        // Each compat module registered its infusions, Nomi Nomi's forge ability included.
        assertNotNull(ZoanInfusions.get(ZoanInfusions.GIRAFFE));
        // Each compat module is proven by one of its fruits: BlitzFruits for Cerberus,
        // MissingFruits for dachshund and seiryu, and CartFruits for orochi.
        assertNotNull(ZoanInfusions.get(BlitzFruits.CERBERUS));
        assertNotNull(ZoanInfusions.get(MissingFruits.DACHSHUND));
        assertNotNull(ZoanInfusions.get(MissingFruits.SEIRYU));
        assertNotNull(ZoanInfusions.get(CartFruits.OROCHI));
        assertTrue(ModRegistries.ABILITIES.containsKey(new ResourceLocation("infusion", "devil_forged_item_infusion")));

        // Renderers are given on the client.
        assertTrue(Host.RENDERERS.containsKey(InfusionEntities.INFUSED_GIRAFFE.get()));
        // Renderers are keyed by the resolved entity type, so these registry objects must already
        // be filled when get() is called.
        assertTrue(Host.RENDERERS.containsKey(MissingEntities.INFUSED_DACHSHUND.get()));
        assertTrue(Host.RENDERERS.containsKey(MissingEntities.INFUSED_SEIRYU.get()));
    }
}
