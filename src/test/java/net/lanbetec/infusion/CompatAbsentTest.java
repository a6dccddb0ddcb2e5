package net.lanbetec.infusion;

import static org.junit.jupiter.api.Assertions.*;

import net.lanbetec.infusion.compat.blitzutility.BlitzFruits;
import net.lanbetec.infusion.compat.cart.CartFruits;
import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import standin.Host;

/** Job 1: a compat module is set up only when its mods are present; Missing no Mi needs AkumaLib too. */
class CompatAbsentTest {

    @Test
    void absentModsLeaveTheirModulesOut() {
        // The listed mod ids are left absent; the base fruits must still register.
        TestHost.boot(Dist.DEDICATED_SERVER, "blitzutility", "akumalib", "cartaddon");

        assertNotNull(ZoanInfusions.get(ZoanInfusions.GIRAFFE));
        assertNull(ZoanInfusions.get(BlitzFruits.CERBERUS));
        // AkumaLib is among the absent mods, so Missing no Mi's fruits must be left out too.
        assertNull(ZoanInfusions.get(MissingFruits.TANUKI), "Missing no Mi without AkumaLib is skipped");
        assertNull(ZoanInfusions.get(CartFruits.OROCHI));
        // A skipped module registers no summon entity type either.
        assertFalse(ForgeRegistries.ENTITY_TYPES.containsKey(new ResourceLocation("infusion", "infused_cerberus")));
        // The dedicated server gives no renderers.
        assertTrue(Host.RENDERERS.isEmpty());
    }
}
