// Stand-in for Minecraft's ServerLevelAccessor: a level access that can hand out its ServerLevel.
package net.minecraft.world.level;

import net.minecraft.server.level.ServerLevel;

/**
 * No getLevel here.
 */
public interface ServerLevelAccessor {
}
