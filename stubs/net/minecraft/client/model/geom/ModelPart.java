// Stand-in for Minecraft's ModelPart: a model bone with pose and children (children appear on first lookup; nothing renders).
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;

public final class ModelPart {
    public boolean f_104207_ = true;
    private final Map<String, ModelPart> children = new HashMap<>();

    /**
     * Minecraft throws on unknown names.
     */
    public ModelPart m_171324_(String name) { return children.computeIfAbsent(name, n -> new ModelPart()); }
}
