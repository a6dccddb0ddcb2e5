/*
 * Compares each key the mod lists, and each ability description under its own prefix, with the
 * text the loaded language returns for that key. Mismatched keys are gathered so one run reports
 * them all.
 */
package net.lanbetec.infusion.init;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.lanbetec.infusion.TestHost;
import net.minecraft.locale.Language;
import org.junit.jupiter.api.Test;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

/** Job 1: every name and description the mod registers has its English text in en_us.json. */
class LanguageTest {

    @Test
    void everyRegisteredKeyHasItsEnglishText() {
        // The mod must be loaded before its maps and the language are read.
        TestHost.boot();
        List<String> missing = new ArrayList<>();
        InfusionModRegistry.LANGUAGE.forEach((key, english) -> {
            if (!english.equals(Language.m_128107_().m_6834_(key))) missing.add(key);
        });
        AbilityHelper.DESCRIPTIONS.forEach((key, english) -> {
            // Only this mod's ability descriptions are checked; other entries in the shared map
            // are skipped.
            if (key.startsWith("ability.infusion.") && !english.equals(Language.m_128107_().m_6834_(key))) missing.add(key);
        });
        // Guards against an empty or barely filled map, which would leave missing empty and pass.
        assertTrue(InfusionModRegistry.LANGUAGE.size() > 300);
        assertEquals(List.of(), missing);
    }
}
