// Stand-in for blaze3d's VertexConsumer: where vertices would go (nothing is drawn here).
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
