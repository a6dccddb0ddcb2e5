// Stand-in for Minecraft's EntityDataSerializers: the data slot types entities define.
package net.minecraft.network.syncher;

public class EntityDataSerializers {
    public static final EntityDataSerializer<Boolean> f_135035_ = new EntityDataSerializer<>() {};
}
