// Stand-in for DataFixerUpper's DynamicOps: how a codec reads a serialized form (only reading is needed here).
package com.mojang.serialization;

import java.util.stream.Stream;

public interface DynamicOps<T> {
    DataResult<Stream<T>> getStream(T input);
    DataResult<T> get(T input, String key);
}
