package net.lanbetec.infusion;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Collection;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraftforge.common.ForgeMod;
import org.junit.jupiter.api.Test;

/** Job 9: a Giraffe or Brachiosaurus weapon adds +1 entity reach in the main hand. */
class ReachTest {

    /** Job 9: the long-necked Zoans' weapons reach one block further from the main hand. */
    @Test
    void giraffeAndBrachiosaurusWeaponsAddOneEntityReach() {
        TestHost.boot();
        for (ResourceLocation fruit : new ResourceLocation[] {ZoanInfusions.GIRAFFE, ZoanInfusions.BRACHIOSAURUS}) {
            Collection<AttributeModifier> reach = reach(fruit, EquipmentSlot.MAINHAND);
            // Exactly one modifier, so the bonus is never stacked twice.
            assertEquals(1, reach.size(), fruit.toString());
            AttributeModifier modifier = reach.iterator().next();
            // ADDITION of 1.0 adds one block to the base reach instead of scaling it.
            assertEquals(1.0, modifier.m_22218_());
            assertEquals(AttributeModifier.Operation.ADDITION, modifier.m_22217_());
        }
    }

    /** Job 9: no reach from the off hand, from other Zoans or from an uninfused weapon. */
    @Test
    void noReachElsewhere() {
        TestHost.boot();
        assertTrue(reach(ZoanInfusions.GIRAFFE, EquipmentSlot.OFFHAND).isEmpty());
        assertTrue(reach(ZoanInfusions.BISON, EquipmentSlot.MAINHAND).isEmpty());
        // A plain stack of the same item has no reach modifier, so the bonus comes from the
        // infusion alone.
        assertTrue(TestHost.stack("mineminenomi:yoru").m_41638_(EquipmentSlot.MAINHAND).get(ForgeMod.ENTITY_REACH.get()).isEmpty());
    }

    private static Collection<AttributeModifier> reach(ResourceLocation fruit, EquipmentSlot slot) {
        return TestHost.infused(fruit).m_41638_(slot).get(ForgeMod.ENTITY_REACH.get());
    }
}
