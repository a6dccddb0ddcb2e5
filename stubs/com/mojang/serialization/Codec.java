// Stand-in for DataFixerUpper's Codec: decodes values through DynamicOps (encoding is not needed here).
package com.mojang.serialization;

public interface Codec<A> {
    <T> DataResult<A> parse(DynamicOps<T> ops, T input);

    default MapCodec<A> fieldOf(String name) { return new MapCodec<>(this, name); }
}
