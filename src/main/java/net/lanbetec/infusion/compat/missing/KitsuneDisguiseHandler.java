package net.lanbetec.infusion.compat.missing;

import com.inovactio.inomissing.abilities.manemane.ManeLook;
import com.inovactio.inomissing.abilities.manemane.ManeMemory;

import net.lanbetec.infusion.compat.missing.entities.inuinukyubi.InfusedKitsuneEntity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * When an undisguised infused kitsune hurts a recordable target, records the target's face
 * and chooses it as the kitsune's disguise.
 */
public class KitsuneDisguiseHandler {

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onKitsuneHit(LivingHurtEvent event) {
        // A handler earlier in the chain may already have cancelled the hit; no face is taken from
        // damage that never lands.
        if (event.isCanceled()) return;
        // Only hits whose responsible entity is an infused kitsune are handled; any other source
        // leaves the event untouched.
        if (!(event.getSource().m_7639_() instanceof InfusedKitsuneEntity kitsune)) return;
        // Recording runs only on the logical server, so the face is stored once and not also by a
        // client copy.
        if (kitsune.m_9236_().f_46443_) return;

        LivingEntity target = event.getEntity();
        // A kitsune hurting itself would otherwise record its own face as a disguise.
        if (target == kitsune) return;
        // Only take a new face while not already wearing one.
        if (ManeLook.worn(kitsune) != null || !ManeMemory.canRecord(target)) return;

        ManeMemory.Face face = ManeMemory.record(kitsune, target);
        // record may give no face back; choose is called only with an id that was actually
        // recorded.
        if (face != null) {
            ManeMemory.choose(kitsune, face.id());
        }
    }
}
